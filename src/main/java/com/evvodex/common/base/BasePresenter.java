/*
 * Holds the view a presenter works for, both as a public field and as a weak reference, plus the
 * lifecycle provider set by the base activity and fragment. attachView fills both, detachView
 * clears both, and isViewAttached checks only the weak reference.
 */
package com.evvodex.common.base;

import androidx.lifecycle.Lifecycle;

import com.trello.rxlifecycle3.LifecycleProvider;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class BasePresenter<V> {
    public V view;
    private Reference<V> mViewRef;
    public LifecycleProvider<Lifecycle.Event> mLifecycleProvider;

    public void attachView(V view) {
        this.mViewRef = new WeakReference<>(view);
        this.view = view;
    }

    public void detachView() {
        this.view = null;
        if (mViewRef != null) {
            this.mViewRef.clear();
            this.mViewRef = null;
        }
    }

    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    public void setLifecycleProvider(LifecycleProvider<Lifecycle.Event> provider) {
        this.mLifecycleProvider = provider;
    }
}
