/*
 * Single-method interface mapping one untyped value to another.
 */
package flow;

public interface Mapper {
    Object map(Object value);
}
