/*
 * Builds a circular progress indicator inside a FrameLayout and configures it once, in the
 * constructor, from styled XML attributes. Those attributes set size, colour scheme or custom
 * colour, show mode, initial visibility, overlay on or off, and overlay alpha. The inflated child
 * indicator must exist, or construction fails with a NullPointerException naming the missing id.
 * Size picks one of two precomputed pixel pairs, colour sets both the indicator and its track, and
 * show mode chooses between toggling visibility and a 200 ms scale animation. When the view starts
 * visible with the overlay enabled, the frame itself gets a translucent background and becomes
 * focusable and clickable.
 */
package app.animation2;

import views.ViewBinder;

import app.collections.CollectionUtils;

import theme.DisposableFactory;

import graphics.ColorTools;

import styleable.CircularProgressStyleable;

import mathutil.Rounding;

import app.media.RuntimeChecks;

import app.tasks.BooleanFormatUtils;

import app.calendar.flows.Utils;

import app.ui.progress.IndicatorHolder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public final class CircularProgressView extends FrameLayout implements RefreshIndicator {
    /**
     * Computed once at class load; LARGE uses the 55/6 pair and SMALL the 25/5 pair.
     */
    public static final int largeIndicatorSize = BooleanFormatUtils.toPixels(1, 55);
    public static final int largeTrackThickness = BooleanFormatUtils.toPixels(1, 6);
    public static final int smallIndicatorSize = BooleanFormatUtils.toPixels(1, 25);
    public static final int smallTrackThickness = BooleanFormatUtils.toPixels(1, 5);
    /**
     * Overlay opacity as a fraction, default 0.6; the overlay code scales it to a two-digit hex
     * alpha.
     */
    public float alpha = 0.6f;
    /**
     * Holds this frame and the inflated indicator; RefreshAnimationListener reaches the indicator
     * through binding.indicator.
     */
    public final IndicatorHolder binding;

    public CircularProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        ProgressColor progressColor;
        RuntimeChecks.checkParameterNotNull(context, "context");
        LayoutInflater.from(context).inflate(2131558755, this);
        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBinder.findChildViewById(2131362593, this);
        if (circularProgressIndicator != null) {
            this.binding = new IndicatorHolder(this, circularProgressIndicator, 0);
            IndicatorSize indicatorSize = IndicatorSize.SMALL;
            ShowMode showMode = ShowMode.SCALE;
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, CircularProgressStyleable.ATTRS, 0, 0);
            RuntimeChecks.checkExpressionNotNull(obtainStyledAttributes, "obtainStyledAttributes(...)");
            ShowMode showMode2 = showMode;
            // Indexes are positions in CircularProgressStyleable.ATTRS. Enum-valued attributes
            // default to -1 so an absent one falls back to SMALL, SCALE or BLUE below.
            boolean visible = obtainStyledAttributes.getBoolean(2, true);
            boolean showOverlay = obtainStyledAttributes.getBoolean(4, true);
            TypedArray typedArray = obtainStyledAttributes;
            int sizeIndex = obtainStyledAttributes.getInt(5, -1);
            // Enum attributes are stored as ordinals: sizeIndex 1 gives values()[1], which is
            // LARGE. An ordinal past the enum's length throws ArrayIndexOutOfBoundsException.
            IndicatorSize indicatorSize3 = sizeIndex >= 0 ? IndicatorSize.values()[sizeIndex] : indicatorSize;
            int showModeIndex = typedArray.getInt(3, -1);
            if (showModeIndex >= 0) {
                showMode2 = ShowMode.values()[showModeIndex];
            }
            this.alpha = typedArray.getFloat(6, 0.6f);
            int colorTypeIndex = typedArray.getInt(0, -1);
            ProgressColor progressColor2 = ProgressColor.BLUE;
            if (colorTypeIndex >= 0) {
                ProgressColor[] values = ProgressColor.values();
                progressColor = values[colorTypeIndex];
            } else {
                progressColor = progressColor2;
            }
            // Read before recycle; the default -1 is opaque white as an ARGB int. The value
            // survives only when the colour choice is CUSTOM.
            int color = typedArray.getColor(1, -1);
            // All attribute reads must come before this call, since a recycled TypedArray can't be
            // read again.
            typedArray.recycle();
            switch (indicatorSize3) {
                case SMALL:
                    circularProgressIndicator.setIndicatorSize(smallIndicatorSize);
                    circularProgressIndicator.setTrackThickness(smallTrackThickness);
                    break;
                case LARGE:
                    circularProgressIndicator.setIndicatorSize(largeIndicatorSize);
                    circularProgressIndicator.setTrackThickness(largeTrackThickness);
                    break;
                default:
                    break;
            }
            // WHITE and BLUE replace the attribute colour with a resource colour; CUSTOM keeps
            // what attribute 1 held.
            switch (progressColor) {
                case WHITE:
                    color = DisposableFactory.getColor(2131099821, circularProgressIndicator);
                    break;
                case BLUE:
                    color = DisposableFactory.getColor(2131099799, circularProgressIndicator);
                    break;
                case CUSTOM:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The track colour is derived from the same colour through ColorTools.withAlpha(color,
            // 76), so any colour choice changes both track and indicator.
            circularProgressIndicator.setTrackColor(ColorTools.withAlpha(color, 76));
            circularProgressIndicator.setIndicatorColor(color);
            switch (showMode2) {
                case NONE:
                    // 0 and 8 are View.VISIBLE and View.GONE, so NONE mode switches instantly with
                    // no animation.
                    circularProgressIndicator.setVisibility(visible ? 0 : 8);
                    break;
                case SCALE:
                    if (visible) {
                        // SCALE leaves the view laid out and animates its scale from the current
                        // value to 1, or to 0 below, over 200 ms.
                        circularProgressIndicator.animate().setStartDelay(0).scaleX(1.0f).scaleY(1.0f).setDuration(200).withEndAction((Runnable) null).start();
                        break;
                    } else {
                        circularProgressIndicator.animate().setStartDelay(0).scaleX(0.0f).scaleY(0.0f).setDuration(200).withEndAction((Runnable) null).start();
                        break;
                    }
                default:
                    break;
            }
            // The overlay colour is the base resource colour's RGB part prefixed with an alpha
            // built from this.alpha. For a colour with a two-digit alpha, toHexString gives 8
            // digits, such as "ff1a2b3c". Upper-casing and substring(2) then leave "1A2B3C".
            if (visible && showOverlay) {
                // Overlay colour: the base colour's RGB part prefixed with the configured alpha
                String hexString = Integer.toHexString(DisposableFactory.getColor(2131099729, this));
                RuntimeChecks.checkExpressionNotNull(hexString, "toHexString(...)");
                Locale locale = Locale.getDefault();
                RuntimeChecks.checkExpressionNotNull(locale, "getDefault(...)");
                String upperCase = hexString.toUpperCase(locale);
                RuntimeChecks.checkExpressionNotNull(upperCase, "toUpperCase(...)");
                String substring = upperCase.substring(2);
                RuntimeChecks.checkExpressionNotNull(substring, "substring(...)");
                int length = substring.trim().length();
                String colorString;
                if (length == 6) {
                    // With alpha 0.6, 255 × 0.6 = 153, which is "99", so the result is
                    // "#991A2B3C". A value below 16 gets a leading zero so the alpha stays two
                    // digits.
                    String alphaHex = Integer.toHexString(Rounding.roundToInt(255 * this.alpha));
                    colorString = CollectionUtils.concat("#", (alphaHex.length() < 2 ? "0" : "").concat(alphaHex), substring);
                } else {
                    String alphaHex = Integer.toHexString(Rounding.roundToInt(255 * this.alpha));
                    colorString = Utils.concat((alphaHex.length() < 2 ? "0" : "").concat(alphaHex), substring);
                }
                // Color.parseColor accepts #AARRGGBB and throws IllegalArgumentException on a
                // string it can't parse.
                setBackgroundColor(Color.parseColor(colorString));
                // A focusable, clickable frame consumes taps on the area it covers while the
                // overlay shows.
                setFocusable(true);
                setClickable(true);
                return;
            }
            // Without the overlay, the frame takes a resource background and stops taking focus or
            // clicks, so it doesn't consume taps.
            setBackgroundColor(DisposableFactory.getColor(2131099820, this));
            setFocusable(false);
            setClickable(false);
            return;
        }
        // Reached only when the indicator child isn't found in the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(2131362593)));
    }
}
