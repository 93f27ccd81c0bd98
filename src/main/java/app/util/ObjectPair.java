package app.util;

import app.format.FileFormat;

import java.io.FileInputStream;
import java.util.Objects;

/**
 * Container to ease passing around a tuple of two objects. This object provides a sensible
 * implementation of equals(), returning true if equals() is true on each of the contained
 * objects.
 */
public final class ObjectPair {

	/**
	 * Creates a new pair
	 */
	public ObjectPair(FileFormat format, FileInputStream stream) {
		// The fields are typed Object, so callers cast first and second back to FileFormat and
		// FileInputStream.
		this.first = format;
		this.second = stream;
	}

	/**
	 * Checks the two objects for equality by delegating to their respective
	 * {@link Object#equals(Object)} methods.
	 *
	 * @param o the {@link ObjectPair} to which this one is to be checked for equality
	 * @return true if the underlying objects of the Pair are both considered equals()
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ObjectPair)) {
			return false;
		}
		var p = (ObjectPair) o;
		// The stream side compares by reference, because FileInputStream keeps Object equality.
		return Objects.equals(p.first, first) && Objects.equals(p.second, second);
	}

	/**
	 * Compute a hash code using the hash codes of the underlying objects
	 *
	 * @return a hashcode of this Pair
	 */
	@Override
	public int hashCode() {
		// A null member adds 0, so equal pairs, nulls included, hash alike.
		return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
	}

	@Override
	public String toString() {
		return "Pair{" + first + " " + second + "}";
	}
	public final Object first;
	public final Object second;
}
