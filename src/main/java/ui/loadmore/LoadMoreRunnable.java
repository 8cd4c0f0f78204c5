/*
 * Wraps one of two static BaseLoadMoreModule calls so it can be posted as a Runnable.
 */
package ui.loadmore;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public final class LoadMoreRunnable implements Runnable {
    public final RecyclerView.LayoutManager layoutManager;
    public final BaseLoadMoreModule loadMoreModule;

    public final int kind;

    /**
     * Both constructors take the same two objects. Only the argument order differs, and that order
     * alone sets kind.
     */
    public LoadMoreRunnable(BaseLoadMoreModule baseLoadMoreModule, RecyclerView.LayoutManager layoutManager) {
        this.kind = 0;
        this.loadMoreModule = baseLoadMoreModule;
        this.layoutManager = layoutManager;
    }

    public LoadMoreRunnable(RecyclerView.LayoutManager layoutManager, BaseLoadMoreModule baseLoadMoreModule) {
        this.kind = 1;
        this.layoutManager = layoutManager;
        this.loadMoreModule = baseLoadMoreModule;
    }

    @Override
    public final void run() {
        // Kind 0 calls a with module then layout manager. Any other kind calls b with the
        // arguments reversed.
        switch (this.kind) {
            case 0:
                BaseLoadMoreModule.a(this.loadMoreModule, this.layoutManager);
                return;
            default:
                BaseLoadMoreModule.b(this.layoutManager, this.loadMoreModule);
                return;
        }
    }
}
