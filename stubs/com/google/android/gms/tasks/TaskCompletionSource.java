// Stand-in for Google Play services Tasks' TaskCompletionSource: the side that completes a Task.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {

    private final StandInTask task = new StandInTask();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    /**
     * A null exception is not rejected: the task then counts as successful with a null result,
     * whereas the Play services class throws a NullPointerException for null.
     */
    public void setException(Exception e) {
        task.complete(null, e);
    }

    private final class StandInTask extends Task<TResult> {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
        private boolean complete;
        private TResult result;
        private Exception exception;

        synchronized void complete(TResult result, Exception exception) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            for (OnCompleteListener<TResult> listener : listeners) {
                mainHandler.post(() -> listener.onComplete(this));
            }
            listeners.clear();
        }

        @Override
        public synchronized boolean isComplete() {
            return complete;
        }

        @Override
        public synchronized boolean isSuccessful() {
            // No cancellation exists here, so only completion and a missing exception are checked;
            // Play services also rules out cancelled tasks.
            return complete && exception == null;
        }

        @Override
        public synchronized TResult getResult() {
            checkComplete();
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }

        @Override
        public synchronized <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
            checkComplete();
            if (exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }

        @Override
        public synchronized Exception getException() {
            return exception;
        }

        @Override
        public synchronized Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            if (complete) {
                mainHandler.post(() -> listener.onComplete(this));
            } else {
                listeners.add(listener);
            }
            return this;
        }

        @Override
        public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
            return addOnCompleteListener(completed -> {
                if (completed.isSuccessful()) {
                    listener.onSuccess(completed.getResult());
                }
            });
        }

        private void checkComplete() {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
        }
    }
}
