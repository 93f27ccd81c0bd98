package app.animation2;

/** What a PullToRefreshLayout calls on refresh (CallbackHolder, which RefreshAnimationListener reads). */
public interface CallbackProvider {
}
