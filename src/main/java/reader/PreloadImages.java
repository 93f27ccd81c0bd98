package reader;

import java.util.ArrayList;
import java.util.List;

import app.collections.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * A reader action that carries a list of images. Equality and hashing use the list's own equals
 * and hashCode, so they compare element by element.
 */
public final class PreloadImages implements ReaderAction {
  public final List images;

  /**
   * The constructor accepts only an ArrayList but stores it as a List. It keeps the reference as
   * given, so later changes to that list show through this action.
   */
  public PreloadImages(ArrayList images) {
    this.images = images;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PreloadImages)) {
      return false;
    }
    final PreloadImages other = (PreloadImages) o;
    if (!Intrinsics.areEqual(this.images, other.images)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.images.hashCode();
  }

  @Override
  public final String toString() {
    return CollectionUtils.appendListAndClose(new StringBuilder("PreloadImages(images="), this.images, ")");
  }
}
