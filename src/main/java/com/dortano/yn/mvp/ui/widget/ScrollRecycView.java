package com.dortano.yn.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A message list that loads older pages when the user scrolls it up to its top.
 */
public class ScrollRecycView extends RecyclerView {

    private ScrollTopListener scrollTopListener;

    public interface ScrollTopListener {
        /**
         * The list was scrolled up to its first item: load the next, older page.
         */
        void loadMore();
    }

    public ScrollRecycView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A negative dy means an upward scroll, and canScrollVertically(-1) false means
                // the top is reached. Each such scroll event fires again, so loadMore must
                // tolerate repeated calls.
                if (dy < 0 && !recyclerView.canScrollVertically(-1) && scrollTopListener != null) {
                    scrollTopListener.loadMore();
                }
            }
        });
    }

    /**
     * Passing null stops the callbacks.
     */
    public void setScrollTopListenner(ScrollTopListener listener) {
        this.scrollTopListener = listener;
    }
}
