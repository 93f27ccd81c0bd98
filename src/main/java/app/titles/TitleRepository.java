package app.titles;

import app.dash.manifest.SwitchingProvider;
import app.di.assisted.FactoryBinding;
import app.ui.factories.StyledTextBuilder;
import injection.TitleDataSource;

/**
 * R8 merged two classes under this name. The favourite filters' narrowing (repositories.TitleRepository)
 * under the name ScreenViewModelFactory case 4 takes it by (ActivityComponent.titleRepository), and the
 * catalogue's bindings (the second part of its FactoryPair, which app.flows.BaseHiltFragment builds and
 * ScreenViewModelFactory case 10 reads): the view-model factory, the source's binding, the loader's
 * binding and the module's provider, in its second to fifth fields.
 */
public class TitleRepository extends repositories.TitleRepository {
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public TitleRepository() {
        this(null, null, null, null);
    }

    public TitleRepository(TitleDataSource factory, FactoryBinding sourceBinding, StyledTextBuilder loaderBinding, SwitchingProvider moduleProvider) {
        this.second = factory;
        this.third = sourceBinding;
        this.fourth = loaderBinding;
        this.fifth = moduleProvider;
    }
}
