package event.model;

/** How urgently a transport event is sent (datatransport's Priority). */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
