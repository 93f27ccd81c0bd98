/*
 * Supplies the two pages of the favourites pager, an anime list and a manga list. Each page is a
 * FavoriteListFragment built with the same root page. The ViewPager2 adapter asks createFragment
 * for positions 0 to getItemCount() minus 1 and keeps the fragments through the given fragment
 * manager and lifecycle.
 */
package app.favorites;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.Lifecycle;

import app.pages.RootPage;

import favoritelist.FavoriteListFragment;

import kotlin.jvm.internal.Intrinsics;

import ru.bramemex.aniblast.domain.models.TitleType;


public final class FavoritesPagerAdapter extends FragmentStateAdapter {
    public final RootPage rootPage;

    public FavoritesPagerAdapter(RootPage rootPage, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(rootPage, "rootPage");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.rootPage = rootPage;
    }

    @Override
    public final Fragment createFragment(int pos) {
        FavoriteListFragment fragment;
        // Position 1 gives MANGA. Position 0 and any out-of-range position fall back to ANIME, so
        // 5 would yield an anime page.
        if (pos == 0) {
            TitleType titleType = TitleType.ANIME;
            fragment = FavoriteListFragment.Companion.newTitlePage(titleType, this.rootPage);
        } else if (pos != 1) {
            TitleType titleType2 = TitleType.ANIME;
            fragment = FavoriteListFragment.Companion.newTitlePage(titleType2, this.rootPage);
        } else {
            TitleType titleType3 = TitleType.MANGA;
            fragment = FavoriteListFragment.Companion.newTitlePage(titleType3, this.rootPage);
        }
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return 2;
    }
}
