// Stand-in for SmartRefreshLayout 1.x (not served; the served 2.x kernel is built on the old android.support library):
// com.scwang.smartrefresh.layout.SmartRefreshLayout, pull down to refresh and pull up (or reach the end) to load more.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * The header and footer are built in here, a spinner with fixed Chinese texts, and the first other
 * child is always the content. SmartRefreshLayout instead takes its header and footer from
 * setRefreshHeader, setRefreshFooter or its XML children.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private final int touchSlop;
    private final int indicatorHeight;
    private final LinearLayout header;
    private final LinearLayout footer;
    private final TextView headerText;
    private final TextView footerText;
    private View content;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean pureScrollMode;
    private boolean noMoreData;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    /** Content offset: > 0 pulled down (header shows), < 0 pulled up (footer shows). */
    private int spinner;
    private float lastY, downY;
    private boolean dragging;
    private ValueAnimator animator;

    private final ViewTreeObserver.OnScrollChangedListener scrollChanged = this::checkAutoLoadMore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, context.getResources().getDisplayMetrics());
        header = indicator(context);
        headerText = (TextView) header.getChildAt(1);
        footer = indicator(context);
        footerText = (TextView) footer.getChildAt(1);
        addView(header);
        addView(footer);
        updateTexts();
    }

    private static LinearLayout indicator(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        ProgressBar progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        progress.setVisibility(GONE);
        layout.addView(progress, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        layout.addView(new TextView(context));
        return layout;
    }

    private View content() {
        if (content == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != header && child != footer) {
                    content = child;
                    break;
                }
            }
        }
        return content;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollChanged);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollChanged);
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int indicatorSpec = MeasureSpec.makeMeasureSpec(indicatorHeight, MeasureSpec.EXACTLY);
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        header.measure(widthSpec, indicatorSpec);
        footer.measure(widthSpec, indicatorSpec);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header || child == footer || child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) height = maxHeight;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header || child == footer || child.getVisibility() == GONE) continue;
            child.layout(0, spinner, child.getMeasuredWidth(), spinner + child.getMeasuredHeight());
        }
        int height = b - t;
        header.layout(0, spinner - indicatorHeight, r - l, spinner);
        footer.layout(0, height + spinner, r - l, height + spinner + indicatorHeight);
    }

    private void moveSpinner(int value) {
        spinner = value;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header || child == footer) continue;
            child.setTranslationY(0);
        }
        requestLayout();
    }

    private void animateSpinner(int to) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(spinner, to);
        animator.setDuration(250);
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue()));
        animator.start();
    }

    private boolean canPullDown() {
        View c = content();
        return enableRefresh || pureScrollMode ? c == null || !c.canScrollVertically(-1) : false;
    }

    private boolean canPullUp() {
        View c = content();
        return enableLoadMore || pureScrollMode ? c == null || !c.canScrollVertically(1) : false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state.isOpening()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && ((dy > 0 && canPullDown()) || (dy < 0 && canPullUp()))) {
                    dragging = true;
                    lastY = ev.getY();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return true;
                int next = (int) (spinner + (ev.getY() - lastY) / 2);
                lastY = ev.getY();
                if (next > 0 && !canPullDown()) next = 0;
                if (next < 0 && !canPullUp()) next = 0;
                moveSpinner(next);
                if (!pureScrollMode) {
                    if (spinner > 0) setState(spinner >= indicatorHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    else if (spinner < 0 && !noMoreData) setState(-spinner >= indicatorHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh) startRefresh();
                else if (state == RefreshState.ReleaseToLoad) startLoadMore();
                else {
                    setState(RefreshState.None);
                    animateSpinner(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void setState(RefreshState state) {
        this.state = state;
        updateTexts();
    }

    private void updateTexts() {
        header.getChildAt(0).setVisibility(state == RefreshState.Refreshing ? VISIBLE : GONE);
        footer.getChildAt(0).setVisibility(state == RefreshState.Loading ? VISIBLE : GONE);
        headerText.setText(state == RefreshState.Refreshing ? "正在刷新..." : state == RefreshState.ReleaseToRefresh ? "释放立即刷新" : "下拉可以刷新");
        footerText.setText(noMoreData ? "没有更多数据了" : state == RefreshState.Loading ? "正在加载..." : state == RefreshState.ReleaseToLoad ? "释放立即加载" : "上拉加载更多");
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(indicatorHeight);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateSpinner(-indicatorHeight);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    private void checkAutoLoadMore() {
        View c = content();
        if (c == null || !enableLoadMore || !enableAutoLoadMore || pureScrollMode || noMoreData || state != RefreshState.None) return;
        if (!c.canScrollVertically(1) && c.canScrollVertically(-1)) startLoadMore();
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnablePureScrollMode(boolean enabled) {
        pureScrollMode = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        // A listener turns load-more back on even after setEnableLoadMore(false).
        // SmartRefreshLayout remembers that manual setting and leaves load-more off in that case.
        enableLoadMore = enableLoadMore || listener != null;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // Closes at once. SmartRefreshLayout's finishRefresh() waits a short delay first, so the
        // refreshing header stays visible for a minimum time.
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.None);
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        // Closes at once. SmartRefreshLayout's finishLoadMore() waits a short delay first, as
        // finishRefresh() does.
        if (state == RefreshState.Loading) {
            setState(RefreshState.None);
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        finishLoadMore();
        updateTexts();
        return this;
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        noMoreData = false;
        updateTexts();
        return this;
    }

    /**
     * Calls the refresh listener once the layout is on screen, whether or not the pull gesture is
     * enabled (callers turn it off and load their first page this way); the header opens only
     * where pulling is enabled.
     */
    @Override
    public boolean autoRefresh() {
        // SmartRefreshLayout returns false and calls no listener when refresh is disabled, so
        // callers that disable the gesture get no first load from it there.
        if (state != RefreshState.None) return false;
        setState(RefreshState.Refreshing);
        post(() -> {
            if (enableRefresh) animateSpinner(indicatorHeight);
            if (refreshListener != null) refreshListener.onRefresh(this);
        });
        return true;
    }

    @Override
    public RefreshState getState() {
        return state;
    }
}
