package app.favorites;

import android.view.View;

import app.media.CommonHelpers;

import app.coroutines.context.e_2;

import d7.i_2;

import app.media.f_2;

import k7.p_2;

import ru.bramemex.aniblast.domain.models.TitleType;

import X6.x_2;

import J1.b_2;

/**
 * Runs once per emitted TitleType; create copies the value into a fresh instance for each
 * emission.
 */
public final class FilterVisibilityCollector extends i_2 implements p_2 {
    public Object titleType;
    public final BookmarkFragment owner;

    public FilterVisibilityCollector(BookmarkFragment bookmarkFragment, e_2 continuation) {
        super(2, continuation);
        this.owner = bookmarkFragment;
    }

    @Override // d7.i_2
    public final e_2 create(Object obj, e_2 continuation) {
        FilterVisibilityCollector filterVisibilityCollector = new FilterVisibilityCollector(this.owner, continuation);
        filterVisibilityCollector.titleType = obj;
        return filterVisibilityCollector;
    }

    @Override // k7.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterVisibilityCollector) create((TitleType) obj, (e_2) obj2)).invokeSuspend(x_2.a);
    }

    @Override // d7.i_2
    public final Object invokeSuspend(Object obj) {
        b_2.D0(obj);
        TitleType titleType = (TitleType) this.titleType;
        CommonHelpers commonHelpers = BookmarkFragment.Companion;
        View view = this.owner.getBinding().flFilters;
        f_2.q(view, "flFilters");
        // Filters show only for ANIME. Every other type uses GONE (8) rather than INVISIBLE, so
        // the filters take no space.
        view.setVisibility(titleType == TitleType.ANIME ? 0 : 8);
        return x_2.a;
    }
}
