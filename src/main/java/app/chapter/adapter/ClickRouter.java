/*
 * Handles clicks from many list items, fragments and bindings with one View.OnClickListener class.
 * The constructor stores a type code and a target, and onClick casts the target to the class that
 * code expects and forwards the click. Most cases hand an event object to a callback on the
 * target, some call a no-argument callback, some send an action to a view model, and a few pass
 * the click on to another view with performClick. Each code must be paired with a target of the
 * matching class, or the cast throws ClassCastException on the first click.
 */
package app.chapter.adapter;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import bindings.ButtonBinding;
import databinding.CalendarGroupBinding;

import app.calendar.ui.CalendarGroupItem;
import app.calendar.ui.CountItem;
import app.calendar.ui.EpisodeItem;
import app.calendar.ui.ServiceSectionItem;
import app.calendar.ui.TitleInfoItem;

import app.flows.CatalogFragment;

import app.ui.chapter.ChapterButtonItem;


import app.ui.holders.EpisodeHolder;

import app.media.f_2;

import kotlin.jvm.functions.Function0;

import app.list.event.TitleClick;

import app.ui.listitems.DubberItem;
import app.ui.listitems.EnabledSwitchItem;
import app.ui.listitems.SecondaryValueItem;
import app.ui.listitems.SwitchItem;
import app.ui.listitems.ValueItem;
import app.ui.listitems.VideoQualityItem;

import app.base.NewEpisodesFragment;
import base.BaseViewModel;


import app.player.events.EpisodeClickEvent;

import app.ui.progress2.ProgressBinding;


import app.quality.ui.InternetDpiItem;
import app.quality.ui.NewEpisodesItem;
import app.quality.ui.SeamlessReadingItem;

import reader.NextChapterClick;

import app.imageviewer.TitleReviewSheet;

import screens.ScreenFactory;

import app.settings.SettingsFragment;

import app.settings.action.BackClick;
import app.settings.action.NotificationNewEpisodesClick;
import app.settings.action.OwnServerEnablerClick;
import app.settings.action.SeamlessReadingClick;

import app.ui.action.CancelCurrentDownload;
import app.ui.action.ChronologyClick;
import app.ui.action.CoubsMoreClick;

import app.titles2.CharacterItem;
import app.titles2.ChronologyItem;
import app.titles2.CoubPreviewItem;
import app.titles2.CoubsListItem;
import app.titles2.DownloadQueueItem;
import app.titles2.VideoItem;

import app.player.settings.model.Dismiss;
import app.player.settings.model.DubberSelected;
import uievents.EnabledToggle;
import app.player.settings.model.QualitySelected;
import uievents.SecondaryValueClick;
import uievents.SwitchToggle;
import uievents.ValueClick;

