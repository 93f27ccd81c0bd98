package app.titles;

import app.dash.manifest.SwitchingProvider;
import app.di.assisted.FactoryBinding;
import app.ui.factories.StyledTextBuilder;
import injection.TitleDataSource;

/**
 * The catalogue's bindings (the second part of its FactoryPair, which app.flows.BaseHiltFragment
 * builds and ScreenViewModelFactory case 10 reads): the view-model factory, the source's binding, the
 * loader's binding and the module's provider, in its second to fifth fields. It stood nowhere;
 * written from those two callers.
 */
public final class TitleRepository {
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public TitleRepository(TitleDataSource factory, FactoryBinding sourceBinding, StyledTextBuilder loaderBinding, SwitchingProvider moduleProvider) {
        this.second = factory;
        this.third = sourceBinding;
        this.fourth = loaderBinding;
        this.fifth = moduleProvider;
    }
}
