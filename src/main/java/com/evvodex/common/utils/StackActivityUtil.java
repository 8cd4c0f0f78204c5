package com.evvodex.common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, oldest first. BaseActivity pushes each one on create and pops it on
 * destroy.
 */
public class StackActivityUtil {
    private static final StackActivityUtil INSTANCE = new StackActivityUtil();

    private final List<Activity> mStack = new ArrayList<>();

    private StackActivityUtil() {
    }

    public static StackActivityUtil getInstance() {
        return INSTANCE;
    }

    public synchronized void push(Activity activity) {
        if (activity != null && !mStack.contains(activity)) {
            mStack.add(activity);
        }
    }

    /**
     * Removes the activity from the stack and finishes it if it is still running.
     */
    public synchronized void pop(Activity activity) {
        if (activity == null) {
            return;
        }
        mStack.remove(activity);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    /**
     * Finishes every activity that is not of the given class.
     */
    public synchronized void popAllExceptCurrent(Class<? extends Activity> keep) {
        for (Activity activity : getStack()) {
            if (activity.getClass() != keep) {
                pop(activity);
            }
        }
    }

    public synchronized Activity getCurrent() {
        return mStack.isEmpty() ? null : mStack.get(mStack.size() - 1);
    }

    public synchronized Activity getPrevious() {
        return mStack.size() < 2 ? null : mStack.get(mStack.size() - 2);
    }

    /**
     * The newest activity of the given class, or null.
     */
    public synchronized Activity getActivity(Class<? extends Activity> cls) {
        for (int i = mStack.size() - 1; i >= 0; i--) {
            if (mStack.get(i).getClass() == cls) {
                return mStack.get(i);
            }
        }
        return null;
    }

    /**
     * A copy, so callers may finish activities while they walk it.
     */
    public synchronized List<Activity> getStack() {
        return new ArrayList<>(mStack);
    }
}
