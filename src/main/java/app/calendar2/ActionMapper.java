/*
 * Translates a store's internal result into the action or event sent outside the store, for one of
 * four screens chosen by the constructor. Those screens are the calendar page, lists management, a
 * stories player and the title page list dialog. map switches on the stored kind, casts the result
 * to that screen's type and reads whatever it needs from the stored source. It returns null for
 * results that have no outward counterpart. The player branch turns episodes into media URLs
 * through ScreenFactory's static resolver.
 */
package app.calendar2;

import calendarstore.CalendarAction;
import app.calendar.internal.NoAction;
import calendarstore.NoContentAction;
import app.calendar.internal.OpenPage;
import calendarstore.PageUrlLoadedAction;

import app.player.actions.ClearMedia;
import app.player.actions.Effect;
import app.player.actions.Exit;
import app.player.actions.ExitEffect;
import app.player.actions.InitEffect;
import app.player.actions.OpenAnimePage;
import app.player.actions.OpenAnimePageEffect;
import app.player.actions.PauseVideo;
import app.player.actions.PauseVideoEffect;
import app.player.actions.PlayVideo;
import app.player.actions.PlayVideoEffect;
import app.player.actions.PreloadVideo;
import app.player.actions.PreloadVideoEffect;
import app.player.actions.PrioritizePreloadEpisode;
import app.player.actions.PrioritizePreloadVideo;
import app.player.actions.ScrollToItemPosition;
import app.player.actions.ScrollToListPosition;
import app.player.actions.SetVideo;
import app.player.actions.SetVideoWithAudio;
import app.player.actions.UpdateVideo;

import app.lists.manage.BackRequested;
import app.lists.manage.DeleteCommitted;
import app.lists.manage.DeleteRequested;
// import app.lists.manage.ExitScreen; (the lists manage screen's Exit, named in full below)
import app.lists.manage.ItemMoved;
import app.lists.manage.ListsLoaded;
import app.lists.manage.ListsManageEvent; // (ListsManageAction: the store's results)
import app.lists.manage.OpenCreateDialog;
import app.lists.manage.OpenDeleteConfirm;
import app.lists.manage.OpenRenameDialog;
import app.lists.manage.RenameRequested;
import app.lists.manage.CreateRequested;

import app.titlelists.TitlePageListsOpenParams;
import app.ui.player.ListsManageOpenParams;

import app.titles5.SiteResolver;

import app.screens.ScreenFactory;

import app.player.urls.StreamUrls;

import app.media.ParameterChecks;

import listdialog.AppliedWith;
import listdialog.ApplyAndDismiss;
// import listdialog.CreateListRequested; (listdialog.CreateRequested in the build: the default kind, the title page lists')
import listdialog.Dismiss;
import listdialog.DismissRequested;
import listdialog.Message; // (ListDialogAction)
import listdialog.OpenCreateListDialog;

import flow.Mapper;

import kotlin.NoWhenBranchMatchedException;

import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;

public final class ActionMapper implements Mapper {
    /**
     * Set to 0 for a SiteResolver, 1 for ListsManageOpenParams, 2 for ScreenFactory and 3 for
     * TitlePageListsOpenParams. Any value other than 0, 1 or 2 takes the default branch.
     */
    public final int kind;
    public final Object source;

    public ActionMapper(SiteResolver siteResolver) {
        kind = 0;
        // Only this constructor null-checks its argument; the other three store whatever they are
        // given.
        ParameterChecks.checkNotNull(siteResolver, "currentSiteUseCase");
        source = siteResolver;
    }

    // The stories' player mapper (kind 2).
    public ActionMapper(ScreenFactory screenFactory) {
        kind = 2;
        source = screenFactory;
    }

    public ActionMapper(ListsManageOpenParams listsManageOpenParams) {
        kind = 1;
        source = listsManageOpenParams;
    }

    public ActionMapper(TitlePageListsOpenParams titlePageListsOpenParams) {
        kind = 3;
        source = titlePageListsOpenParams;
    }

