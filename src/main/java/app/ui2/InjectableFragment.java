/*
 * Provides a base fragment that wraps its host context and fills a CalendarDetailsFragment's
 * fields from an activity component. On attach, initContextWrapper builds the wrapper, then inject
 * reads providers from the component that generatedComponent returns. getContext and
 * onGetLayoutInflater hand out the wrapped context. The wrapper, the component manager and the
 * injected flag are each set at most once, so repeated attaches reuse them.
 */
package app.ui2;

import hilt.HiltComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponent;
import app.di.AppComponent;

import graph.AssistedFactoryImpl;
import graph.QueryCache;
import graph.QueryClient;

import app.db.queries.AnimeVideoQuery;

import app.core.FactoryHolder;

import app.player.ui.PlayerDialogFragment;

import app.media.NullChecks;

import request.RequestConfig;

/**
 * Base fragment that wraps its context and injects its dependencies once it is attached.
 */
public abstract class InjectableFragment extends PlayerDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;
  public boolean hasSuperContext = false;
  public volatile HiltComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null only before any context exists; once hasSuperContext is true, the wrapper is
    // still returned after the superclass context is gone.
    if (super.getContext() == null && !hasSuperContext) {
      return null;
    }

    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on the first attach, when no wrapper exists yet; a later attach must come from the
    // same activity the existing wrapper leads to.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || HiltComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(HiltComponentManager.contextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field lets later callers skip the lock, and the second null check inside the
    // lock stops two racing threads from each building a manager.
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
    if (contextWrapper == null) {
      contextWrapper = HiltComponentManager.contextWrapper(super.getContext(), this);
      hasSuperContext = HiltComponentManager.isContextFixDisabled(super.getContext());
    }
  }

  /** Fills the concrete fragment's fields from the component, only on the first call. */
  public final void inject() {
    if (!injected) {
      // Set before the lookups, so if a cast or provider call throws, later calls do not retry.
      injected = true;
      GeneratedComponent component = (GeneratedComponent) generatedComponent();
      // Any subclass other than CalendarDetailsFragment fails here with ClassCastException.
      CalendarDetailsFragment fragment = (CalendarDetailsFragment) this;
      // (ComponentImpl is the activity component; its screen navigator is the fragment's dependency)
      ActivityComponent componentImpl = (ActivityComponent) component;
      // This first lookup's result is not used.
      AssistedFactoryImpl unusedFactory = (AssistedFactoryImpl) componentImpl.assistedFactoryProvider.get();
      fragment.screensRouter = AppComponent.createPlayerController(componentImpl.appComponent);
      AssistedFactoryImpl assistedFactory = (AssistedFactoryImpl) componentImpl.assistedFactoryProvider.get();
      QueryClient queryClient = (QueryClient) componentImpl.queryClientProvider.get();
      // A fresh RequestConfig and AnimeVideoQuery are built on each injection from the client and
      // cache the component provides.
      RequestConfig requestConfig = new RequestConfig(queryClient);
      QueryCache queryCache = (QueryCache) componentImpl.queryCacheProvider.get();
      AnimeVideoQuery query = new AnimeVideoQuery(requestConfig, queryCache);
      NullChecks.checkNotNull(assistedFactory, "assistedFactory");
      FactoryHolder factoryHolder = new FactoryHolder();
      factoryHolder.factory = assistedFactory;
      factoryHolder.query = query;
      // The holder is assigned to the fragment only after both its factory and its query are set.
      fragment.factoryHolder = factoryHolder;
    }
  }
}
