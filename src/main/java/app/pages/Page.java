/*
 * Marker interface for screens, and every implementing page must be Serializable.
 */
package app.pages;

import java.io.Serializable;

public interface Page extends Serializable {
}
