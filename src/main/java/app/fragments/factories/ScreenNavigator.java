package app.fragments.factories;

import app.animation.FragmentAnimation;
import app.calendar.flows.Utils;
import app.character.ActionDispatcher;
import app.dialogs.DialogRouter;
import app.factory.ScreenFactory;
import app.lambdas.ZalveLixArgs;
import app.navigation.ChildRouter;
import app.navigation.RootPageRouters;
import app.navigation2.CommandHistory;
import app.navigation2.ScreenDefaults;
import app.pages.RootPage;
import app.player.CoreViewState;
import app.router.ClearCommand;
import app.router.NavRouter;
import app.screens.ScreenCreator;
import app.settings.SettingsDialogFactory;
import app.tasks.BaseDialogFragment;
import app.tasks.FragmentManager2;
import app.tasks.TaskLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ru.bramemex.aniblast.domain.models.AnimeInfo;
import ru.bramemex.aniblast.domain.models.MangaInfo;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleType;
import ru.bramemex.aniblast.domain.models.settings.SettingsItemType;

/**
 * Opens screens and dialogs. Tab-level commands go to rootTabRouters, and screens inside a page go
 * to that page's child router from childScreenRouters. Dialogs are shown directly on the fragment
 * manager passed in.
 */
public final class ScreenNavigator {
    public final CommandHistory rootTabRouters;
    public final RootPageRouters childScreenRouters;
    public final DialogRouter dialogScreenRouter;

    public ScreenNavigator(CommandHistory rootTabRouters, RootPageRouters childScreenRouters, DialogRouter dialogScreenRouter) {
        Intrinsics.checkNotNullParameter(rootTabRouters, "rootTabRouters");
        Intrinsics.checkNotNullParameter(childScreenRouters, "childScreenRouters");
        Intrinsics.checkNotNullParameter(dialogScreenRouter, "dialogScreenRouter");
        this.rootTabRouters = rootTabRouters;
        this.childScreenRouters = childScreenRouters;
        this.dialogScreenRouter = dialogScreenRouter;
    }

    /**
     * Opens the downloaded list for titleType inside rootPage with the default animation. The
     * screen key is the same for every title type.
     */
    public static void openAllDownloaded$default(ScreenNavigator screenNavigator, TitleType titleType, RootPage rootPage) {
        FragmentAnimation.Companion.getClass();
        FragmentAnimation fragmentAnimation = FragmentAnimation.default_;
        Intrinsics.checkNotNullParameter(rootPage, "rootPage");
        Intrinsics.checkNotNullParameter(fragmentAnimation, "fragmentAnim");
        ChildRouter router = screenNavigator.childScreenRouters.getRouter(rootPage);
        // Reading the field makes sure ScreenDefaults is initialized before the screen is built.
        int screenDefaults = ScreenDefaults.value;
        router.navigateWithAnim(ScreenFactory.createScreen$default("screen:all-downloaded", null, new TitleTypeScreenLambda(titleType, rootPage, 0), 6), fragmentAnimation);
    }

    /**
     * Wrapper that fills in FragmentAnimation.default_ as the transition animation.
     */
    public static void openAnimePage$default(ScreenNavigator screenNavigator, String str, Site site, RootPage rootPage) {
        FragmentAnimation.Companion.getClass();
        screenNavigator.openAnimePage(str, site, rootPage, FragmentAnimation.default_);
    }

    public static void openListsManage$default(ScreenNavigator screenNavigator, TitleType titleType, RootPage rootPage) {
        FragmentAnimation.Companion.getClass();
        FragmentAnimation fragmentAnimation = FragmentAnimation.default_;
        Intrinsics.checkNotNullParameter(titleType, "titleType");
        Intrinsics.checkNotNullParameter(rootPage, "rootPage");
        Intrinsics.checkNotNullParameter(fragmentAnimation, "fragmentAnim");
        ChildRouter router = screenNavigator.childScreenRouters.getRouter(rootPage);
        int screenDefaults = ScreenDefaults.value;
        // The key carries the type name, so each type gets its own key. For example, ANIME gives
        // "screen:lists-manage:ANIME".
        router.navigateWithAnim(ScreenFactory.createScreen$default(Utils.concatBuilder("screen:lists-manage:", titleType.name()), null, new TitleTypeScreenLambda(titleType, rootPage, 1), 6), fragmentAnimation);
    }

    public static void openMangaPage$default(ScreenNavigator screenNavigator, String str, Site site, RootPage rootPage) {
        FragmentAnimation.Companion.getClass();
        FragmentAnimation fragmentAnimation = FragmentAnimation.default_;
        screenNavigator.getClass();
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(site, "site");
        Intrinsics.checkNotNullParameter(rootPage, "rootPage");
        Intrinsics.checkNotNullParameter(fragmentAnimation, "fragmentAnim");
        ChildRouter router = screenNavigator.childScreenRouters.getRouter(rootPage);
        // The screen itself is built with no animation of its own. The default animation is
        // applied only through navigateWithAnim.
        FragmentAnimation screenAnimation = FragmentAnimation.NONE;
        Intrinsics.checkNotNullParameter(screenAnimation, "fragmentAnim");
        int screenDefaults = ScreenDefaults.value;
        router.navigateWithAnim(ScreenFactory.createScreen$default("screen:manga-page", screenAnimation, new PageScreenLambda(str, site, rootPage, 1), 2), fragmentAnimation);
    }

