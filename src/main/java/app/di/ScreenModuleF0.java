/*
 * Holds the view-model component's providers: one ComponentProvider of kind 1 for each id from 0
 * to 10. The shared ones are memoized with DoubleCheck, and the view-model ones are left unwrapped
 * so each request builds a new view model. Hilt looks up the class-name map to find the provider
 * for a requested view model. ComponentProvider's stories and new-episodes cases cast their parent
 * back to this class to reach its memoized players, handler and dependencies.
 */
package app.di;

import app.monetization2.AdConfigBundle;
import androidx.lifecycle.ViewModel;
import app.component.ServiceBindings;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import app.library.StoriesPager;
import dagger.internal.DoubleCheck;
import app.immutable.ImmutableArrayMap;
import java.util.Map;
import javax.inject.Provider;
import ui.fragment.GeneratedComponent;

import ru.bramemex.aniblast.advertising.models.MonetizationConfig;

public final class ScreenModuleF0 implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent, ServiceBindings {
    public final AppComponent appComponent;
    public final SingletonComponent activityModule;
    /**
     * Field names do not match what the ids build: storiesProvider is id 1, MainViewModel;
     * playerProvider is id 2; adProvider is id 4; volumeProvider is id 5, the stories view model.
     */
    public final ComponentProvider newEpisodesProvider;
    public final ComponentProvider storiesProvider;
    public final Provider newEpisodesPresenterProvider;
    public final ComponentProvider playerProvider;
    public final ComponentProvider adProvider;
    public final Provider exoPlayerProvider;
    public final Provider mediaSourceProvider;
    public final Provider mediaFactoryProvider;
    public final Provider secondPlayerProvider;
    public final Provider playerConfigProvider;
    public final ComponentProvider volumeProvider;

    public ScreenModuleF0(AppComponent appComp, SingletonComponent actComp) {
        appComponent = appComp;
        activityModule = actComp;
        // Passing this during construction works because ComponentProvider only stores it; no get
        // runs until after the constructor ends. The unwrapped ids 0, 1, 2, 4 and 5 build a new
        // object on every get.
        newEpisodesProvider = new ComponentProvider(appComp, actComp, this, 0, 1);
        storiesProvider = new ComponentProvider(appComp, actComp, this, 1, 1);
        // DoubleCheck keeps one instance per ScreenModuleF0 for ids 3, 6, 7, 8, 9 and 10, so every
        // stories view model of this component shares the same players and handler.
        newEpisodesPresenterProvider =
                DoubleCheck.provider(new ComponentProvider(appComp, actComp, this, 3, 1));
        playerProvider = new ComponentProvider(appComp, actComp, this, 2, 1);
        adProvider = new ComponentProvider(appComp, actComp, this, 4, 1);
        exoPlayerProvider =
                DoubleCheck.provider(new ComponentProvider(appComp, actComp, this, 7, 1));
        mediaSourceProvider =
                DoubleCheck.provider(new ComponentProvider(appComp, actComp, this, 8, 1));
        mediaFactoryProvider =
                DoubleCheck.provider(new ComponentProvider(appComp, actComp, this, 6, 1));
        secondPlayerProvider =
                DoubleCheck.provider(new ComponentProvider(appComp, actComp, this, 10, 1));
        playerConfigProvider =
                DoubleCheck.provider(new ComponentProvider(appComp, actComp, this, 9, 1));
        volumeProvider = new ComponentProvider(appComp, actComp, this, 5, 1);
    }

    /**
     * The view models this component builds, by class name, for Hilt's view-model factory (its
     * ViewModelFactoriesEntryPoint): id 1 builds MainViewModel.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // id 0 (newEpisodesProvider) builds J9.l_2 (ComponentProvider's kind 1 cases); id 1
        // MainViewModel; id 2 the new-episodes screen's store view model (the fragment asks for it
        // as base.BaseViewModel), id 4 the review sheet's app.imageviewer.ReviewContent, id 5 the
        // stories'.
        return (Map) ImmutableArrayMap.create(5, new Object[]{"J9.l_2", newEpisodesProvider, "app.navigation3.MainViewModel", storiesProvider, "base.BaseViewModel", playerProvider,
                "app.imageviewer.ReviewContent", adProvider, "app.fenvilix.StoriesPlayerViewModel", volumeProvider}, null);
    }

    /**
     * Builds a new AdConfigBundle, storage and StoriesPager on each call; ComponentProvider's case
     * 5 calls it twice per view model.
     */
    public final AdConfigBundle createStoriesUseCase() {
        return new AdConfigBundle(
                (MonetizationConfig) appComponent.configProvider.get(),
                SingletonComponent.createStorage(activityModule), new StoriesPager(
                appComponent.createInteractor(), appComponent.createSyncUseCase()
        ));
    }
}
