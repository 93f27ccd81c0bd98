/*
 * Base for the catalog fragment that wires it into a Hilt component. Its context and layout
 * inflater are wrapped in a component-manager context, the component is built lazily on first
 * request, and dependencies are injected on attach. Both onAttach overloads run
 * initComponentManager before injectOnce, so the wrapper exists before any field is filled, and
 * injection runs at most once per instance. injectOnce casts this to CatalogFragment, so it relies
 * on that being the concrete subclass.
 */
package app.flows;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import app.dash.manifest.SwitchingProvider;
import app.di.assisted.FactoryBinding;
import app.factories.FactoryPair;
import app.player.ui.BaseFragment;
import app.ui.factories.StyledTextBuilder;
import androidx.lifecycle.ViewModelProvider;
import hilt.HiltComponentManager;
import android.content.ContextWrapper;
import app.di.AppComponent;
import app.di.ActivityComponent;
import injection.FormatRules;
import injection.MappingRules;
import injection.PreferencesStore;
import injection.ResourceCatalog;
import injection.TextStyles;
import injection.TitleDataSource;
import app.titles.TitleRepository; // (repository.TitleRepository)
import ru.bramemex.aniblast.R;

public abstract class BaseHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Read outside the lock, so it is volatile: a thread that sees it non-null also sees the fully
     * built manager.
     */
    public volatile HiltComponentManager componentManagerHolder;
    public ContextWrapper componentManager;
    public boolean usesLegacyContext;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapped context makes views inflated by this fragment see the
        // component-manager context instead of the plain one.
        return inflater.cloneInContext(HiltComponentManager.contextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check under componentLock keeps two threads from each creating one.
        if (this.componentManagerHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new HiltComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder.getComponent();
    }

    public final void initComponentManager() {
        // Built only once; later calls keep the first wrapper, and usesLegacyContext is read from
        // the same base context at that moment.
        if (this.componentManager == null) {
            this.componentManager = HiltComponentManager.contextWrapper(super.getContext(), this);
            this.usesLegacyContext = HiltComponentManager.isContextFixDisabled(super.getContext());
        }
    }

    public BaseHiltFragment() {
        super(R.layout.fragment_titles);
    }

    public final void injectOnce() {
        // The flag is set before the work, so the second onAttach call or a later attach leaves
        // the already injected fields alone.
        if (!injectionDone) {
            injectionDone = true;
            // The generated component is used both as FragmentComponent and, by cast, as the
            // ActivityComponent whose providers supply each dependency below.
            FragmentComponent component = (FragmentComponent) this.generatedComponent();
            CatalogFragment fragment = (CatalogFragment) this;
            ActivityComponent activityComponent = (ActivityComponent) component;
            fragment.screensRouter = AppComponent.createPlayerController(activityComponent.component);
            fragment.toolbarHost = new FactoryPair(
                    (PreferencesStore) activityComponent.preferencesStoreProvider.get(),
                    new TitleRepository(
                            (TitleDataSource) activityComponent.titleDataSourceProvider.get(),
                            new FactoryBinding(
                                    new SwitchingProvider((ResourceCatalog) activityComponent.resourceCatalogProvider.get()),
                                    (FormatRules) activityComponent.formatRulesProvider.get()
                            ),
                            new StyledTextBuilder(
                                    new SwitchingProvider((ResourceCatalog) activityComponent.resourceCatalogProvider.get()),
                                    (TextStyles) activityComponent.textStylesProvider.get()
                            ),
                            new SwitchingProvider((MappingRules) activityComponent.mappingRulesProvider.get())
                    )
            );
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and unless the legacy flag is set, null is
        // returned rather than building a wrapper around nothing.
        if (super.getContext() == null && !this.usesLegacyContext) {
            return null;
        } else {
            initComponentManager();
            return this.componentManager;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // A repeated attach must come from the activity the existing wrapper was built for;
        // otherwise checkState fails with the given message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || HiltComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectOnce();
    }
}
