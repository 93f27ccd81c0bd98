/*
 * Carries the value of a successful state as a StateResult.
 */
package app.state;

public final class Success extends StateResult {
    public final Object value;

    public Success(int hash, Object value) {
        this.value = value;
    }
}
