/*
 * Fragment screen keyed by a plain string; it creates fragments through the given Creator and
 * carries the clear-container flag and animation that ScreenNavigator applies.
 */
package app.navigation2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.animation.FragmentAnimation;

import com.github.terrakok.cicerone.androidx.Creator;

import kotlin.jvm.internal.Intrinsics;

public final class NamedFragmentScreen extends BaseScreen {
    public final boolean clearContainer;
    public FragmentAnimation animation;
    public final String name;
    public final Creator target;

    public NamedFragmentScreen(final Creator target, final String name, final FragmentAnimation animation, final boolean clearContainer) {
        super();
        this.target = target;
        String name2;
        // A null name falls back to the Creator's runtime class name, so screens built from
        // Creators of the same class share one key, and with it one fragment tag and back-stack
        // name.
        if (name == null) {
            name2 = target.getClass().getName();
        }
        else {
            name2 = name;
        }
        this.name = name2;
        this.clearContainer = clearContainer;
        this.animation = animation;
    }

    @Override
    public final Fragment createFragment(final FragmentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        return (Fragment)this.target.create(factory);
    }

    @Override
    public final boolean getClearContainer() {
        return this.clearContainer;
    }

    @Override
    public final String getScreenKey() {
        return this.name;
    }

    @Override
    public final FragmentAnimation getAnimation() {
        return this.animation;
    }

    @Override
    public final void setAnimation(FragmentAnimation fragmentAnimation) {
        // Unlike the constructor, the setter rejects a null animation by throwing.
        Intrinsics.checkNotNullParameter(fragmentAnimation, "<set-?>");
        this.animation = fragmentAnimation;
    }
}
