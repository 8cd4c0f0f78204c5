/*
 * A RecyclerView for lyrics that ignores smoothScrollToPosition while a finger is down. This keeps
 * programmatic auto-scrolling from fighting the user's own drag. Scrolling resumes with the next
 * call after the gesture ends.
 */
package com.evvodex.landxs.module.audio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class LyricsRecyclerView extends RecyclerView {

    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; other actions leave it unchanged.
     */
    private boolean isTouching = false;

    public LyricsRecyclerView(@NonNull Context context) {
        super(context);
    }

    public LyricsRecyclerView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LyricsRecyclerView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isTouching = false;
                break;
            default:
                break;
        }

        // The flag is only noted, and the event still goes to RecyclerView, so normal scrolling
        // and its return value are unchanged.
        return super.onTouchEvent(ev);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        // Don't auto-scroll while the user is touching the list
        if (isTouching) {
            return;
        }
        super.smoothScrollToPosition(position);
    }
}
