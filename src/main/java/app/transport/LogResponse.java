/*
 * Turns a JSON reply to a log upload into a LogResponse that holds the wait before the next
 * request, with value equality and a readable form. parse reads only as far as the wait field and
 * closes the reader whether it succeeds or fails.
 */
package app.transport;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Parsed reply to a log upload, carrying how long to wait before the next request.
 */
public final class LogResponse {
	public final long nextRequestWaitMillis;

	public LogResponse(long nextRequestWaitMillis) {
		this.nextRequestWaitMillis = nextRequestWaitMillis;
	}

	/**
	 * Reads keys in order and returns at the first nextRequestWaitMillis, skipping the value of
	 * any other key. The field may be a JSON number or a numeric string, so both 1500 and "1500"
	 * give 1500.
	 */
	public static LogResponse parse(BufferedReader reader) throws IOException {
		JsonReader jsonReader = new JsonReader(reader);
		try {
			jsonReader.beginObject();
			while (jsonReader.hasNext()) {
				switch (jsonReader.nextName()) {
					case "nextRequestWaitMillis":
						if (jsonReader.peek() == JsonToken.STRING) {
							return new LogResponse(Long.parseLong(jsonReader.nextString()));
						} else {
							return new LogResponse(jsonReader.nextLong());
						}
					default:
						jsonReader.skipValue();
						break;
				}
			}
			// Reached when the object ends without the field, as for {}.
			throw new IOException("Response is missing nextRequestWaitMillis field.");
		} finally {
			// Closing the JsonReader also closes the BufferedReader passed in, on success and on
			// failure alike.
			jsonReader.close();
		}
	}

	@Override
	public final boolean equals(Object that) {
		return (that == this) || (that instanceof LogResponse &&
				this.nextRequestWaitMillis == ((LogResponse) that).nextRequestWaitMillis);
	}

	@Override
	public final int hashCode() {
		// Folds the high 32 bits into the low ones and then mixes in 1000003; for 5000 the high
		// half is zero, so the result is 5000 ^ 1000003.
		return (int) ((nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis) ^ 1000003;
	}

	@Override
	public final String toString() {
		return "LogResponse{nextRequestWaitMillis="
				+ nextRequestWaitMillis
				+ "}";
	}

}
