/*
 * A stateless view state with one shared instance, which TitlePageState.INITIAL starts from. All
 * Loading objects are equal and share one fixed hash.
 */
package app.ui.action;

public final class Loading implements ViewState {
    public static final Loading INSTANCE = new Loading();

    @Override
    public final boolean equals( Object other ) {
        if (this == other) {
            return true;
        } else {
            return other instanceof Loading;
        }
    }

    @Override
    public final int hashCode() {
        return -1108936661;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