    @Override
    public final Object map(Object action) {
        int i = kind;
        Object source1 = source;
        switch (i) {
            case 0:
                CalendarAction calendarAction = (CalendarAction) action;
                ParameterChecks.checkNotNull(calendarAction, "internalAction");
                // NoContentAction maps to a new NoAction. PageUrlLoadedAction becomes OpenPage
                // with the site read from the resolver at mapping time, and any other
                // CalendarAction gives null.
                if (calendarAction instanceof NoContentAction) {
                    return new NoAction();
                } else if (calendarAction instanceof PageUrlLoadedAction) {
                    return new OpenPage(((PageUrlLoadedAction) calendarAction).getPageUrl(), ((SiteResolver) source1).getAnimeSite());
                }
                return null;
            case 1:
                ListsManageEvent listsManageAction = (ListsManageEvent) action;
                ParameterChecks.checkNotNull(listsManageAction, "internalAction");
                if (listsManageAction instanceof CreateRequested) {
                    // The create dialog takes its title type from the open params given at
                    // construction, not from the result.
                    return new OpenCreateDialog(((ListsManageOpenParams) source1).titleType);
                }
                else if (listsManageAction instanceof RenameRequested) {
                    ListsManageOpenParams openParams = (ListsManageOpenParams) source1;
                    RenameRequested renameRequested = (RenameRequested) listsManageAction;
                    // The rename dialog gets the list's id and its current name, so it can prefill
                    // the name; the delete confirmation below gets only the name.
                    return new OpenRenameDialog(openParams.titleType, renameRequested.list.getId(), renameRequested.list.getName());
                }
                else if (listsManageAction instanceof DeleteRequested) {
                    return new OpenDeleteConfirm(((DeleteRequested) listsManageAction).list.getName());
                }
                else if (listsManageAction instanceof BackRequested) {
                    return app.lists.manage.Exit.INSTANCE;
                }
                else if (!(listsManageAction instanceof ListsLoaded) && !(listsManageAction instanceof DeleteCommitted) && !(listsManageAction instanceof ItemMoved)) {
                    throw new NoWhenBranchMatchedException();
                }
                return null;
            case 2:
                Effect effect = (Effect) action;
                ParameterChecks.checkNotNull(effect, "internalAction");
                // An InitEffect skips every check and falls through to return ClearMedia, so a
                // player starts from cleared media.
                boolean isInit = effect instanceof InitEffect;
                ClearMedia clearMedia = ClearMedia.INSTANCE;
                if (!isInit) {
                    if (effect instanceof PlayVideoEffect) {
                        return PlayVideo.INSTANCE;
                    }
                    else if (effect instanceof PauseVideoEffect) {
                        return PauseVideo.INSTANCE;
                    }
                    else if (effect instanceof ScrollToListPosition) {
                        return new ScrollToItemPosition(((ScrollToListPosition) effect).position);
                    }
                    else if (effect instanceof OpenAnimePageEffect) {
                        SimpleTitleInfoItem simpleTitleInfoItem = ((OpenAnimePageEffect) effect).simpleTitleInfoItem;
                        return new OpenAnimePage(simpleTitleInfoItem.getUrl(), simpleTitleInfoItem.getSite());
                    }
                    else if (!(effect instanceof UpdateVideo)) {
                        if (effect instanceof PreloadVideoEffect) {
                            ((ScreenFactory) source1).getClass();
                            StreamUrls preloadUrls = ScreenFactory.resolveStreamUrls(((PreloadVideoEffect) effect).episode);
                            // If resolution returns null, the preload action is still sent, with
                            // both URLs null.
                            return new PreloadVideo(preloadUrls != null ? preloadUrls.videoUrl : null, preloadUrls != null ? preloadUrls.audioUrl : null);
                        }
                        else if (effect instanceof PrioritizePreloadEpisode) {
                            ((ScreenFactory) source1).getClass();
                            StreamUrls priorityUrls = ScreenFactory.resolveStreamUrls(((PrioritizePreloadEpisode) effect).episode);
                            // Only the video URL is passed; the audio URL of the resolved episode
                            // is not used for prioritising.
                            return new PrioritizePreloadVideo(priorityUrls != null ? priorityUrls.videoUrl : null);
                        }
                        else if (effect instanceof ExitEffect) {
                            return Exit.INSTANCE;
                        }
                        return null;
                    }
                    ((ScreenFactory) source1).getClass();
                    StreamUrls updateUrls = ScreenFactory.resolveStreamUrls(((UpdateVideo) effect).episode);
                    String videoUrl = updateUrls != null ? updateUrls.videoUrl : null;
                    String audioUrl = updateUrls != null ? updateUrls.audioUrl : null;
                    // If both URLs resolve you get SetVideoWithAudio, and a video URL alone gives
                    // SetVideo. With no video URL, even when audio exists, or with no URLs at all,
                    // the code falls through to ClearMedia.
                    if (videoUrl != null && audioUrl != null) {
                        return new SetVideoWithAudio(videoUrl, audioUrl);
                    }
                    else if (videoUrl != null) {
                        return new SetVideo(videoUrl);
                    }
                }
                return clearMedia;
            // The title page lists' mapper (kind 3, the default): its results are listdialog.Message,
            // CreateListRequested is listdialog.CreateRequested.
            default:
                Message listDialogAction = (Message) action;
                ParameterChecks.checkNotNull(listDialogAction, "internalAction");
                // The name is written in full because a lists-management CreateRequested is also
                // imported.
                if (listDialogAction instanceof listdialog.CreateRequested) {
                    return new OpenCreateListDialog(((TitlePageListsOpenParams) source1).titleType);
                }
                else if (listDialogAction instanceof AppliedWith) {
                    return new ApplyAndDismiss(((AppliedWith) listDialogAction).selectedIds);
                }
                else if (!(listDialogAction instanceof DismissRequested)) {
                    return null;
                } return Dismiss.INSTANCE;
        }
    }
}
