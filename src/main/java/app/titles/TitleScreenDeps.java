package app.titles;

import di.AssistedComponentFactory;
import di.ComponentFactory;

import app.library.AnimeNewEpisodeSource;

import app.dash.manifest.SwitchingProvider;

import app.titleinfo.DependencyHolder;

import app.media.Intrinsics;

import app.titles5.SettingsReader;

import usecases.AnimeInfoSource;

/**
 * Two untyped slots shared by four constructors. Readers cast primary and secondary back to the
 * types they were built with, so a mismatched cast fails at runtime.
 */
public final class TitleScreenDeps {
    public final Object primary;
    public final Object secondary;

    public TitleScreenDeps(ComponentFactory factory, DependencyHolder provider) {
        Intrinsics.checkParameter(factory, "factory");
        this.primary = factory;
        this.secondary = provider;
    }

    public TitleScreenDeps(AssistedComponentFactory factory, DependencyHolder provider) {
        Intrinsics.checkParameter(factory, "assistedFactory");
        this.primary = factory;
        this.secondary = provider;
    }

    public TitleScreenDeps(SettingsReader useCase, SwitchingProvider provider) {
        Intrinsics.checkParameter(useCase, "settingsUseCase");
        this.primary = useCase;
        this.secondary = provider;
    }

    /**
     * The title page's (app.download.InjectableFragment): app.viewmodel.TitlePageViewModelFactory
     * builds the page's store from the activity component (di.TitleService and the title services'
     * DependencyHolder, which the injection named, stand nowhere).
     */
    public TitleScreenDeps(app.di.ActivityComponent component) {
        this.primary = component;
        this.secondary = null;
    }

    /**
     * The video settings sheet's (ui.BaseHiltFragment's injection): its screen factory, then its
     * source's and store's factories.
     */
    public TitleScreenDeps(di.SettingsRepository repository, settings.SettingsPresenter presenter) {
        this.primary = repository;
        this.secondary = presenter;
    }

    /**
     * Unlike the other constructors, this one does no null check on its arguments.
     */
    public TitleScreenDeps(AnimeInfoSource animeInfoSource, AnimeNewEpisodeSource animeNewEpisodeSource) {
        this.primary = animeInfoSource;
        this.secondary = animeNewEpisodeSource;
    }
}
