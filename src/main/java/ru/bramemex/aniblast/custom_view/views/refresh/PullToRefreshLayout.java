package ru.bramemex.aniblast.custom_view.views.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import app.animation2.CallbackHolder;
import app.animation2.CallbackProvider;
import app.animation2.HeaderMode;
import app.animation2.RefreshAnimation;
import app.animation2.RefreshAnimationListener;
import app.animation2.RefreshIndicator;
import app.tasks.BooleanFormatUtils;

import kotlin.jvm.functions.Function0;

/**
 * The pull-to-refresh container of a list (app.ui.bindings2.RefreshListBinding: the history page).
 * Its first child is the header, a CircularProgressView, the second the content. Pulling the
 * content down past refreshDistance and letting go moves it to the refresh position
 * (RefreshAnimation direction 0), whose end calls the refresh listener (RefreshAnimationListener
 * mode 0); setRefreshing(false) moves it back (direction 1, mode 1) and resets. In the FLOAT mode
 * the header moves over the content instead. It stood nowhere; written from its callers
 * (RefreshAnimation, RefreshAnimationListener, HistoryPageFragment).
 */
public class PullToRefreshLayout extends ViewGroup {
    /** The pull in pixels that refreshes (64 dp). */
    public static final int DEFAULT_OFFSET = BooleanFormatUtils.toPixels(1, 64);

    public HeaderMode headerMode = HeaderMode.NORMAL;
    public float refreshDistance = DEFAULT_OFFSET;
    /** The header's top at rest: above the content, by its height. */
    public float headerOffset;
    public View headerLayout;
    public View contentView;
    public CallbackProvider refreshListener;
    public boolean isAnimRefreshEnd;
    public boolean shouldTriggerRefreshOnAnimationEnd;
    private boolean refreshing;
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The header's indicator (the CircularProgressView that RefreshAnimationListener spins). */
    public static RefreshIndicator indicatorOf(PullToRefreshLayout layout) {
        return (RefreshIndicator) layout.headerLayout;
    }

    /** One frame of a RefreshAnimation: the moving view's top goes from currentTop to target by interpolatedTime. */
    public static void applyOffset(PullToRefreshLayout layout, float target, int currentTop, float interpolatedTime) {
        layout.moveTo((int) (currentTop + (target - currentTop) * interpolatedTime));
    }

    public void setOnRefreshListener(Function0 listener) {
        refreshListener = new CallbackHolder((first, second) -> listener.invoke());
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Shows or hides the refresh state; shown from here, the listener is not called. */
    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        shouldTriggerRefreshOnAnimationEnd = false;
        animateTo(refreshing ? 0 : 1);
    }

    /** Back at rest (the end of the return, RefreshAnimationListener mode 1): the content at the top, the header above it. */
    public void reset() {
        refreshing = false;
        isAnimRefreshEnd = false;
        moveTo(headerMode == HeaderMode.FLOAT ? (int) headerOffset : 0);
    }

    private void animateTo(int direction) {
        RefreshAnimation animation = new RefreshAnimation(this, direction);
        animation.setDuration(200);
        animation.setAnimationListener(new RefreshAnimationListener(this, direction));
        clearAnimation();
        startAnimation(animation);
    }

    /** Puts the moving view's top at top: the header in FLOAT, else the content, the header above it unless PINNED. */
    private void moveTo(int top) {
        View moving = headerMode == HeaderMode.FLOAT ? headerLayout : contentView;
        if (moving == null) {
            return;
        }
        moving.offsetTopAndBottom(top - moving.getTop());
        if (headerMode == HeaderMode.NORMAL && headerLayout != null) {
            headerLayout.offsetTopAndBottom(top + (int) headerOffset - headerLayout.getTop());
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerLayout = getChildAt(0);
        contentView = getChildAt(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        if (headerLayout != null) {
            headerOffset = -headerLayout.getMeasuredHeight();
            int headerLeft = (width - headerLayout.getMeasuredWidth()) / 2;
            headerLayout.layout(headerLeft, (int) headerOffset, headerLeft + headerLayout.getMeasuredWidth(), 0);
        }
        if (contentView != null) {
            contentView.layout(0, 0, width, bottom - top);
        }
        if (refreshing) {
            moveTo((int) (headerMode == HeaderMode.FLOAT ? refreshDistance + headerOffset : refreshDistance));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && !isAnimRefreshEnd
                && event.getY() - downY > touchSlop && contentView != null && !contentView.canScrollVertically(-1)) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshing || isAnimRefreshEnd) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The pull follows the finger at half its speed, up to twice the refresh distance.
                float pulled = Math.max(0f, Math.min((event.getY() - downY) / 2, refreshDistance * 2));
                moveTo((int) (headerMode == HeaderMode.FLOAT ? pulled + headerOffset : pulled));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                boolean refresh = (event.getY() - downY) / 2 >= refreshDistance;
                refreshing = refresh;
                shouldTriggerRefreshOnAnimationEnd = refresh;
                animateTo(refresh ? 0 : 1);
                return true;
            default:
                return false;
        }
    }
}
