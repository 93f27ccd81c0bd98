/*
 * Central entry point for opening screens, activities and dialogs, built around three routers: the
 * tab-level CommandHistory, a source of child routers per RootPage, and a dialog router. The
 * screen-opening methods mostly take the child router for a RootPage and call navigateWithAnim,
 * with a screen built either by FragmentScreenFactory from a keyed creator or by ActivityScreen
 * for the player and coub activities. The static $default variants first fill in
 * FragmentAnimation.default_ or another fixed animation. The show methods bypass the routers: each
 * builds a DialogFragment and shows it on the given FragmentManager under a fixed tag.
 */
package app.fragments.factories;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.animation.FragmentAnimation;
import app.calendar.flows.Utils;
import app.character.ActionDispatcher;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import app.dialogs.DialogRouter;
import app.lambdas.ZalveLixArgs;
import app.navigation.AnimatedCommand;
import app.navigation.RootPageRouters;
import app.navigation2.CommandHistory;
import app.navigation2.BaseScreen;
import app.navigation2.FragmentScreenFactory;
import app.pages.RootPage;
import app.settings.SettingsDialogFactory;
import app.tasks.TaskLambda;
import app.tasks.ArgsLambda;

import com.github.terrakok.cicerone.Screen;
import com.github.terrakok.cicerone.androidx.ActivityScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ru.bramemex.aniblast.domain.models.AnimeInfo;
import ru.bramemex.aniblast.domain.models.MangaInfo;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleType;
import ru.bramemex.aniblast.domain.models.settings.SettingsItemType;
import ru.bramemex.aniblast.domain.models.shikimori.TitleReview;
import ru.bramemex.aniblast.domain.models.shikimori.CoubPreview;
import ru.bramemex.aniblast.domain.models.shikimori.CoubResponse;
import ru.bramemex.aniblast.coub_list.ZalveLixActivity;
import app.imageviewer.TitleReviewSheet;
import app.titlelists.TitlePageListsSheet;
import ru.bramemex.aniblast.domain.models.TitleInfo;
import ru.bramemex.aniblast.video_player.VideoPlayerActivity;

public final class ScreenNavigator {
    /**
     * The tab-level router, which receives navigateTo screens and the OpenInBrowser command above
     * any single tab.
     */
    public final CommandHistory rootTabRouters;
    /**
     * Gives one child router per RootPage; each open method uses the router of the page it is
     * given.
     */
    public final RootPageRouters childScreenRouters;
    public final DialogRouter dialogScreenRouter;

    public ScreenNavigator(CommandHistory rootTabRouters, RootPageRouters childScreenRouters, DialogRouter dialogScreenRouter) {
        // All three routers must be non-null, or these checks throw.
        Intrinsics.checkNotNullParameter(rootTabRouters, "rootTabRouters");
        Intrinsics.checkNotNullParameter(childScreenRouters, "childScreenRouters");
        Intrinsics.checkNotNullParameter(dialogScreenRouter, "dialogScreenRouter");
        this.rootTabRouters = rootTabRouters;
        this.childScreenRouters = childScreenRouters;
        this.dialogScreenRouter = dialogScreenRouter;
    }

    public static void openAllDownloaded$default(ScreenNavigator screenNavigator, TitleType titleType, RootPage rootPage) {
        FragmentAnimation.Companion.getClass();
        // The caller has no choice of transition here: default_ is used both for the screen and
        // for navigateWithAnim.
        FragmentAnimation fragmentAnimation = FragmentAnimation.default_;
        // titleType is passed on unchecked; only rootPage and the animation are checked.
        Intrinsics.checkNotNullParameter(rootPage, "rootPage");
        Intrinsics.checkNotNullParameter(fragmentAnimation, "fragmentAnim");
        // getRouter picks rootPage's child router, so the screen goes onto that page's stack.
        AnimatedCommand router = screenNavigator.childScreenRouters.getRouter(rootPage);
        // Reading the field makes sure BaseScreen is initialized before the screen is built.
        int screenDefaults = BaseScreen.DEFAULT_ORDER;
        // The fixed key screen:all-downloaded is the same for every title type, unlike the lists
        // screen's key, and creator id 0 selects the downloaded list.
        router.navigateWithAnim(FragmentScreenFactory.create("screen:all-downloaded", FragmentAnimation.default_, true, new TitleTypeScreenLambda(titleType, rootPage, 0)), fragmentAnimation);
    }

