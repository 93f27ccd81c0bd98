package app.tuples;

/**
 * One status row of the favourite-filters sheet (app.flow.collectors.FilterStateBuilder): the watch
 * status, its title's and its description's string resources (a Kotlin Triple as the builder reads it).
 */
public final class StatusFilterOption {
    public final Object first;
    public final Object second;
    public final Object third;

    public StatusFilterOption(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
