package app.di.assisted;

import app.dash.manifest.SwitchingProvider;
import app.di.AssistedViewModelFactory;
import app.di.ContentViewModelFactory;
import app.di.ScreenViewModelFactory;
import app.ui.factories.StyledTextBuilder;

/**
 * Both references are untyped (first and second, the names its first-commit readers read, as
 * app.ui.screens.ScreenViewModelFactory's cases 8 and 10), and what they hold depends on which
 * constructor built the binding, so readers must know which constructor was used.
 */
public final class FactoryBinding {

    public final Object first;

    public final Object second;

    public FactoryBinding(SwitchingProvider switchingProvider, ScreenViewModelFactory screenViewModelFactory) {
        i5.f_2.s(screenViewModelFactory, "factory");
        this.first = switchingProvider;
        this.second = screenViewModelFactory;
    }

    public FactoryBinding(AssistedViewModelFactory assistedFactory, StyledTextBuilder styledTextBuilder) {
        i5.f_2.s(assistedFactory, "assistedFactory");
        this.first = assistedFactory;
        this.second = styledTextBuilder;
    }

    public FactoryBinding(ContentViewModelFactory contentViewModelFactory, SwitchingProvider switchingProvider) {
        i5.f_2.s(contentViewModelFactory, "factory");
        this.first = contentViewModelFactory;
        this.second = switchingProvider;
    }

    /**
     * The episode list's view-model factory for its title (GartaLinFragment's factoryProducer calls
     * it): app.ui.screens.ScreenViewModelFactory case 8 over this binding. It stood nowhere; written
     * from that caller.
     */
    public final app.ui.screens.ScreenViewModelFactory create(ru.bramemex.aniblast.domain.models.AnimeInfo animeInfo) {
        return new app.ui.screens.ScreenViewModelFactory(this, 8, animeInfo);
    }
}
