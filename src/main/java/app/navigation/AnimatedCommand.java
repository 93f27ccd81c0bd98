package app.navigation;

import routing.EventBus;
import routing.ForwardCommand;
import routing.NavScreen;

import media.NullChecks;
import app.navigation2.BaseScreen;

import animation.FragmentAnimation;

public final class AnimatedCommand extends EventBus {
    /**
     * The animation is set on the screen before the forward command is dispatched, so
     * setupTransaction can read it. Screens that are not BaseScreen navigate without animation.
     */
    public final void navigateWithAnim(NavScreen screen, FragmentAnimation fragmentAnim) {
        NullChecks.checkNotNullParameter(fragmentAnim, "fragmentAnim");
        BaseScreen baseScreen = screen instanceof BaseScreen ? (BaseScreen) screen : null;
        if (baseScreen != null) {
            baseScreen.setAnimation(fragmentAnim);
        }
        dispatch(new ForwardCommand(screen));
    }
}
