package app.favorites;

import android.view.View;

import app.converters.StringListConverter;

import app.fragments.factories.ScreenNavigator;

import app.media.CommonHelpers;

import app.pages.RootPage;

import app.media.f_2;

import q7.i_2;

import ru.bramemex.aniblast.domain.models.TitleType;

import ui.fragment.ActionsFragment;

/**
 * One listener class serves two buttons. Position 0 opens the screen for the current title type;
 * any other value shows the filters bottom sheet.
 */
public final /* synthetic */ class FavoriteFiltersClickListener implements View.OnClickListener {
    public final /* synthetic */ int position;
    public final /* synthetic */ BookmarkFragment fragment;

    public FavoriteFiltersClickListener(BookmarkFragment bookmarkFragment, int i) {
        this.position = i;
        this.fragment = bookmarkFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BookmarkFragment bookmarkFragment = this.fragment;
        switch (position) {
            case 0: {
                CommonHelpers commonHelpers = BookmarkFragment.Companion;
                f_2.s(bookmarkFragment, "this$0");
                ScreenNavigator screensRouter = bookmarkFragment.screensRouter;
                // If injection has not set screensRouter, the click ends in an exception instead
                // of navigating.
                if (screensRouter == null) {
                    f_2.j0("screensRouter");
                    throw null;
                }
                TitleType titleType = (TitleType) bookmarkFragment.titleFlow.getValue();
                i_2 rootPageProperty = BookmarkFragment.delegatedProperties[1];
                ScreenNavigator.openScreen(screensRouter, titleType,
                        (RootPage) bookmarkFragment.rootPageDelegate.getValue(bookmarkFragment, rootPageProperty));
                return;
            }
            default: {
                CommonHelpers commonHelpers = BookmarkFragment.Companion;
                f_2.s(bookmarkFragment, "this$0");
                StringListConverter stringListConverter = ActionsFragment.Companion;
                TitleType titleType = (TitleType) bookmarkFragment.titleFlow.getValue();
                stringListConverter.getClass();
                f_2.s(titleType, "titleType");
                ActionsFragment actionsFragment = new ActionsFragment();
                i_2[] properties = ActionsFragment.delegatedProperties;
                // The title type is stored on the sheet before it is shown, so it opens for the
                // current tab.
                actionsFragment.titleTypeDelegate.setValue(actionsFragment, properties[0], titleType);
                // FavoriteFiltersBottomSheet is the tag the sheet is shown under.
                actionsFragment.Y(bookmarkFragment.h(), "FavoriteFiltersBottomSheet");
                return;
            }
        }
    }
}
