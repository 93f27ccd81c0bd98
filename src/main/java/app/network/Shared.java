/*
 * Holds one process-wide HttpClientWrapper, created when this class is first initialized.
 */
package app.network;

public abstract class Shared {
    public static final HttpClientWrapper shared = new HttpClientWrapper();
}
