/*
 * Pairs an Android Handler with a callback; only the released flag can change after construction.
 */
package app.media.allocator;

import android.os.Handler;

import functions.Callback2;

public final class HandlerHolder {
	public final Handler handler;
	public final Callback2 callback;
	public boolean released;

	public HandlerHolder(Handler handler, Callback2 callback) {
		this.handler = handler;
		this.callback = callback;
	}
}
