package functions;

/**
 * A four-argument function (three values and the continuation of a suspend lambda), as the
 * favourite-filters source's combine step (app.flow.collectors.SaveSelectionAction) implements it.
 */
public interface QuadFunction {
    Object apply(Object first, Object second, Object third, Object continuation);
}
