/*
 * Cicerone AppNavigator that handles four app commands itself and passes all others to the base
 * class. ForwardTab shows a KeyedFragmentScreen, reusing a fragment already tagged with its key.
 * NewTabRootScreen returns to the root and replaces it with the new screen. OpenInBrowser opens a
 * URL in a Custom Tab with a plain VIEW fallback, and OpenInSystemBrowser sends a plain VIEW
 * intent. showFragment pushes each shown key to both the fragment back stack and the local stack,
 * so back() can tell whether there is anything to return to.
 */
package app.navigation2;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.animation.FragmentAnimation;

import app.fragments.factories.ForwardTab;
import app.fragments.factories.NewTabRootScreen;
import app.fragments.factories.OpenInBrowser;
import app.fragments.factories.OpenInSystemBrowser;

import helpers.ActivityHelpers;

import com.github.terrakok.cicerone.BackTo;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Replace;
import com.github.terrakok.cicerone.Screen;
import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenNavigator extends AppNavigator {
    @Override
    public final void applyCommand(final Command command) {
        Intrinsics.checkNotNullParameter(command, "command");
        // A ForwardTab whose screen is not a KeyedFragmentScreen falls into no branch and has no
        // effect.
        if (command instanceof ForwardTab) {
            final Screen screen = ((ForwardTab)command).screen;
            if (screen instanceof KeyedFragmentScreen) {
                final KeyedFragmentScreen ks = (KeyedFragmentScreen)screen;
                final FragmentManager fm = this.getFragmentManager();
                Intrinsics.checkNotNullParameter(fm, "fragmentManager");
                // a fragment already added under this key is reused instead of being recreated
                final Fragment existingFragment = fm.findFragmentByTag(ks.screenKey.getKey());
                Fragment fragment = null;
                if (existingFragment != null) {
                    // The callback sees only a reused fragment, before it is shown again; a newly
                    // created fragment is not passed to it.
                    final Function1 callback = ks.callback;
                    if (callback != null) {
                        callback.invoke(existingFragment);
                    }
                    fragment = existingFragment;
                }
                // With no fragment under the tag, a new one is built with the navigator's
                // FragmentFactory.
                if (fragment == null) {
                    this.showFragment(ks.createFragment(this.getFragmentFactory()), ks);
                }
                else {
                    this.showFragment(fragment, ks);
                }
            }
        }
        else if (command instanceof NewTabRootScreen) {
            final NewTabRootScreen newRoot = (NewTabRootScreen)command;
            // BackTo with a null screen returns to the root, so the Replace that follows swaps the
            // root itself and the new tab starts with nothing stacked above it.
            this.backTo(new BackTo(null));
            this.replace(new Replace(newRoot.screen));
        }
        else if (command instanceof OpenInBrowser) {
            final OpenInBrowser openInBrowser = (OpenInBrowser)command;
            final Context context = this.getActivity();
            // The toolbar colour of the Custom Tab is read from a colour resource through the
            // activity context.
            final int color = ContextCompat.getColor(context, 2131099799);
            final String url = openInBrowser.url;
            Intrinsics.checkNotNullParameter(url, "url");
            final FragmentAnimation fragmentAnim = openInBrowser.fragmentAnim;
            Intrinsics.checkNotNullParameter(fragmentAnim, "fragmentAnim");
            final Uri parse = Uri.parse(url);
            Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
            try {
                final Intent intent = new Intent("android.intent.action.VIEW");
                final Bundle bundle = new Bundle();
                // ORing with 0xFF000000 forces full alpha, so the toolbar colour is opaque
                // whatever alpha the resource had; for example, 0x00336699 becomes 0xFF336699.
                bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color | 0xFF000000);
                // -1 is 0xFFFFFFFF, opaque white, used for the navigation bar and its divider.
                bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", -1);
                bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR", -1);
                final Bundle toBundle = ActivityOptions.makeCustomAnimation(context, fragmentAnim.getEnterFragment(), fragmentAnim.getExitFragment()).toBundle();
                // The opening pair goes to startActivity, and the back pair is handed to the
                // Custom Tab as its exit animation bundle.
                final Bundle exitBundle = ActivityOptions.makeCustomAnimation(context, fragmentAnim.getEnterFragmentBack(), fragmentAnim.getExitFragmentBack()).toBundle();
                intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", exitBundle);
                intent.putExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", 1);
                intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false);
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
                // The intent is new, so this branch always runs and adds a SESSION extra with a
                // null binder; the Custom Tabs protocol expects this key to be present even when
                // there is no session.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    final Bundle extras = new Bundle();
                    final Bundle bundle2 = extras;
                    bundle2.putBinder("android.support.customtabs.extra.SESSION", (IBinder)null);
                    intent.putExtras(extras);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.putExtras(new Bundle());
                // The colour bundle is merged into the intent's extras after the other extras are
                // set.
                intent.putExtras(bundle);
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 2);
                intent.setData(parse);
                // Throws ActivityNotFoundException when nothing handles the intent, which the
                // fallback below catches.
                ContextCompat.startActivity(context, intent, toBundle);
            }
            catch (ActivityNotFoundException ex) {
                // no custom tabs browser, fall back to a plain view intent
                try {
                    final Intent intent2 = new Intent("android.intent.action.VIEW", parse);
                    final Bundle toBundle2 = ActivityOptions.makeCustomAnimation(context, fragmentAnim.getEnterFragment(), fragmentAnim.getExitFragment()).toBundle();
                    // If even the plain intent finds no activity, the command is dropped without
                    // any notice.
                    ContextCompat.startActivity(context, intent2, toBundle2);
                }
                catch (ActivityNotFoundException ex2) {}
            }
        }
        else if (command instanceof OpenInSystemBrowser) {
            // Opens the URL with a plain VIEW intent and default options, without Custom Tab
            // extras or animations; a missing handler is ignored.
            final Uri parse2 = Uri.parse(((OpenInSystemBrowser)command).url);
            final Context $this$openCustomUrl$iv = this.getActivity();
            Intrinsics.checkNotNullParameter($this$openCustomUrl$iv, "<this>");
            final Uri url$iv = parse2;
            Intrinsics.checkNotNullParameter(url$iv, "url");
            try {
                final Intent $this$invoke$iv = new Intent("android.intent.action.VIEW", url$iv);
                final ActivityOptionsCompat defaultOptions$iv = ActivityOptionsCompat.makeBasic();
                final Bundle toBundle3 = defaultOptions$iv.toBundle();
                final Context context2 = $this$openCustomUrl$iv;
                ContextCompat.startActivity(context2, $this$invoke$iv, toBundle3);
            }
            catch (ActivityNotFoundException ex3) {}
        }
        else {
            // Any other command goes to AppNavigator's own handling.
            super.applyCommand(command);
        }
    }

    @Override
    public final void applyCommands(final Command[] commands) {
        Intrinsics.checkNotNullParameter(commands, "commands");
        // ActivityHelpers.prepareActivity runs once per batch, before any command in the batch is
        // applied.
        ActivityHelpers.prepareActivity(this.getActivity());
        super.applyCommands(commands);
    }

    // with screens on the local stack, back returns to the root screen
    @Override
    public final void back() {
        if (!this.getLocalStackCopy().isEmpty()) {
            this.backTo(new BackTo(null));
        }
        else {
            // An empty local stack leaves the back action to the activity itself.
            this.activityBack();
        }
    }

    @Override
    public final void setupFragmentTransaction(final FragmentScreen screen, final FragmentTransaction ft, final Fragment currentFragment, final Fragment nextFragment) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(nextFragment, "nextFragment");
        if (screen instanceof BaseScreen) {
            final BaseScreen baseScreen = (BaseScreen)screen;
            // FragmentAnimation.NONE skips custom animations. Otherwise the animation's enter and
            // exit pair plays on commit, and its back pair plays when the transaction is popped.
            if (baseScreen.getAnimation() != FragmentAnimation.NONE) {
                final int enterAction = baseScreen.getAnimation().getEnterFragment();
                final int exitAction = baseScreen.getAnimation().getExitFragment();
                final int popEnter = baseScreen.getAnimation().getEnterFragmentBack();
                final int popExit = baseScreen.getAnimation().getExitFragmentBack();
                ft.setCustomAnimations(enterAction, exitAction, popEnter, popExit);
            }
        }
        // Reordering is allowed even when the animation is NONE, so the fragment manager may
        // optimise redundant operations across transactions.
        ft.setReorderingAllowed(true);
    }

    public final void showFragment(final Fragment fragment, final FragmentScreen screen) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(screen, "screen");
        final FragmentManager fragmentManager = this.getFragmentManager();
        final FragmentTransaction ft = fragmentManager.beginTransaction();
        final FragmentTransaction it = ft;
        it.setReorderingAllowed(true);
        final int containerId = this.getContainerId();
        // Animations must be set before replace or add, because setCustomAnimations applies only
        // to operations added after it.
        this.setupFragmentTransaction(screen, it, fragmentManager.findFragmentById(containerId), fragment);
        // Clearing replaces every fragment in the container. Otherwise a fragment already added,
        // such as one reused by ForwardTab, is left in place, and the transaction carries only its
        // back-stack entry and animations.
        if (screen.getClearContainer()) {
            it.replace(containerId, fragment, screen.getScreenKey());
        }
        else if (!fragment.isAdded()) {
            it.add(containerId, fragment, screen.getScreenKey());
        }
        // Each call pushes the key once onto both the fragment back stack and the local stack,
        // which keeps the two in step for back().
        it.addToBackStack(screen.getScreenKey());
        this.getLocalStackCopy().add(screen.getScreenKey());
        // commit is asynchronous, so the transaction runs later on the main thread.
        it.commit();
    }

    public ScreenNavigator(final FragmentActivity activity, final int containerId, final FragmentManager fragmentManager, final FragmentFactory factory) {
        super(activity, containerId, fragmentManager, factory);
    }
}
