package app.fragments.factories;

import app.base.NewEpisodesFragment;
import app.blast.BlastFragment;
import app.favorites.BookmarkFragment;
import app.flows.CatalogFragment;
import app.pages.RootPage;
import com.github.terrakok.cicerone.androidx.Creator;
import app.settings.SettingsFragment;
import app.fenvilix.StoriesFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.core.os.BundleKt;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import ru.bramemex.aniblast.domain.models.TitleType;

/**
 * Builds the root fragment of a tab. screenId picks the fragment: 0 blast, 1 bookmarks, 2
 * stories, 3 anime catalog, 4 new episodes, 5 manga catalog, as RootTabsCoordinator and the
 * profile's navigation (NavigationEventHandler) ask for them (the new episodes, blast, bookmarks
 * and stories cases stood under each other's numbers), 6 history. Any other value yields settings.
 */
public final class TabScreenLambda implements Creator {
    public final int screenId;
    public final RootPage rootPage;

    public TabScreenLambda(RootPage rootPage, int i) {
        this.screenId = i;
        this.rootPage = rootPage;
    }

    @Override
    public final Object create(Object obj) {
        int screenId = this.screenId;
        RootPage rootPage = this.rootPage;
        // The argument must be a FragmentFactory, and anything else fails this cast. A null passes the
        // cast but fails the checks below before any fragment is built.
        FragmentFactory navEntry = (FragmentFactory) obj;
        switch (screenId) {
            case 4: {
                Intrinsics.checkNotNullParameter(rootPage, "$rootPage");
                Intrinsics.checkNotNullParameter(navEntry, "it");
                NewEpisodesFragment fragment = new NewEpisodesFragment();
                // The rootPage argument under its property's name, as its delegate (app.util.argument)
                // keeps it: the delegate field is private to the Kotlin class.
                fragment.setArguments(BundleKt.bundleOf(new Pair("rootPage", rootPage)));
                return fragment;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(rootPage, "$rootPage");
                Intrinsics.checkNotNullParameter(navEntry, "it");
                BlastFragment fragment = new BlastFragment();
                // The rootPage argument under its property's name, as its delegate (app.util.argument)
                // keeps it: the delegate field is private to the Kotlin class.
                fragment.setArguments(BundleKt.bundleOf(new Pair("rootPage", rootPage)));
                return fragment;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(rootPage, "$rootPage");
                Intrinsics.checkNotNullParameter(navEntry, "it");
                BookmarkFragment fragment = new BookmarkFragment();
                // The rootPage argument under its property's name, as its delegate (app.util.argument)
                // keeps it: the delegate field is private to the Kotlin class.
                fragment.setArguments(BundleKt.bundleOf(new Pair("rootPage", rootPage)));
                return fragment;
            }
            case 3:
                Intrinsics.checkNotNullParameter(rootPage, "$rootPage");
                Intrinsics.checkNotNullParameter(navEntry, "it");
                // Catalog tabs go through the shared factory instead of building the fragment
                // here. Only the TitleType differs from case 5.
                return CatalogFragment.screenFactory.createTitleScreen(TitleType.ANIME, rootPage);
            case 2: {
                Intrinsics.checkNotNullParameter(rootPage, "$rootPage");
                Intrinsics.checkNotNullParameter(navEntry, "it");
                StoriesFragment fragment = new StoriesFragment();
                // The rootPage argument under its property's name, as its delegate (app.util.argument)
                // keeps it: the delegate field is private to the Kotlin class.
                fragment.setArguments(BundleKt.bundleOf(new Pair("rootPage", rootPage)));
                return fragment;
            }
            case 5:
                Intrinsics.checkNotNullParameter(rootPage, "$rootPage");
                Intrinsics.checkNotNullParameter(navEntry, "it");
                return CatalogFragment.screenFactory.createTitleScreen(TitleType.MANGA, rootPage);
            case 6: {
                // The history screen, as the profile's navigation (NavigationEventHandler's
                // "screen:history") asks for it: a page per tracked site.
                Intrinsics.checkNotNullParameter(rootPage, "$rootPage");
                Intrinsics.checkNotNullParameter(navEntry, "it");
                app.history.HistoryFragment fragment = new app.history.HistoryFragment();
                fragment.setArguments(BundleKt.bundleOf(new Pair("rootPage", rootPage)));
                return fragment;
            }
            default: {
                Intrinsics.checkNotNullParameter(rootPage, "$rootPage");
                Intrinsics.checkNotNullParameter(navEntry, "it");
                SettingsFragment fragment = new SettingsFragment();
                // The rootPage argument under its property's name, as its delegate (app.util.argument)
                // keeps it: the delegate field is private to the Kotlin class.
                fragment.setArguments(BundleKt.bundleOf(new Pair("rootPage", rootPage)));
                return fragment;
            }
        }
    }
}
