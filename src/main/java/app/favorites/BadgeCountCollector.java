package app.favorites;

import android.view.View;

import app.media.CommonHelpers;

import app.coroutines.context.e_2;

import d7.i_2;

import app.media.f_2;

import k7.p_2;

import model.watch.WatchStatus;

import X6.x_2;

import app.filters.FavoriteFilters;

import J1.b_2;

import java.util.Collection;

public final class BadgeCountCollector extends i_2 implements p_2 {
    public Object filterState;
    public final BookmarkFragment owner;

    public BadgeCountCollector(BookmarkFragment bookmarkFragment, e_2 continuation) {
        super(2, continuation);
        this.owner = bookmarkFragment;
    }

    @Override // d7.i_2
    public final e_2 create(Object obj, e_2 continuation) {
        BadgeCountCollector badgeCountCollector = new BadgeCountCollector(this.owner, continuation);
        badgeCountCollector.filterState = obj;
        return badgeCountCollector;
    }

    @Override // k7.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((BadgeCountCollector) create((FavoriteFilters) obj, (e_2) obj2)).invokeSuspend(x_2.a);
    }

    @Override // d7.i_2
    public final Object invokeSuspend(Object obj) {
        b_2.D0(obj);
        FavoriteFilters filterState = (FavoriteFilters) this.filterState;
        // The badge counts active filter groups, from 0 to 3: a status other than ALL, any year,
        // any genre. Example: two years and one genre with status ALL gives 2.
        int i = filterState.watchStatus != WatchStatus.ALL ? 1 : 0;
        if (!((Collection) filterState.selectedYears).isEmpty()) {
            i++;
        }
        if (!((Collection) filterState.selectedGenres).isEmpty()) {
            i++;
        }
        CommonHelpers commonHelpers = BookmarkFragment.Companion;
        View view = this.owner.getBinding().tvFiltersBadge;
        f_2.q(view, "tvFiltersBadge");
        // At zero the badge is GONE (8) and its old text is left unchanged.
        view.setVisibility(i <= 0 ? 8 : 0);
        // Text is written only while the badge is visible.
        if (i > 0) {
            this.owner.getBinding().tvFiltersBadge.setText(String.valueOf(i));
        }
        return x_2.a;
    }
}
