/*
 * Gives each thread its own empty ArrayDeque on first use, and again after remove() is called.
 */
package eventbus.dispatch;

import com.google.common.collect.Queues;

import java.util.Queue;

/**
 * 每个线程队列
 */
public class PerThreadQueue extends ThreadLocal<Queue<EventDispatcher.PerThreadDispatcher.PerThreadEvent>> {
    @Override
    public Queue<EventDispatcher.PerThreadDispatcher.PerThreadEvent> initialValue() {
        return Queues.newArrayDeque();
    }
}