    public static void openAnimePage$default(ScreenNavigator screenNavigator, String str, Site site, RootPage rootPage) {
        FragmentAnimation.Companion.getClass();
        // Delegates to openAnimePage with default_ as the transition; there, the screen itself
        // still gets NONE.
        screenNavigator.openAnimePage(str, site, rootPage, FragmentAnimation.default_);
    }

    public static void openListsManage$default(ScreenNavigator screenNavigator, TitleType titleType, RootPage rootPage) {
        FragmentAnimation.Companion.getClass();
        FragmentAnimation fragmentAnimation = FragmentAnimation.default_;
        Intrinsics.checkNotNullParameter(titleType, "titleType");
        Intrinsics.checkNotNullParameter(rootPage, "rootPage");
        Intrinsics.checkNotNullParameter(fragmentAnimation, "fragmentAnim");
        AnimatedCommand router = screenNavigator.childScreenRouters.getRouter(rootPage);
        int screenDefaults = BaseScreen.DEFAULT_ORDER;
        // The key is built from screen:lists-manage: and titleType.name(), so anime and manga
        // lists screens get different keys; creator id 1 selects the lists management fragment.
        router.navigateWithAnim(FragmentScreenFactory.create(Utils.concatBuilder("screen:lists-manage:", titleType.name()), FragmentAnimation.default_, true, new TitleTypeScreenLambda(titleType, rootPage, 1)), fragmentAnimation);
    }

    public static void openMangaPage$default(ScreenNavigator screenNavigator, String str, Site site, RootPage rootPage) {
        FragmentAnimation.Companion.getClass();
        FragmentAnimation fragmentAnimation = FragmentAnimation.default_;
        // getClass() throws on a null navigator before any other check runs.
        screenNavigator.getClass();
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(site, "site");
        Intrinsics.checkNotNullParameter(rootPage, "rootPage");
        Intrinsics.checkNotNullParameter(fragmentAnimation, "fragmentAnim");
        AnimatedCommand router = screenNavigator.childScreenRouters.getRouter(rootPage);
        // The screen is created with no animation of its own; the visible transition is the
        // fragmentAnimation given to navigateWithAnim below.
        FragmentAnimation screenAnimation = FragmentAnimation.NONE;
        Intrinsics.checkNotNullParameter(screenAnimation, "fragmentAnim");
        int screenDefaults = BaseScreen.DEFAULT_ORDER;
        // Creator id 1 makes PageScreenLambda build a MANGA title page.
        router.navigateWithAnim(FragmentScreenFactory.create("screen:manga-page", screenAnimation, true, new PageScreenLambda(str, site, rootPage, 1)), fragmentAnimation);
    }

    public static void openMangaReader$default(ScreenNavigator screenNavigator, String str, MangaInfo mangaInfo, RootPage rootPage) {
        FragmentAnimation.Companion.getClass();
        FragmentAnimation fragmentAnimation = FragmentAnimation.default_;
        screenNavigator.getClass();
        Intrinsics.checkNotNullParameter(mangaInfo, "mangaInfo");
        Intrinsics.checkNotNullParameter(rootPage, "rootPage");
        Intrinsics.checkNotNullParameter(fragmentAnimation, "fragmentAnim");
        AnimatedCommand router = screenNavigator.childScreenRouters.getRouter(rootPage);
        int screenDefaults = BaseScreen.DEFAULT_ORDER;
        // Only mangaInfo and rootPage are checked; str goes into ZalveLixArgs as given, together
        // with the number 15.
        router.navigateWithAnim(FragmentScreenFactory.create("screen:manga-reader", FragmentAnimation.default_, true, new ZalveLixArgs(str, mangaInfo, rootPage, 15)), fragmentAnimation);
    }

    public static void openSettings$default(ScreenNavigator screenNavigator, RootPage rootPage, SettingsItemType settingsItemType, int i) {
        // Bit 2 of the mask i marks settingsItemType as left out, which makes it null: for
        // example, i = 2 gives null, while i = 0 keeps the passed value. Other bits are ignored.
        SettingsItemType itemType = (i & 2) != 0 ? null : settingsItemType;
        FragmentAnimation.Companion.getClass();
        FragmentAnimation fragmentAnimation = FragmentAnimation.default_;
        Intrinsics.checkNotNullParameter(rootPage, "rootPage");
        Intrinsics.checkNotNullParameter(fragmentAnimation, "fragmentAnim");
        AnimatedCommand router = screenNavigator.childScreenRouters.getRouter(rootPage);
        int screenDefaults = BaseScreen.DEFAULT_ORDER;
        // ActionDispatcher gets the page, the number 2 and the optional item type, which may be
        // null.
        router.navigateWithAnim(FragmentScreenFactory.create("screen:settings", FragmentAnimation.default_, true, new ActionDispatcher(rootPage, 2, itemType)), fragmentAnimation);
    }

