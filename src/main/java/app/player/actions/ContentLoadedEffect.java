/*
 * Effect that carries a list of stories. It is equal to another such effect when
 * ObjectChecks.areEqual accepts both lists, and its hash is the list's own hash.
 */
package app.player.actions;

import app.collections.CollectionUtils;
import app.media.ObjectChecks;
import java.util.List;
import ru.bramemex.aniblast.domain.models.stories.StoriesType;

public final class ContentLoadedEffect implements Effect {
    public final List<StoriesType> stories;

    public ContentLoadedEffect(List<StoriesType> list) {
        // The list is checked by requireNonNullParam before it is stored, so hashCode can call
        // stories.hashCode without a null guard.
        ObjectChecks.requireNonNullParam(list, "stories");
        this.stories = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentLoadedEffect)) {
            return false;
        }
        return ObjectChecks.areEqual(this.stories, ((ContentLoadedEffect) obj).stories);
    }

    public final int hashCode() {
        return this.stories.hashCode();
    }

    public final String toString() {
        // Prints as ContentLoaded(stories=...), with the list appended by
        // CollectionUtils.appendValueAndClose.
        return CollectionUtils.appendValueAndClose(new StringBuilder("ContentLoaded(stories="), this.stories, ")");
    }
}
