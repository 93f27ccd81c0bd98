/*
 * Keeps one Cicerone holder per RootPage, created on first request, so each root page has its own
 * router and navigator holder. Both getters read and fill the same cache entry, so a page's router
 * and navigator holder come from one holder whichever getter is called first.
 */
package app.navigation;

import routing.CiceroneHolder;
import com.github.terrakok.cicerone.NavigatorHolder;

import media.NullChecks;
import app.pages.RootPage;

import java.util.HashMap;

public final class RootPageRouters {

    /**
     * Raw map from RootPage to CiceroneHolder; nothing here removes entries, so each page keeps
     * its holder for this object's lifetime.
     */
    public final HashMap cache = new HashMap();

    public final AnimatedCommand getRouter(RootPage rootPage) {
        NullChecks.checkNotNullParameter(rootPage, "rootPage");
        HashMap cache = this.cache;
        Object obj = cache.get(rootPage);
        if (obj == null) {
            CiceroneHolder holder = new CiceroneHolder(new AnimatedCommand());
            cache.put(rootPage, holder);
            obj = holder;
        }
        return (AnimatedCommand) ((CiceroneHolder) obj).router;
    }

    public final NavigatorHolder getNavigatorHolder(RootPage rootPage) {
        NullChecks.checkNotNullParameter(rootPage, "rootPage");
        HashMap cache = this.cache;
        Object obj = cache.get(rootPage);
        if (obj == null) {
            CiceroneHolder holder = new CiceroneHolder(new AnimatedCommand());
            cache.put(rootPage, holder);
            obj = holder;
        }
        return ((CiceroneHolder) obj).navigatorHolder;
    }
}
