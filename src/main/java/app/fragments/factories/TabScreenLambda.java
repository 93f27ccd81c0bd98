package app.fragments.factories;

// import app.base.NewEpisodesFragment: joins when it is in the build
// import app.blast.BlastFragment: joins when it is in the build
// import app.favorites.BookmarkFragment: joins when it is in the build
// import app.flows.CatalogFragment: joins when it is in the build
import app.pages.RootPage;
import com.github.terrakok.cicerone.androidx.Creator;
// import app.settings.SettingsFragment: joins when it is in the build
// import app.fenvilix.StoriesFragment: joins when it is in the build
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import ru.bramemex.aniblast.domain.models.TitleType;

/**
 * Builds the root fragment of a tab. screenId picks the fragment: 0 new episodes, 1 blast, 2
 * bookmarks, 3 anime catalog, 4 stories, 5 manga catalog. Any other value yields settings.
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
        // joins when the tabs' root screens are in the build (NewEpisodesFragment, BlastFragment,
        // BookmarkFragment, CatalogFragment, StoriesFragment, SettingsFragment); until then the tab
        // shows its RootTabsFragment container with an empty screen:
        // switch (screenId) {
        //     case 0: {
        //         Intrinsics.checkNotNullParameter(rootPage, "$rootPage");
        //         Intrinsics.checkNotNullParameter(navEntry, "it");
        //         NewEpisodesFragment fragment = new NewEpisodesFragment();
        //         // The index is rootPage's position among the class's delegated properties, so it
        //         // differs per class (1 for BlastFragment and SettingsFragment). It must match the
        //         // delegate being set.
        //         KProperty property = NewEpisodesFragment.$$delegatedProperties[0];
        //         fragment.rootPage$delegate.setValue(fragment, property, rootPage);
        //         return fragment;
        //     }
        //     case 1: {
        //         Intrinsics.checkNotNullParameter(rootPage, "$rootPage");
        //         Intrinsics.checkNotNullParameter(navEntry, "it");
        //         BlastFragment fragment = new BlastFragment();
        //         KProperty property = BlastFragment.$$delegatedProperties[1];
        //         fragment.rootPage$delegate.setValue(fragment, property, rootPage);
        //         return fragment;
        //     }
        //     case 2: {
        //         Intrinsics.checkNotNullParameter(rootPage, "$rootPage");
        //         Intrinsics.checkNotNullParameter(navEntry, "it");
        //         BookmarkFragment fragment = new BookmarkFragment();
        //         KProperty property = BookmarkFragment.$$delegatedProperties[0];
        //         fragment.rootPage$delegate.setValue(fragment, property, rootPage);
        //         return fragment;
        //     }
        //     case 3:
        //         Intrinsics.checkNotNullParameter(rootPage, "$rootPage");
        //         Intrinsics.checkNotNullParameter(navEntry, "it");
        //         // Catalog tabs go through the shared factory instead of building the fragment
        //         // here. Only the TitleType differs from case 5.
        //         return CatalogFragment.screenFactory.createTitleScreen(TitleType.ANIME, rootPage);
        //     case 4: {
        //         Intrinsics.checkNotNullParameter(rootPage, "$rootPage");
        //         Intrinsics.checkNotNullParameter(navEntry, "it");
        //         StoriesFragment fragment = new StoriesFragment();
        //         KProperty property = StoriesFragment.$$delegatedProperties[0];
        //         fragment.rootPage$delegate.setValue(fragment, property, rootPage);
        //         return fragment;
        //     }
        //     case 5:
        //         Intrinsics.checkNotNullParameter(rootPage, "$rootPage");
        //         Intrinsics.checkNotNullParameter(navEntry, "it");
        //         return CatalogFragment.screenFactory.createTitleScreen(TitleType.MANGA, rootPage);
        //     default: {
        //         Intrinsics.checkNotNullParameter(rootPage, "$rootPage");
        //         Intrinsics.checkNotNullParameter(navEntry, "it");
        //         SettingsFragment fragment = new SettingsFragment();
        //         KProperty property = SettingsFragment.$$delegatedProperties[1];
        //         fragment.rootPage$delegate.setValue(fragment, property, rootPage);
        //         return fragment;
        //     }
        // }
        Intrinsics.checkNotNullParameter(rootPage, "$rootPage");
        Intrinsics.checkNotNullParameter(navEntry, "it");
        return new Fragment();
    }
}
