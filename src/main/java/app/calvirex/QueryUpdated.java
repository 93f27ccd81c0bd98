package app.calvirex;

/**
 * The episode search's new text (ActionHandler mode 0's QueryChange result), trimmed; null when
 * the query was null. It stood nowhere; written from the handler.
 */
public final class QueryUpdated implements GartaLinEvent {

    public final String query;

    public QueryUpdated(String query) {
        this.query = query;
    }
}
