/*
 * Abstract base for Cicerone fragment screens that adds a settable FragmentAnimation, which
 * ScreenNavigator reads to set a transaction's custom animations.
 */
package app.navigation2;

import app.animation.FragmentAnimation;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

public abstract class BaseScreen implements FragmentScreen {
    public static final int DEFAULT_ORDER = 0;

    public BaseScreen() {
        final FragmentAnimation.Companion companion = FragmentAnimation.Companion;
    }

    public abstract FragmentAnimation getAnimation();

    public abstract void setAnimation(final FragmentAnimation p0);
}
