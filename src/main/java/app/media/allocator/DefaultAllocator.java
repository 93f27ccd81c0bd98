/*
 * Keeps a pool of 64 KiB allocation slots and trims the spare ones down to what a target footprint
 * still needs after subtracting the allocations already handed out.
 */
package app.media.allocator;

import java.util.Arrays;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.upstream.Allocation;

public final class DefaultAllocator {

	public final boolean reuseAllocations;
	public final int allocationSize;
	public int allocatedCount;
	public int availableCount;
	public Allocation[] availableAllocations;
	public int targetFootprint;


	public DefaultAllocator() {
		reuseAllocations = true;
		allocationSize = 64 * 1024;
		availableAllocations = new Allocation[100];
		availableCount = 0;
	}

	// Drops spare allocations beyond what the target size needs
	public synchronized void trim() {
		// Example: targetFootprint 204800 with allocationSize 65536 rounds up to 4 slots, and with
		// 1 allocated 3 spares may stay; while targetFootprint is still 0 the max clamps to 0, so
		// every spare is dropped.
		int targetAllocationCount = Math.max(0, Util.ceilDivide(targetFootprint, allocationSize) - allocatedCount);
		if (targetAllocationCount >= availableCount) {
			return;
		}
		Arrays.fill(availableAllocations, targetAllocationCount, availableCount, null);
		availableCount = targetAllocationCount;
	}
}
