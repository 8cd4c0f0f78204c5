/*
 * Keeps a list of (object, method) pairs and calls every method whose parameter type accepts a
 * posted event. register walks the object's class and its superclasses for @Subscribe methods with
 * exactly one parameter and adds one pair per method; unregister drops all pairs of that object.
 * post delivers at once when called on the main thread and otherwise queues delivery through a
 * Handler created on first use. register and unregister are synchronized with each other, while
 * dispatch walks the list without a lock.
 */
package com.evvodex.common.event;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * App-wide event bus. Registered objects receive every posted event whose type matches the
 * parameter of one of their {@link Subscribe} methods. Delivery happens on the main thread,
 * because the receivers update views.
 */
public class BusManager {
    private static final String TAG = "BusManager";

    private static final BusManager INSTANCE = new BusManager();

    /**
     * Copy-on-write, so dispatch can iterate while a receiver registers or unregisters; the loop
     * sees the list as it was when the round began, hence the contains check in dispatch.
     */
    private final List<Subscriber> mSubscribers = new CopyOnWriteArrayList<>();
    private Handler mMainHandler;

    private BusManager() {
    }

    public static BusManager getBus() {
        return INSTANCE;
    }

    public synchronized void register(Object target) {
        // Checked by identity, so registering an object a second time does not make each event
        // arrive twice.
        if (target == null || isRegistered(target)) {
            return;
        }
        Set<String> seen = new HashSet<>();
        // getDeclaredMethods lists no inherited methods, so each superclass up to Object is
        // scanned in turn, private methods included.
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (!method.isAnnotationPresent(Subscribe.class) || method.getParameterTypes().length != 1) {
                    continue;
                }
                // An override is found first; the overridden method would only call it again.
                if (!seen.add(method.getName() + method.getParameterTypes()[0].getName())) {
                    continue;
                }
                // Lets private and package-private receivers be invoked by reflection.
                method.setAccessible(true);
                mSubscribers.add(new Subscriber(target, method));
            }
        }
    }

    public synchronized void unregister(Object target) {
        List<Subscriber> removed = new ArrayList<>();
        for (Subscriber subscriber : mSubscribers) {
            // Compared by identity, not equals, matching isRegistered.
            if (subscriber.target == target) {
                removed.add(subscriber);
            }
        }
        mSubscribers.removeAll(removed);
    }

    public void post(IEvent event) {
        if (event == null) {
            return;
        }
        // On the main thread receivers run before post returns; from any other thread they run
        // later, in the order the events were queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(event);
        } else {
            mainHandler().post(() -> dispatch(event));
        }
    }

    private boolean isRegistered(Object target) {
        for (Subscriber subscriber : mSubscribers) {
            if (subscriber.target == target) {
                return true;
            }
        }
        return false;
    }

    /**
     * Synchronized so concurrent background posts create only one Handler.
     */
    private synchronized Handler mainHandler() {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler;
    }

    private void dispatch(IEvent event) {
        for (Subscriber subscriber : mSubscribers) {
            // A receiver unregistered by an earlier one in this round gets nothing more.
            if (!subscriber.method.getParameterTypes()[0].isInstance(event) || !mSubscribers.contains(subscriber)) {
                continue;
            }
            try {
                subscriber.method.invoke(subscriber.target, event);
            } catch (InvocationTargetException e) {
                Log.e(TAG, "Subscriber " + subscriber.method + " failed on " + event, e.getCause());
            } catch (IllegalAccessException e) {
                Log.e(TAG, "Subscriber " + subscriber.method + " not accessible", e);
            }
        }
    }

    private static final class Subscriber {
        final Object target;
        final Method method;

        Subscriber(Object target, Method method) {
            this.target = target;
            this.method = method;
        }
    }
}
