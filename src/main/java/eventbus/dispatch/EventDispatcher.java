/*
 * Delivers a posted event to its subscribers by wrapping each pair in a TaskRunnable and handing
 * it to execute on the subscriber's d field. The two strategies differ in where pending work
 * waits. QueueDispatcher uses one concurrent queue per instance that any posting thread drains.
 * PerThreadDispatcher gives each thread its own queue and lets only the outermost dispatch call on
 * that thread drain it.
 */
package eventbus.dispatch;

import com.google.common.base.Preconditions;
import com.google.common.collect.Queues;

import app.task.TaskRunnable;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 事件分发器类
 */
public abstract class EventDispatcher {
    /**
     * 分发一个事件到订阅者。
     *
     * @param object   要分发的事件
     * @param iterator 该事件的订阅者的迭代器。
     */
    public abstract void dispatch(Object object, Iterator<com.google.common.eventbus.a_2> iterator);

    /**
     * 返回一个新的分发器，按照它们发布的顺序在线性队列中跨多个事件总线顺序发送事件。
     *
     * @return 事件分发者.
     */
    public static EventDispatcher createQueued() {
        return new QueueDispatcher();
    }

    /**
     * 使用全局队列按顺序分发事件
     */
    public static final class QueueDispatcher extends EventDispatcher {

        /**
         * One pending delivery of a single event to a single subscriber.
         */
        public static final class QueuedEvent {
            public final Object payload;
            public final com.google.common.eventbus.a_2 subscriber;

            public QueuedEvent(Object object, com.google.common.eventbus.a_2 subscriber) {
                this.payload = object;
                this.subscriber = subscriber;
            }
        }

        /**
         * 全局事件队列
         */
        public final ConcurrentLinkedQueue<QueuedEvent> queue = Queues.newConcurrentLinkedQueue();

        /**
         * All subscribers are enqueued before draining starts. The drain may also run pairs posted
         * by other threads on the same instance, so it keeps queue order, not per-thread order.
         */
        @Override
        public void dispatch(Object object, Iterator<com.google.common.eventbus.a_2> iterator) {
            Preconditions.checkNotNull(object);
            while (iterator.hasNext()) {
                queue.add(new QueuedEvent(object, iterator.next()));
            }

            QueuedEvent queuedEvent;
            // Loops until the queue is found empty, so pairs added during the loop by this or
            // another thread are also run here.
            while ((queuedEvent = queue.poll()) != null) {
                queuedEvent.subscriber.d.execute(new TaskRunnable(queuedEvent.subscriber, queuedEvent.payload));
            }
        }
    }


    public static final class PerThreadDispatcher extends EventDispatcher {


        public static final class PerThreadEvent {
            public final Object payload;
            /**
             * The iterator is consumed lazily, only when this event's turn comes.
             */
            public final Iterator<com.google.common.eventbus.a_2> remaining;

            public PerThreadEvent(Object payload, Iterator<com.google.common.eventbus.a_2> remaining) {
                this.payload = payload;
                this.remaining = remaining;
            }
        }


        /**
         * 每个线程队列
         */
        public final ThreadLocal<Queue<PerThreadEvent>> queues =
                new PerThreadQueue();

        /**
         * 每个线程的布尔值，指示我们是否在调度中
         */
        public final ThreadLocal<Boolean> dispatching = new DispatchingFlag();

        @Override
        public void dispatch(Object event, Iterator<com.google.common.eventbus.a_2> subscribers) {
            Preconditions.checkNotNull(event);
            Preconditions.checkNotNull(subscribers);

            Queue<PerThreadEvent> queueForThread = queues.get();
            queueForThread.offer(new PerThreadEvent(event, subscribers));

            // A nested call on the same thread, for example from a subscriber that execute runs
            // inline, only queues its event. If A goes to s1 and s2 and s1 posts B, then s2
            // receives A before anyone receives B.
            if (!dispatching.get()) {
                dispatching.set(true);
                try {
                    PerThreadEvent nextEvent;
                    while ((nextEvent = queueForThread.poll()) != null) {
                        while (nextEvent.remaining.hasNext()) {
                            com.google.common.eventbus.a_2 subscriber = nextEvent.remaining.next();
                            subscriber.d.execute(new TaskRunnable(subscriber, nextEvent.payload));
                        }
                    }
                } finally {
                    // Removing rather than resetting both thread-locals means the next call starts
                    // with a fresh false flag and a new empty queue, and nothing stays attached to
                    // pooled threads.
                    dispatching.remove();
                    queues.remove();
                }
            }
        }

    }
}
