package app.ui2;

import injection.HiltComponentManager;
import app.blast.HiltContextWrapper;

import component.GeneratedComponentSource;

import util.ContextChecks;

import graph.AssistedFactoryImpl;
import graph.ComponentImpl;
import graph.DependencyFactory;
import graph.QueryCache;
import graph.QueryClient;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.db.queries.AnimeVideoQuery;

import app.core.FactoryHolder;

import app.view2.ViewModelFactory;

import app.player.ui.PlayerDialogFragment;

import app.media.NullChecks;

import checks.Conditions;

import request.RequestConfig;

/**
 * Base fragment that wraps its context and injects its dependencies once it is attached.
 */
public abstract class InjectableFragment extends PlayerDialogFragment implements GeneratedComponentSource {
  public HiltContextWrapper contextWrapper;
  public boolean hasSuperContext = false;
  public volatile HiltComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Before attach super.getContext() is null; null is returned rather than wrapping it, unless
    // hasSuperContext was recorded.
    if (super.getContext() == null && !hasSuperContext) {
      return null;
    }

    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    // super.onAttach(activity) is not called here, so called is set directly.
    called = true;
    HiltContextWrapper wrapper = contextWrapper;
    // Re-attach is accepted only to the activity the existing wrapper belongs to.
    Conditions.checkState(wrapper == null || HiltComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a HiltContextWrapper bound to this fragment instead of the plain inflater
    // context.
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the volatile field keeps the fast path lock-free, and the lock
    // ensures a single manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new HiltComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    // The first wrapper is kept for good; hasSuperContext is captured at that same moment.
    if (contextWrapper == null) {
      contextWrapper = new HiltContextWrapper(super.getContext(), this);
      hasSuperContext = ContextChecks.checkContext(super.getContext());
    }
  }

  /** Fills the concrete fragment's fields from the component, only on the first call. */
  public final void inject() {
    // The flag is set first, so the two onAttach overloads and repeated attaches inject only once.
    if (!injected) {
      injected = true;
      GeneratedComponent component = (GeneratedComponent) generatedComponent();
      // Assumes the concrete subclass is a BaseFragment; any other fails here with
      // ClassCastException.
      BaseFragment fragment = (BaseFragment) this;
      ComponentImpl componentImpl = (ComponentImpl) component;
      // This first lookup's result is not used.
      AssistedFactoryImpl unusedFactory = (AssistedFactoryImpl) componentImpl.assistedFactoryProvider.get();
      fragment.dependency = DependencyFactory.provide(componentImpl.dependencyModule);
      AssistedFactoryImpl assistedFactory = (AssistedFactoryImpl) componentImpl.assistedFactoryProvider.get();
      QueryClient queryClient = (QueryClient) componentImpl.queryClientProvider.get();
      RequestConfig requestConfig = new RequestConfig(queryClient);
      QueryCache queryCache = (QueryCache) componentImpl.queryCacheProvider.get();
      AnimeVideoQuery query = new AnimeVideoQuery(requestConfig, queryCache);
      NullChecks.checkNotNull(assistedFactory, "assistedFactory");
      FactoryHolder factoryHolder = new FactoryHolder();
      factoryHolder.factory = assistedFactory;
      factoryHolder.query = query;
      fragment.factoryHolder = factoryHolder;
    }
  }
}
