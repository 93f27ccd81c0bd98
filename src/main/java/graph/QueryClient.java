package graph;

/**
 * The calendar details sheet's module (EmptyHolderL0, id 68) under the name its base
 * (app.ui2.InjectableFragment) casts it to. It stood nowhere; written from that base.
 */
public interface QueryClient {
}
