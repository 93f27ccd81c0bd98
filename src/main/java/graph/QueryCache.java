package graph;

/**
 * The calendar details sheet's factory (ComponentRefG0, id 62) under the name its base
 * (app.ui2.InjectableFragment) casts it to. It stood nowhere; written from that base.
 */
public interface QueryCache {
}
