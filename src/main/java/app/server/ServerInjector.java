package app.server;

/**
 * What AppServices (the services' component) injects into BoundOwnServerService: the component is cast to it.
 */
public interface ServerInjector {
}
