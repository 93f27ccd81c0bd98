/*
 * Holds one shared plain Object for use as a synchronization monitor.
 */
package app.list;

public abstract class EmptyLock {
    public static final Object LOCK = new Object();
}
