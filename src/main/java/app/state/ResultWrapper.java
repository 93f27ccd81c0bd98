/*
 * Wraps a StateResult so that it can be passed wherever a FetchUpdater is expected.
 */
package app.state;

public final class ResultWrapper extends FetchUpdater {
    public final StateResult result;

    public ResultWrapper(StateResult result) {
        this.result = result;
    }
}
