/*
 * One listener class handles two buttons of the favourites screen, and position chooses the
 * action. Both branches read the current title type from the fragment's titleFlow at click time,
 * so they act on whichever type is selected when tapped. Position 0 opens the lists management
 * screen through the injected router. Every other value opens a bottom sheet for that type.
 */
package app.favorites;

import android.view.View;

// import app.converters.StringListConverter; (R8's class of ActionsFragment's companion: ActionsFragment.Companion in the build)

import app.fragments.factories.ScreenNavigator;

import app.pages.RootPage;

import app.media.f_2;

import kotlin.reflect.KProperty;

import ru.bramemex.aniblast.domain.models.TitleType;

import ui.fragment.ActionsFragment;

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
                f_2.s(bookmarkFragment, "this$0");
                ScreenNavigator screensRouter = bookmarkFragment.screensRouter;
                // The router is filled on attach. If it is still null, the branch passes the field
                // name to f_2.j0 and then throws a NullPointerException instead of navigating.
                if (screensRouter == null) {
                    f_2.j0("screensRouter");
                    throw null;
                }
                TitleType titleType = (TitleType) bookmarkFragment.titleFlow.getValue();
                // The lists manage screen of the current title type (ScreenNavigator's
                // openListsManage with its default arguments, called openScreen here before).
                ScreenNavigator.openListsManage$default(screensRouter, titleType, bookmarkFragment.getRootPage());
                return;
            }
            default: {
                f_2.s(bookmarkFragment, "this$0");
                ActionsFragment.Companion stringListConverter = ActionsFragment.Companion;
                TitleType titleType = (TitleType) bookmarkFragment.titleFlow.getValue();
                stringListConverter.getClass();
                f_2.s(titleType, "titleType");
                ActionsFragment actionsFragment = new ActionsFragment();
                KProperty[] properties = ActionsFragment.delegatedProperties;
                // The title type is set through the sheet's first delegated property before show,
                // and the sheet is added under the fixed tag FavoriteFiltersBottomSheet.
                actionsFragment.titleTypeDelegate.setValue(actionsFragment, properties[0], titleType);
                actionsFragment.show(bookmarkFragment.getChildFragmentManager(), "FavoriteFiltersBottomSheet");
                return;
            }
        }
    }
}
