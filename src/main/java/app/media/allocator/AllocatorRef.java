/*
 * Immutable wrapper holding one media3 Allocator reference, set once in the constructor and never
 * replaced.
 */
package app.media.allocator;

import androidx.media3.exoplayer.upstream.Allocator;

public final class AllocatorRef {
	public final Allocator allocator;

	public AllocatorRef(Allocator allocator) {
		this.allocator = allocator;
	}
}
