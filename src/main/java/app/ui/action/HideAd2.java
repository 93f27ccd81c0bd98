/*
 * A field-less UiEvent exposing a shared INSTANCE; any two HideAd2 objects are equal, so hashCode
 * returns one fixed constant.
 */
package app.ui.action;

public final class HideAd2 implements UiEvent {
    public static final HideAd2 INSTANCE = new HideAd2();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HideAd2);
    }

    @Override
    public final int hashCode() {
        return 984267374;
    }

    @Override
    public final String toString() {
        return "HideAd";
    }
}
