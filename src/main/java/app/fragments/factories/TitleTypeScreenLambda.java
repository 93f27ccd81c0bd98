/*
 * Builds one of two title-type screens inside a root page, as the creator ScreenNavigator hands to
 * FragmentScreenFactory. screenId 0 yields the downloaded-titles list, used by openAllDownloaded,
 * and any other value yields the lists management screen, for which openListsManage passes 1. The
 * captured title type and root page are set on the new fragment before it is returned.
 */
package app.fragments.factories;

import app.pages.RootPage;
import com.github.terrakok.cicerone.androidx.Creator;
import app.site.DownloadedListFragment;
import androidx.fragment.app.FragmentFactory;
import app.ui.player.ListsManageFragment;

import kotlin.jvm.internal.Intrinsics;

import ru.bramemex.aniblast.domain.models.TitleType;

public final class TitleTypeScreenLambda implements Creator {
    public final int screenId;
    public final TitleType titleType;
    public final RootPage rootPage;

    public TitleTypeScreenLambda(TitleType titleType, RootPage rootPage, int i) {
        this.screenId = i;
        this.titleType = titleType;
        this.rootPage = rootPage;
    }

    @Override
    public final Object create(Object obj) {
        int screenId = this.screenId;
        RootPage rootPage = this.rootPage;
        TitleType titleType = this.titleType;
        // The creator's argument must be a FragmentFactory; any other type fails this cast.
        FragmentFactory navEntry = (FragmentFactory) obj;
        switch (screenId) {
            case 0: {
                Intrinsics.checkNotNullParameter(rootPage, "$rootPage");
                Intrinsics.checkNotNullParameter(navEntry, "it");
                DownloadedListFragment fragment = new DownloadedListFragment();
                // Both delegated values are set (through the properties' setters: the delegate
                // fields are private to the Kotlin class) before the fragment is returned, so the
                // router never receives the fragment without them.
                fragment.setTitleType(titleType);
                fragment.setRootPage(rootPage);
                return fragment;
            }
            default: {
                // This case also checks the title type, together with the root page and the
                // factory; a null in any of them throws before the fragment is built.
                Intrinsics.checkNotNullParameter(titleType, "$titleType");
                Intrinsics.checkNotNullParameter(rootPage, "$rootPage");
                Intrinsics.checkNotNullParameter(navEntry, "it");
                ListsManageFragment fragment = new ListsManageFragment();
                fragment.setTitleType(titleType);
                fragment.setRootPage(rootPage);
                return fragment;
            }
        }
    }
}
