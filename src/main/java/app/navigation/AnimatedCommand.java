/*
 * A Cicerone Router that adds forward navigation carrying a chosen fragment animation.
 */
package app.navigation;

import com.github.terrakok.cicerone.Forward;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.Screen;

import media.NullChecks;
import app.navigation2.BaseScreen;

import app.animation.FragmentAnimation;

public final class AnimatedCommand extends Router {
    public final void navigateWithAnim(Screen screen, FragmentAnimation fragmentAnim) {
        NullChecks.checkNotNullParameter(fragmentAnim, "fragmentAnim");
        // Only a BaseScreen can hold an animation; any other screen is still forwarded, just
        // without one, and the animation is set before Forward runs.
        BaseScreen baseScreen = screen instanceof BaseScreen ? (BaseScreen) screen : null;
        if (baseScreen != null) {
            baseScreen.setAnimation(fragmentAnim);
        }
        executeCommands(new Forward(screen));
    }
}
