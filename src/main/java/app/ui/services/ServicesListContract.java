package app.ui.services;

import ru.bramemex.aniblast.domain.models.settings.AppearanceType;

import adapters.PageListAdapter;

import app.list.TitleListAdapter;

/**
 * Shared by the list and sheet variants. The sheet-only callbacks default to no-ops, so the list
 * variant ignores them.
 */
public interface ServicesListContract {
    default void onDetach() {
    }

    default void onOffsetChanged(int offset) {
    }

    default void setExpanded(boolean expanded) {
    }

    default void setSheetState(int state) {
    }

    /**
     * The sections drop the manga that are hidden (CatalogFragment calls it on
     * AppEvent.HiddenMangaChanged); no manga is hidden here, so there is nothing to drop.
     */
    default void filterHiddenManga() {
    }

    void postInitialFocus();

    void release();

    void setup(int spanCount, PageListAdapter primaryAdapter, PageListAdapter secondaryAdapter, TitleListAdapter extraAdapter, AppearanceType titleAppearanceType);
}