    /**
     * The video player is an activity: it skips FragmentScreenFactory and always opens with no
     * transition animation. VideoPlayerActivity reads the episode i and animeInfo from the extras.
     */
    public static void openVideoPlayer$default(ScreenNavigator screenNavigator, int i, AnimeInfo animeInfo, RootPage rootPage) {
        FragmentAnimation fragmentAnimation = FragmentAnimation.NONE;
        screenNavigator.getClass();
        Intrinsics.checkNotNullParameter(animeInfo, "animeInfo");
        Intrinsics.checkNotNullParameter(rootPage, "rootPage");
        Intrinsics.checkNotNullParameter(fragmentAnimation, "fragmentAnim");
        // The Intent is built inside the lambda from the Context passed to it, and carries the
        // anime info and the episode number i as extras.
        screenNavigator.childScreenRouters.getRouter(rootPage).navigateWithAnim(ActivityScreen.Companion.invoke("screen:video-player", null, context -> new Intent(context, VideoPlayerActivity.class).putExtra("ANIME_INFO_KEY", animeInfo).putExtra("EPISODE_NUMBER_KEY", i)), fragmentAnimation);
    }

    /**
     * The coub feed is an activity, like the player: it opens with no transition animation and
     * reads the title's coubs, the Shikimori link and the coub to start on from the extras (the
     * keys its view model's factory reads).
     */
    public final void openZalveLix(String shikiUrl, CoubResponse coubResponse, CoubPreview focusCoub, RootPage rootPage) {
        Intrinsics.checkNotNullParameter(shikiUrl, "shikiUrl");
        Intrinsics.checkNotNullParameter(coubResponse, "coubResponse");
        Intrinsics.checkNotNullParameter(rootPage, "rootPage");
        // shikiUrl and coubResponse are checked first; focusCoub may be null and goes into the
        // extras as it is.
        this.childScreenRouters.getRouter(rootPage).navigateWithAnim(ActivityScreen.Companion.invoke("screen:coub-list", null, context -> new Intent(context, ZalveLixActivity.class).putExtra("shikiUrlKey", shikiUrl).putExtra("initResponseKey", coubResponse).putExtra("focusCoubKey", focusCoub)), FragmentAnimation.NONE);
    }

    /**
     * The title video screen (one of the title's Shikimori videos in its hosting's web player)
     * inside rootPage; fragmentAnimation sets the transition.
     */
    public final void openTitleVideo(String playerUrl, RootPage rootPage, FragmentAnimation fragmentAnimation) {
        Intrinsics.checkNotNullParameter(playerUrl, "playerUrl");
        Intrinsics.checkNotNullParameter(rootPage, "rootPage");
        Intrinsics.checkNotNullParameter(fragmentAnimation, "fragmentAnim");
        // Unlike the page screens, this screen is built with default_, while fragmentAnimation
        // still sets the navigateWithAnim transition.
        AnimatedCommand router = this.childScreenRouters.getRouter(rootPage);
        int screenDefaults = BaseScreen.DEFAULT_ORDER;
        // (ActionDispatcher's default kind builds the title video screen)
        router.navigateWithAnim(FragmentScreenFactory.create("screen:title-video", FragmentAnimation.default_, true, new ActionDispatcher(playerUrl, 3, rootPage)), fragmentAnimation);
    }

    public static void openInBrowser$default(ScreenNavigator screenNavigator, String str) {
        FragmentAnimation fragmentAnimation = FragmentAnimation.SHARED_Z_AXIS;
        screenNavigator.getClass();
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(fragmentAnimation, "fragmentAnim");
        CommandHistory router = screenNavigator.rootTabRouters;
        // The command goes to the tab-level CommandHistory rather than to a child router, and
        // carries SHARED_Z_AXIS as its animation.
        router.post(new OpenInBrowser(str, fragmentAnimation));
    }

    /** Opens a screen on the tab-level router (LaunchActivity's deep-link screens), over the tabs. */
    public final void navigateTo(Screen screen) {
        this.rootTabRouters.navigateTo(screen);
    }

    /**
     * Takes rootPage's child router back to its root screen (BackTo(null)) instead of
     * navigateWithAnim, so no animation is involved.
     */
    public final void openNewTabScreen(RootPage rootPage) {
        Intrinsics.checkNotNullParameter(rootPage, "rootPage");
        this.childScreenRouters.getRouter(rootPage).backTo(null);
    }