    public static void openMangaReader$default(ScreenNavigator screenNavigator, String str, MangaInfo mangaInfo, RootPage rootPage) {
        FragmentAnimation.Companion.getClass();
        FragmentAnimation fragmentAnimation = FragmentAnimation.default_;
        screenNavigator.getClass();
        Intrinsics.checkNotNullParameter(mangaInfo, "mangaInfo");
        Intrinsics.checkNotNullParameter(rootPage, "rootPage");
        Intrinsics.checkNotNullParameter(fragmentAnimation, "fragmentAnim");
        ChildRouter router = screenNavigator.childScreenRouters.getRouter(rootPage);
        int screenDefaults = ScreenDefaults.value;
        router.navigateWithAnim(ScreenFactory.createScreen$default("screen:manga-reader", null, new ZalveLixArgs(str, mangaInfo, rootPage, 15), 6), fragmentAnimation);
    }

    /**
     * i is a default mask in which bit value 2 marks settingsItemType as omitted. i = 2 or 3 gives
     * null, while i = 0 keeps the value passed.
     */
    public static void openSettings$default(ScreenNavigator screenNavigator, RootPage rootPage, SettingsItemType settingsItemType, int i) {
        SettingsItemType itemType = (i & 2) != 0 ? null : settingsItemType;
        FragmentAnimation.Companion.getClass();
        FragmentAnimation fragmentAnimation = FragmentAnimation.default_;
        Intrinsics.checkNotNullParameter(rootPage, "rootPage");
        Intrinsics.checkNotNullParameter(fragmentAnimation, "fragmentAnim");
        ChildRouter router = screenNavigator.childScreenRouters.getRouter(rootPage);
        int screenDefaults = ScreenDefaults.value;
        router.navigateWithAnim(ScreenFactory.createScreen$default("screen:settings", null, new ActionDispatcher(rootPage, 2, itemType), 6), fragmentAnimation);
    }

    /**
     * The video player skips ScreenFactory and ScreenDefaults and always opens with no transition
     * animation. CoreViewState receives i and animeInfo.
     */
    public static void openVideoPlayer$default(ScreenNavigator screenNavigator, int i, AnimeInfo animeInfo, RootPage rootPage) {
        FragmentAnimation fragmentAnimation = FragmentAnimation.NONE;
        screenNavigator.getClass();
        Intrinsics.checkNotNullParameter(animeInfo, "animeInfo");
        Intrinsics.checkNotNullParameter(rootPage, "rootPage");
        Intrinsics.checkNotNullParameter(fragmentAnimation, "fragmentAnim");
        screenNavigator.childScreenRouters.getRouter(rootPage).navigateWithAnim(ScreenCreator.create("screen:video-player", new CoreViewState(i, animeInfo)), fragmentAnimation);
    }

    /**
     * Browser pages go through the tab-level router as an OpenInBrowser command rather than
     * through a page's child router. They always use the shared z-axis transition.
     */
    public static void openInBrowser$default(ScreenNavigator screenNavigator, String str) {
        FragmentAnimation fragmentAnimation = FragmentAnimation.SHARED_Z_AXIS;
        screenNavigator.getClass();
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(fragmentAnimation, "fragmentAnim");
        NavRouter router = screenNavigator.rootTabRouters;
        router.post(new OpenInBrowser(str, fragmentAnimation));
    }

    /**
     * Runs a ClearCommand on rootPage's child router through execute instead of navigateWithAnim,
     * so no animation is involved.
     */
    public final void openNewTabScreen(RootPage rootPage) {
        Intrinsics.checkNotNullParameter(rootPage, "rootPage");
        this.childScreenRouters.getRouter(rootPage).execute(new ClearCommand());
    }

    /**
     * Same flow as the manga page, but with screenId 0 and key "screen:anime-page".
     * fragmentAnimation sets the transition, while the screen keeps NONE.
     */
    public final void openAnimePage(String str, Site site, RootPage rootPage, FragmentAnimation fragmentAnimation) {
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(site, "site");
        Intrinsics.checkNotNullParameter(rootPage, "rootPage");
        Intrinsics.checkNotNullParameter(fragmentAnimation, "fragmentAnim");
        ChildRouter router = this.childScreenRouters.getRouter(rootPage);
        FragmentAnimation screenAnimation = FragmentAnimation.NONE;
        Intrinsics.checkNotNullParameter(screenAnimation, "fragmentAnim");
        int screenDefaults = ScreenDefaults.value;
        router.navigateWithAnim(ScreenFactory.createScreen$default("screen:anime-page", screenAnimation, new PageScreenLambda(str, site, rootPage, 0), 2), fragmentAnimation);
    }

    /**
     * Each show method builds its dialog at once and shows it under a fixed tag, so every call of
     * one method uses the same tag.
     */
    public final void showChapterList(MangaInfo mangaInfo, FragmentManager2 fragmentManager) {
        Intrinsics.checkNotNullParameter(mangaInfo, "mangaInfo");
        Function0 dialogFactory = new SettingsDialogFactory(7, mangaInfo);
        ((BaseDialogFragment) dialogFactory.invoke()).show(fragmentManager, "dialog:chapter-list");
    }

    public final void showConfirmDialog(String str, String str2, String str3, String str4, String str5, FragmentManager2 fragmentManager) {
        // The five strings are passed by position, so their order must match TitleRequestFactory's
        // constructor.
        Function0 dialogFactory = new TitleRequestFactory(str, str2, str3, str4, str5);
        ((BaseDialogFragment) dialogFactory.invoke()).show(fragmentManager, "dialog:confirm");
    }

    public final void showListNameDialog(TitleType titleType, String str, FragmentManager2 fragmentManager) {
        Intrinsics.checkNotNullParameter(titleType, "titleType");
        Function0 dialogFactory = new TaskLambda(titleType, 18, str);
        ((BaseDialogFragment) dialogFactory.invoke()).show(fragmentManager, "dialog:list-name-create");
    }
}
