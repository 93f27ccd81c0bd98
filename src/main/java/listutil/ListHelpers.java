package listutil;

/** The collection helpers (nullIfEmpty) under the name the home screen's rows call them by. */
public final class ListHelpers extends app.collections.CollectionUtils {
}
