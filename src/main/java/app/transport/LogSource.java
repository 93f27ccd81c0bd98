/*
 * Lists log sources, each tied to a fixed integer code.
 */
package app.transport;

public enum LogSource {
	UNKNOWN(0),
	ANDROID_FIREBASE(23);

	private final int value;

	LogSource(int value) {
		this.value = value;
	}
}
