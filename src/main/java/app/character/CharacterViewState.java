package app.character;

import android.os.Parcelable;

/**
 * Parcelable marker for the loading, content and error view states.
 */
public interface CharacterViewState extends Parcelable {
}
