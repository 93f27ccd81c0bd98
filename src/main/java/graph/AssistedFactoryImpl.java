package graph;

/**
 * The calendar details sheet's view-model module (the activity component's EmptyHolderD0, id 59) under the name its base
 * (app.ui2.InjectableFragment) casts it to. It stood nowhere; written from that base.
 */
public interface AssistedFactoryImpl {
}
