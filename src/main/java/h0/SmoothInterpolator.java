package h0;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/** The interpolator of the title page's playback menu (v4.FetchUpdater case 15): Material's fast out, slow in. */
public final class SmoothInterpolator extends FastOutSlowInInterpolator {
}
