package app.favorites;

import Q1.e_2;

import app.tasks.H_2;

import app.tasks.c0_2;

import app.view2.w_2;

import app.pages.RootPage;

import favoritelist.FavoriteListFragment;

import app.media.CommonHelpers;

import ru.bramemex.aniblast.domain.models.TitleType;

import app.media.f_2;

public final class FavoritesPagerAdapter extends e_2 {
    public final RootPage rootPage;

    /**
     * rootPage is handed to every page this adapter creates.
     */
    public FavoritesPagerAdapter(RootPage rootPage, c0_2 fragmentManager, w_2 lifecycle) {
        super(fragmentManager, lifecycle);
        f_2.s(rootPage, "rootPage");
        f_2.s(lifecycle, "lifecycle");
        this.rootPage = rootPage;
    }

    @Override // Q1.e_2
    public final H_2 c(int pos) {
        FavoriteListFragment fragment;
        if (pos == 0) {
            CommonHelpers commonHelpers = FavoriteListFragment.Companion;
            TitleType titleType = TitleType.ANIME;
            commonHelpers.getClass();
            fragment = CommonHelpers.newTitlePage(titleType, this.rootPage);
        } else if (pos != 1) {
            CommonHelpers commonHelpers2 = FavoriteListFragment.Companion;
            TitleType titleType2 = TitleType.ANIME;
            commonHelpers2.getClass();
            fragment = CommonHelpers.newTitlePage(titleType2, this.rootPage);
        } else {
            CommonHelpers commonHelpers3 = FavoriteListFragment.Companion;
            TitleType titleType3 = TitleType.MANGA;
            commonHelpers3.getClass();
            fragment = CommonHelpers.newTitlePage(titleType3, this.rootPage);
        }
        return fragment;
    }

    @Override // Q1.e_2
    public final int getItemCount() {
        return 2;
    }
}
