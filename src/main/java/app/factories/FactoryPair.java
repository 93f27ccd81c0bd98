package app.factories;

import app.dash.manifest.SwitchingProvider;

import app.di.BindingFactory;
import app.di.EventFilterAssistedFactory;
import app.di.SwitchingProviderFactory;
import app.di.TitleRepositoryFactory;

import app.di.assisted.FactoryBinding;

import app.binding.SourceBinding;
import app.di.ListsManageActionsFactory;

import app.events.EventFilter;

import app.reader.ReaderActionDispatcher;

import app.reader.items.ReaderItemFactory;

import app.titles.TitleRepository;

import app.media.f_2;

/**
 * Holds a factory and a provider (first and second, the names its first-commit readers read, as
 * app.ui.screens.ScreenViewModelFactory's cases 7 and 10) whose types depend on the constructor
 * used. Both fields are Object, so readers must cast back to the types of that constructor;
 * nothing records which constructor ran.
 */
public final class FactoryPair {

  /**
   * This constructor checks the second argument under the label "factory".
   */
  public FactoryPair(SwitchingProvider repository, SwitchingProviderFactory repoProvider) {
    f_2.s(repoProvider, "factory");
    this.first = repository;
    this.second = repoProvider;
  }

  public FactoryPair(BindingFactory repositoryFactory, FactoryBinding repository) {
    f_2.s(repositoryFactory, "factory");
    this.first = repositoryFactory;
    this.second = repository;
  }

  /**
   * The lists manage screen's holder (its InjectableFragment builds it; ScreenViewModelFactory case 7
   * reads it): the actions factory and the binding of its factory, source factory and module.
   */
  public FactoryPair(ListsManageActionsFactory factory, SourceBinding binding) {
    f_2.s(factory, "assistedFactory");
    this.first = factory;
    this.second = binding;
  }

  public FactoryPair(EventFilterAssistedFactory provider, EventFilter reduce) {
    f_2.s(provider, "assistedFactory");
    this.first = provider;
    this.second = reduce;
  }

  /**
   * The catalogue's: its screen factory and its bindings (app.flows.BaseHiltFragment builds it,
   * ScreenViewModelFactory case 10 reads it).
   */
  public FactoryPair(TitleRepositoryFactory dispatcher, TitleRepository stateFlow) {
    f_2.s(dispatcher, "factory");
    this.first = dispatcher;
    this.second = stateFlow;
  }

  /**
   * Unlike most constructors here, the checked argument is the provider, not the factory.
   */
  public FactoryPair(ReaderItemFactory itemFilter, ReaderActionDispatcher flowProducer) {
    f_2.s(flowProducer, "mangaReaderActionProvider");
    this.first = itemFilter;
    this.second = flowProducer;
  }

  public final Object first;
  public final Object second;
}
