package manga.reader.ui;

import hiltsupport.CloseableKt;

import hilt.HiltComponentManager;
import app.blast.HiltContextWrapper;

import components.GeneratedComponentSource;

import views.DisposableFactory;

import app.di.AppComponent;
import di.AppModuleProvisions;
import di.InnerService;
import di.MiddleService;
import di.OuterService;

import adapters.InnerServiceAdapter;
import app.player.ui.BaseFragment;
import bundles.ServiceBundle;
import collectors.MiddleServiceAdapter;
import app.view2.ViewModelFactory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Hilt base for MangaReaderFragment. It builds the generated component lazily and injects the
 * fragment once, on the first attach.
 */
public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentSource {
    public final Object componentLock = new Object();
    public HiltContextWrapper componentManager;
    /**
     * The field is volatile so the double-checked read in getGeneratedComponent sees a fully built
     * manager.
     */
    public volatile HiltComponentManager generatedComponent;
    public boolean injected;

    public boolean hiltReady = false;

    public BaseHiltFragment() {
        super(2131558493);
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the Hilt wrapper as their context.
        return inflater.cloneInContext(
                new HiltContextWrapper(inflater, this)
        );
    }

    @Override
    public final Object getGeneratedComponent() {
        // The second null check under the lock makes sure concurrent callers create only one
        // manager.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new HiltComponentManager(this);
                }
            }
        }
        return generatedComponent.getComponent();
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new HiltContextWrapper(super.getContext(), this);
            // The flag is read by getContext to decide whether to return null before attach.
            injected = CloseableKt.isHiltContext(super.getContext());
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.z(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag unset, this returns null rather than building a
        // wrapper over nothing.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        // Does what the superclass onAttach(Activity) does: it only marks the call
        called = true;

        HiltContextWrapper wrapper = componentManager;
        // If a retained fragment is attached to a different activity, its wrapper would still
        // point at the old one. This check fails fast in that case.
        DisposableFactory.checkArgument(
                wrapper == null || HiltComponentManager.contextOf(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initComponentManager();
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        // The flag is set before injecting, so a second onAttach does not inject again.
        if (!hiltReady) {
            hiltReady = true;
            MangaReaderFragmentInjector injector = (MangaReaderFragmentInjector) getGeneratedComponent();
            // This cast throws if the subclass is anything but MangaReaderFragment.
            MangaReaderFragment fragment = (MangaReaderFragment) this;
            AppComponent component = (AppComponent) injector;
            fragment.appModuleValue = AppModuleProvisions.provide(component.appModule);
            fragment.serviceBundle = new ServiceBundle((OuterService) component.outerServiceProvider.get(), new MiddleServiceAdapter((MiddleService) component.middleServiceProvider.get(), new InnerServiceAdapter((InnerService) component.innerServiceProvider.get())));
        }
    }
}