    public final void openAnimePage(String str, Site site, RootPage rootPage, FragmentAnimation fragmentAnimation) {
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(site, "site");
        Intrinsics.checkNotNullParameter(rootPage, "rootPage");
        Intrinsics.checkNotNullParameter(fragmentAnimation, "fragmentAnim");
        AnimatedCommand router = this.childScreenRouters.getRouter(rootPage);
        // This follows the same pattern as openMangaPage: the screen gets NONE, the caller's
        // fragmentAnimation is the transition, and creator id 0 makes PageScreenLambda build an
        // ANIME page.
        FragmentAnimation screenAnimation = FragmentAnimation.NONE;
        Intrinsics.checkNotNullParameter(screenAnimation, "fragmentAnim");
        int screenDefaults = BaseScreen.DEFAULT_ORDER;
        router.navigateWithAnim(FragmentScreenFactory.create("screen:anime-page", screenAnimation, true, new PageScreenLambda(str, site, rootPage, 0)), fragmentAnimation);
    }

    public final void showChapterList(MangaInfo mangaInfo, FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(mangaInfo, "mangaInfo");
        // The factory is invoked at once and its result must be a DialogFragment, or the cast
        // throws; the fixed tag dialog:chapter-list names it in fragmentManager.
        Function0 dialogFactory = new SettingsDialogFactory(7, mangaInfo);
        ((DialogFragment) dialogFactory.invoke()).show(fragmentManager, "dialog:chapter-list");
    }

    /** The character sheet (the title page's character rows), built by LongArgFragmentFactory. */
    public final void showCharacter(long characterId, FragmentManager fragmentManager) {
        Function0 dialogFactory = new LongArgFragmentFactory(characterId);
        ((DialogFragment) dialogFactory.invoke()).show(fragmentManager, "dialog:character");
    }

    public final void showConfirmDialog(String str, String str2, String str3, String str4, String str5, FragmentManager fragmentManager) {
        // The five strings go to TitleRequestFactory in order, with no null check here.
        Function0 dialogFactory = new TitleRequestFactory(str, str2, str3, str4, str5);
        ((DialogFragment) dialogFactory.invoke()).show(fragmentManager, "dialog:confirm");
    }

    /** The review sheet over a review (the title page's OpenFullscreenReview). */
    public final void showReview(TitleReview titleReview, FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(titleReview, "review");
        TitleReviewSheet sheet = new TitleReviewSheet();
        // The review goes into the sheet's arguments under the key titleReview, and Android keeps
        // those arguments across fragment recreation.
        sheet.setArguments(BundleKt.bundleOf(new Pair("titleReview", titleReview)));
        sheet.show(fragmentManager, "dialog:review");
    }

    /**
     * The title page's lists sheet (its OpenListsBottomSheet): the title's lists to tick, the
     * chosen ids given back under requestKey; built by app.tasks.ArgsLambda's sheet case.
     */
    public final void showTitleLists(TitleType titleType, String titleUrl, TitleInfo titleInfo, String requestKey, FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(titleType, "titleType");
        Intrinsics.checkNotNullParameter(titleUrl, "titleUrl");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        // titleInfo is the only argument passed on without a null check.
        Function0 dialogFactory = new ArgsLambda(titleType, titleUrl, titleInfo, requestKey, 1);
        ((DialogFragment) dialogFactory.invoke()).show(fragmentManager, "dialog:title-lists");
    }

    /** The episode list (series selector) sheet over the anime, built by TaskLambda case 19 (the title page's OpenGartaLin). */
    public final void showSeriesSelector(AnimeInfo animeInfo, RootPage rootPage, FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(animeInfo, "animeInfo");
        Intrinsics.checkNotNullParameter(rootPage, "rootPage");
        Function0 dialogFactory = new TaskLambda(animeInfo, 19, rootPage);
        ((DialogFragment) dialogFactory.invoke()).show(fragmentManager, "dialog:series-selector");
    }

    public final void showListNameDialog(TitleType titleType, String str, FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(titleType, "titleType");
        // Only titleType is checked, so the list name str may be null; TaskLambda case 18 builds
        // the dialog shown as dialog:list-name-create.
        Function0 dialogFactory = new TaskLambda(titleType, 18, str);
        ((DialogFragment) dialogFactory.invoke()).show(fragmentManager, "dialog:list-name-create");
    }
}
