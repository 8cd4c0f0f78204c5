// Stand-in for Google Play services Tasks' RuntimeExecutionException: a failed task's cause, thrown by getResult.
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {

    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
