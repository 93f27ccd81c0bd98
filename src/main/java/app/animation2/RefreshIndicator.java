package app.animation2;

/** The header of a PullToRefreshLayout (CircularProgressView): the indicator that spins while it refreshes. */
public interface RefreshIndicator {
}
