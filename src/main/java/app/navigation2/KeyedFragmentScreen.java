/*
 * Fragment screen identified by a RootPage. The page's key string becomes the screen key, which
 * ScreenNavigator uses as the fragment tag and back-stack name, and fragments come from the given
 * FragmentProvider. ScreenNavigator runs the optional callback only on an already added fragment
 * it finds under that tag, before showing that fragment again.
 */
package app.navigation2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.animation.FragmentAnimation;

import app.pages.RootPage;

import app.screens.FragmentProvider;

import com.github.terrakok.cicerone.androidx.Creator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class KeyedFragmentScreen extends BaseScreen {
    public final Function1 callback;
    public final boolean clearContainer;
    @NotNull
    public final String keyString;

    @NotNull
    public FragmentAnimation animation;

    @NotNull
    public final RootPage key;
    @NotNull
    public final Creator factory;

    @NotNull
    public final RootPage screenKey;

    public KeyedFragmentScreen(
            @NotNull final FragmentProvider factory,
            final Function1 callback,
            @NotNull final FragmentAnimation animation,
            @NotNull final RootPage screenKey,
            final boolean clearContainer
    ) {
        super();
        final RootPage screenKey2;
        // screenKey and key hold the same RootPage.
        this.screenKey = screenKey2 = screenKey;
        this.factory = factory;
        this.callback = callback;
        this.key = screenKey2;
        // The key string is read once here, and getScreenKey returns this stored string.
        this.keyString = this.screenKey.getKey();
        // When true, showFragment replaces the container's contents; when false it adds the
        // fragment only if it is not already added.
        this.clearContainer = clearContainer;
        this.animation = animation;
    }

    @Override
    @NotNull
    public final Fragment createFragment(@NotNull final FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        // Creation is left to the provider, which is given the navigator's FragmentFactory.
        return (Fragment)this.factory.create(factory);
    }

    @Override
    public final boolean getClearContainer() {
        return this.clearContainer;
    }

    @Override
    @NotNull
    public final String getScreenKey() {
        return this.keyString;
    }

    @Override
    @NotNull
    public final FragmentAnimation getAnimation() {
        return this.animation;
    }

    @Override
    public final void setAnimation(@NotNull final FragmentAnimation fragmentAnimation) {
        Intrinsics.checkNotNullParameter(fragmentAnimation, "<set-?>");
        this.animation = fragmentAnimation;
    }
}
