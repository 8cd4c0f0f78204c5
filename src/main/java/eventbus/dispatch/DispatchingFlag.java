/*
 * Gives each thread its own flag that reads false until set, so a thread that has never dispatched
 * is treated as idle.
 */
package eventbus.dispatch;

/**
 * 每个线程的布尔值，指示我们是否在调度中。
 */
public class DispatchingFlag extends ThreadLocal<Boolean> {
    @Override
    public Boolean initialValue() {
        return false;
    }
}
