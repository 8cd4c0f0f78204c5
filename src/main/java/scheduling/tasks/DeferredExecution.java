/*
 * One object serving three callback interfaces, with kind set by the constructor used. Kind 0 runs
 * an Uploader step as a critical section through execute. Kinds 1 and 2 schedule a Runnable or a
 * Callable on an executor through a. Kind 3 hands a provider to the Crashlytics native component
 * proxy through handle. Each method reads the shared fields as the types its own kind stored, so
 * an instance belongs only to the interface its constructor matches.
 */
package scheduling.tasks;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DeferredExecution implements SynchronizationGuard.CriticalSection, com.google.firebase.concurrent.b_2.c_2, Deferred.DeferredHandler {
    /**
     * Meaning varies by kind: an Uploader, an executor, or the first string.
     */
    public final Object target;
    public final Object work;
    /**
     * For kinds 1 and 2 this is a delay in the unit held in extra; for kinds 0 and 3 it is passed
     * unchanged to the Uploader or proxy call.
     */
    public final long delay;
    public final Object extra;
    public final int kind;

    @Override
    public ScheduledFuture a(com.google.firebase.concurrent.b_2.b_3 completer) {
        switch (this.kind) {
            case 1: {
                com.google.firebase.concurrent.a_2 executor = (com.google.firebase.concurrent.a_2)this.target;
                Runnable runnable = (Runnable)this.work;
                long scheduleDelay = this.delay;
                TimeUnit timeUnit = (TimeUnit)this.extra;
                // The Runnable is wrapped together with the executor and completer, then scheduled
                // on the executor's c field after the given delay.
                return executor.c.schedule(new dispatch.ScheduledRunnable(executor, runnable, completer, 1), scheduleDelay, timeUnit);
            }
        }
        com.google.firebase.concurrent.a_2 executor = (com.google.firebase.concurrent.a_2)this.target;
        Callable callable = (Callable)this.work;
        long scheduleDelay = this.delay;
        TimeUnit timeUnit = (TimeUnit)this.extra;
        // Kind 2 path: the Callable is wrapped with the executor and completer and scheduled the
        // same way.
        return executor.c.schedule(new androidx.work.impl.b_2(executor, callable, completer), scheduleDelay, timeUnit);
    }

    public DeferredExecution(Uploader uploader, Iterable iterable, TransportContext transportContext, long delay) {
        this.kind = 0;
        this.target = uploader;
        this.work = iterable;
        this.extra = transportContext;
        this.delay = delay;
    }

    public DeferredExecution(com.google.firebase.concurrent.a_2 executor, Runnable runnable, long delay, TimeUnit timeUnit) {
        this.kind = 1;
        this.target = executor;
        this.work = runnable;
        this.delay = delay;
        this.extra = timeUnit;
    }

    public DeferredExecution(com.google.firebase.concurrent.a_2 executor, Callable callable, long delay, TimeUnit timeUnit) {
        this.kind = 2;
        this.target = executor;
        this.work = callable;
        this.delay = delay;
        this.extra = timeUnit;
    }

    public DeferredExecution(String first, String second, long delay, StaticSessionData staticSessionData) {
        this.kind = 3;
        this.target = first;
        this.work = second;
        this.delay = delay;
        this.extra = staticSessionData;
    }

    @Override
    public Object execute() {
        return Uploader.e((Uploader)this.target, (Iterable)this.work, (TransportContext)this.extra, this.delay);
    }

    @Override
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.b((String)this.target, (String)this.work, this.delay, (StaticSessionData)this.extra, provider);
    }
}