import ui.VideoSettingsFragment;
import ui.VideoSettingsHandler;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Shared click listener; {@code type} selects which handler of {@code target} runs.
 */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the switch branch; 0 to 28 each have a case, and every other value, negative ones
     * included, falls to the default SecondaryValueItem branch.
     */
    public final int type;
    /**
     * Cast only inside onClick, so a target of the wrong class is not detected when the listener
     * is built, only when it is first clicked.
     */
    public final Object target;

    public ClickRouter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                ChapterEndYandexAdItem item = (ChapterEndYandexAdItem) target;
                f_2.s(item, "this$0");
                // NextChapterClick is a Kotlin object, so every click passes the same instance.
                NextChapterClick nextChapterClick = NextChapterClick.INSTANCE;
                item.onClick.invoke(nextChapterClick);
                return;
            }
            case 1: {
                ChapterButtonItem item = (ChapterButtonItem) target;
                int i = ChapterButtonItem.DEFAULT_VALUE;
                f_2.s(item, "this$0");
                // This item takes a callback with no arguments, so no event object is built.
                item.callback.invoke();
                return;
            }
            case 2: {
                NewEpisodesFragment fragment = (NewEpisodesFragment) target;
                NewEpisodesFragment.Companion companion = NewEpisodesFragment.Companion;
                f_2.s(fragment, "this$0");
                ((app.base.TitleListFragment) fragment.getViewModel()).onAction(newepisodes.BackClick.INSTANCE);
                return;
            }
            case 3: {
                BottomSheetDialogFragment sheet = (TitleReviewSheet) target;
                TitleReviewSheet.Companion screenFactory = TitleReviewSheet.Companion;
                f_2.s(sheet, "this$0");
                // Closes the sheet directly; no event goes to any view model.
                sheet.dismiss();
                return;
            }
            case 4: {
                ProgressBinding binding = (ProgressBinding) target;
                int i2 = animation.EpisodeItem.INITIAL_PROGRESS;
                f_2.s(binding, "$this_setListeners");
                Context context = binding.root.getContext();
                f_2.q(context, "getContext(...)");
                // The tap reaches container only when f_2.P accepts the root's context; otherwise
                // the click is dropped.
                if (f_2.P(context)) {
                    // performClick runs container's own listener, so the result is the same as
                    // tapping container itself.
                    binding.container.performClick();
                }
                return;
            }
            case 5: {
                SettingsFragment fragment = (SettingsFragment) target;
                SettingsFragment.Companion screenFactory2 = SettingsFragment.Companion;
                f_2.s(fragment, "this$0");
                fragment.getViewModel().onAction(BackClick.INSTANCE);
                return;
            }
            case 6: {
                InternetDpiItem item = (InternetDpiItem) target;
                int i3 = InternetDpiItem.viewType;
                f_2.s(item, "this$0");
                OwnServerEnablerClick ownServerEnablerClick = OwnServerEnablerClick.INSTANCE;
                // Cases 6, 7 and 8 differ only in the item class and the shared event object
                // passed to its callback.
                item.callback.invoke(ownServerEnablerClick);
                return;
            }
            case 7: {
                SeamlessReadingItem item = (SeamlessReadingItem) target;
                int i4 = SeamlessReadingItem.viewType;
                f_2.s(item, "this$0");
                SeamlessReadingClick seamlessReadingClick = SeamlessReadingClick.INSTANCE;
                item.callback.invoke(seamlessReadingClick);
                return;
            }
            case 8: {
                NewEpisodesItem item = (NewEpisodesItem) target;
                int i5 = NewEpisodesItem.viewType;
                f_2.s(item, "this$0");
                NotificationNewEpisodesClick notificationNewEpisodesClick = NotificationNewEpisodesClick.INSTANCE;
                item.callback.invoke(notificationNewEpisodesClick);
                return;
            }
            case 9: {
                ButtonBinding button = (ButtonBinding) target;
                CatalogFragment.Companion screenFactory3 = CatalogFragment.screenFactory;
                f_2.s(button, "$this_with");
                MaterialButton b = (MaterialButton) button.content.button;
                // Passes the click on to the inner MaterialButton so that button's own listener
                // handles it.
                b.performClick();
                return;
            }
            case 10: {
                CalendarGroupBinding binding2 = (CalendarGroupBinding) target;
                int i6 = CalendarGroupItem.DEFAULT_FLAG;
                f_2.s(binding2, "$this_setListeners");
                LinearLayout root = binding2.root;
                f_2.q(root, "getRoot(...)");
                // Focusability is set before requestFocus because it decides whether the root or
                // one of its children can take the focus.
                root.setDescendantFocusability(262144);
                root.requestFocus();
                return;
            }
            case 11: {
                CountItem item3 = (CountItem) target;
                int i7 = CountItem.DEFAULT_FLAG;
                f_2.s(item3, "this$0");
                item3.callback.invoke();
                return;
            }
            case 12: {
                EpisodeItem item4 = (EpisodeItem) target;
                int i8 = EpisodeItem.NO_FLAGS;
                f_2.s(item4, "this$0");
                item4.action.invoke();
                return;
            }
            case 13: {
                ServiceSectionItem item5 = (ServiceSectionItem) target;
                int i9 = ServiceSectionItem.NO_FLAGS;
                f_2.s(item5, "this$0");
                Function0<Object> callbackk = item5.actionProvider;
                // actionProvider may be null for this item, and a click then does nothing.
                if (callbackk != null) {
                    callbackk.invoke();
                    return;
                } else {
                    return;
                }
            }
            case 14: {
                TitleInfoItem item6 = (TitleInfoItem) target;
                int i10 = TitleInfoItem.NO_FLAGS;
                f_2.s(item6, "this$0");
                // The event carries item6.item so the receiver knows which entry was tapped.
                TitleClick titleClick = new TitleClick(item6.item);
                item6.actionProvider.scope.tryEmit(titleClick);
                return;
            }
            case 15: {
                CoubPreviewItem item7 = (CoubPreviewItem) target;
                int i11 = CoubPreviewItem.INITIAL_FLAG;
                f_2.s(item7, "this$0");
                item7.clickHandler.invoke();
                return;
            }
            case 16: {
                CoubsListItem item8 = (CoubsListItem) target;
                int i12 = CoubsListItem.DEFAULT_ID;
                f_2.s(item8, "this$0");
                CoubsMoreClick coubsMoreClick = CoubsMoreClick.INSTANCE;
                item8.onStateSaved.invoke(coubsMoreClick);
                return;
            }
            case 17: {
                CharacterItem item9 = (CharacterItem) target;
                int i13 = CharacterItem.defaultValue;
                f_2.s(item9, "this$0");
                item9.onClick.invoke();
                return;
            }
            case 18: {
                ChronologyItem item10 = (ChronologyItem) target;
                int i14 = ChronologyItem.defaultValue;
                f_2.s(item10, "this$0");
                // A new event is built on each click and carries the item's chronology, so the
                // handler knows which entry was chosen.
                ChronologyClick chronologyClick = new ChronologyClick(item10.chronology);
                item10.onClick.invoke(chronologyClick);
                return;
            }
            case 19: {
                DownloadQueueItem item11 = (DownloadQueueItem) target;
                int i15 = DownloadQueueItem.ZERO;
                f_2.s(item11, "this$0");
                // getDownloadingId is read at click time, so the cancel uses the id that
                // item11.state holds when tapped, not the id it held when the listener was set.
                CancelCurrentDownload cancelCurrentDownload = new CancelCurrentDownload(item11.state.getDownloadingId());
                item11.onAction.invoke(cancelCurrentDownload);
                return;
            }
            case 20: {
                VideoItem item12 = (VideoItem) target;
                int i16 = VideoItem.DEFAULT_TYPE;
                f_2.s(item12, "this$0");
                item12.onVideoClick.invoke();
                return;
            }
            case 21: {
                EpisodeHolder holderBinding = (EpisodeHolder) target;
                int i17 = adapters.EpisodeItem.defaultFlag;
                f_2.s(holderBinding, "$this_setOnClickListener");
                // Passes the tap on to the card so the card's click listener handles it.
                holderBinding.cardView.performClick();
                return;
            }
            case 22: {
                adapters.EpisodeItem item13 = (adapters.EpisodeItem) target;
                int i18 = adapters.EpisodeItem.defaultFlag;
                f_2.s(item13, "this$0");
                EpisodeClickEvent episodeClickEvent = new EpisodeClickEvent(item13.episodeUi.getEpisode());
                // The episode is read from episodeUi on each click and wrapped in a new
                // EpisodeClickEvent for playerActionProvider.events.
                item13.playerActionProvider.events.tryEmit(episodeClickEvent);
                return;
            }
            case 23: {
                // viewModel.getValue() is called inside the click, so the view model is fetched at
                // that moment rather than when the listener was created.
                VideoSettingsFragment fragment2 = (VideoSettingsFragment) target;
                int i19 = VideoSettingsFragment.DEFAULT_MODE;
                f_2.s(fragment2, "this$0");
                // (the sheet's own action: its close, the model's Dismiss)
                ((VideoSettingsHandler) fragment2.viewModel.getValue()).onAction(Dismiss.INSTANCE);
                return;
            }
            case 24: {
                EnabledSwitchItem item14 = (EnabledSwitchItem) target;
                int i20 = EnabledSwitchItem.DEFAULT_ID;
                f_2.s(item14, "this$0");
                EnabledToggle enabledToggle = EnabledToggle.INSTANCE;
                // Only the toggle event object is passed; the item's current switch state is not
                // sent with it.
                item14.listener.invoke(enabledToggle);
                return;
            }
            case 25: {
                SwitchItem item15 = (SwitchItem) target;
                int i21 = SwitchItem.DEFAULT_ID;
                f_2.s(item15, "this$0");
                SwitchToggle switchToggle = SwitchToggle.INSTANCE;
                item15.listener.invoke(switchToggle);
                return;
            }
            case 26: {
                DubberItem item16 = (DubberItem) target;
                int i22 = DubberItem.DEFAULT_ID;
                f_2.s(item16, "this$0");
                // Cases 26 and 28 build a new event on each click from the item's own dubber or
                // quality, unlike case 27 and the default, which pass shared instances.
                DubberSelected dubberSelected = new DubberSelected(item16.dubber);
                item16.listener.invoke(dubberSelected);
                return;
            }
            case 27: {
                ValueItem item17 = (ValueItem) target;
                int i23 = ValueItem.DEFAULT_ID;
                f_2.s(item17, "this$0");
                ValueClick valueClick = ValueClick.INSTANCE;
                item17.listener.invoke(valueClick);
                return;
            }
            case 28: {
                VideoQualityItem item18 = (VideoQualityItem) target;
                int i24 = VideoQualityItem.DEFAULT_ID;
                f_2.s(item18, "this$0");
                QualitySelected qualitySelected = new QualitySelected(item18.quality);
                item18.listener.invoke(qualitySelected);
                return;
            }
            default: {
                // Reached for 29 and for any value without its own case.
                SecondaryValueItem item19 = (SecondaryValueItem) target;
                int i25 = SecondaryValueItem.DEFAULT_ID;
                f_2.s(item19, "this$0");
                SecondaryValueClick secondaryValueClick = SecondaryValueClick.INSTANCE;
                item19.listener.invoke(secondaryValueClick);
                return;
            }
        }
    }
}
