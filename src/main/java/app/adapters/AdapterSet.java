package app.adapters;

/**
 * Four mappers held together (ActivityComponent.createAdapterSet builds it, and nothing in the app
 * reads it): written from that one call, with the parts it is built from.
 */
public final class AdapterSet {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public AdapterSet(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
