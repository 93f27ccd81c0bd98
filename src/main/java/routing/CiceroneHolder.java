package routing;

import com.github.terrakok.cicerone.BaseRouter;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;

/**
 * A Cicerone over the given router: the router that screens send commands to and the holder that
 * the showing activity or fragment attaches its navigator to.
 */
public final class CiceroneHolder<T extends BaseRouter> {
    public final T router;
    public final NavigatorHolder navigatorHolder;

    public CiceroneHolder(T router) {
        Cicerone<T> cicerone = Cicerone.create(router);
        this.router = cicerone.getRouter();
        this.navigatorHolder = cicerone.getNavigatorHolder();
    }
}
