/*
 * Holds two dependencies in untyped primary and secondary fields, with one constructor for each
 * pairing of types. Readers cast each field back to the type its constructor took, as
 * TitleInfoCoroutine casts primary to TaggedHolder2.
 */
package app.titleinfo;

import app.dash.manifest.SwitchingProvider;

import app.di.AssistedComponentFactory;
import app.di.ChildComponentFactory;
import app.di.ComponentFactory;
import app.di.FeatureBuilderFactory;

import app.core.TaggedHolder2;

import app.factories.FactoryPair;

import app.reader.ReaderActionDispatcher;

import app.reader.items.ReaderItemFactory;

import app.titles5.TitleListRepository;

import kotlin.jvm.internal.Intrinsics;

public final class DependencyHolder {
    /**
     * Depending on the constructor, primary is a SwitchingProvider, a ComponentFactory, an
     * AssistedComponentFactory, a ChildComponentFactory, a ReaderItemFactory or a TaggedHolder2; a
     * cast to any other type throws ClassCastException.
     */
    public final Object primary;
    public final Object secondary;

    public DependencyHolder(final SwitchingProvider provider, final FeatureBuilderFactory featureBuilderFactory) {
        // Only the second argument is null-checked here, so the provider may be null.
        Intrinsics.checkNotNullParameter(featureBuilderFactory, "featureBuilderFactory");
        this.primary = provider;
        this.secondary = featureBuilderFactory;
    }

    public DependencyHolder(final ComponentFactory factory, final SwitchingProvider provider) {
        Intrinsics.checkNotNullParameter((Object)factory, "factory");
        this.primary = factory;
        this.secondary = provider;
    }

    public DependencyHolder(final AssistedComponentFactory assistedFactory, final FactoryPair pair) {
        Intrinsics.checkNotNullParameter((Object)assistedFactory, "assistedFactory");
        this.primary = assistedFactory;
        this.secondary = pair;
    }

    public DependencyHolder(final ChildComponentFactory factory, final SwitchingProvider provider) {
        Intrinsics.checkNotNullParameter((Object)factory, "factory");
        this.primary = factory;
        this.secondary = provider;
    }

    public DependencyHolder(final ReaderItemFactory mangaPageViewFactory, final ReaderActionDispatcher mangaReaderActionProvider) {
        // Here too only the second argument is checked.
        Intrinsics.checkNotNullParameter((Object)mangaReaderActionProvider, "mangaReaderActionProvider");
        this.primary = mangaPageViewFactory;
        this.secondary = mangaReaderActionProvider;
    }

    /**
     * Neither argument is checked for null.
     */
    public DependencyHolder(final TaggedHolder2 deps, final TitleListRepository handleCurrentTab5) {
        this.primary = deps;
        this.secondary = handleCurrentTab5;
    }
}
