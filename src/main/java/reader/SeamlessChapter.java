/*
 * Holds one chapter's data together with its image id list and an optional monetization state. The
 * static copy builds a new instance from an original, with a bit mask choosing, field by field,
 * whether to keep the original's value. equals, hashCode and toString use all three fields.
 */
package reader;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;
import ru.bramemex.aniblast.advertising.models.MonetizationState;
import ru.bramemex.aniblast.domain.models.ChapterData;

public final class SeamlessChapter {
    public final ChapterData chapter;
    public final List imageIds;
    public final MonetizationState adState;

    public SeamlessChapter(ChapterData chapter, List imageIds, MonetizationState adState) {
        // The check reports the parameter as "data", the label toString also uses. imageIds and
        // adState are not checked in the constructor.
        Intrinsics.checkNotNullParameter(chapter, "data");
        this.chapter = chapter;
        this.imageIds = imageIds;
        this.adState = adState;
    }

    // Each set bit of mask takes the matching value from original instead of the argument.
    public static SeamlessChapter copy(SeamlessChapter original, ChapterData chapter, ArrayList imageIds, MonetizationState adState, int mask) {
        List imageIdList = imageIds;
        // For example, mask 5 sets bits 1 and 4, so chapter and adState come from original and
        // only the imageIds argument is used. Mask 0 uses all three arguments, and mask 7 copies
        // everything from original.
        if ((mask & 1) != 0) chapter = original.chapter;
        if ((mask & 2) != 0) imageIdList = original.imageIds;
        MonetizationState adStateValue = (mask & 4) != 0 ? original.adState : adState;
        // These checks run after the mask is applied, so a null chapter or imageIds argument is
        // accepted when its bit selects the original's value.
        Intrinsics.checkNotNullParameter(chapter, "data");
        Intrinsics.checkNotNullParameter(imageIdList, "imageIds");
        return new SeamlessChapter(chapter, imageIdList, adStateValue);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SeamlessChapter)) return false;
        SeamlessChapter other = (SeamlessChapter) o;
        ChapterData otherChapter = other.chapter;
        if (!Intrinsics.areEqual(this.chapter, otherChapter)) return false;
        if (!Intrinsics.areEqual(imageIds, other.imageIds)) return false;
        if (!Intrinsics.areEqual(adState, other.adState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // chapter must be non-null here because its hash is taken directly. imageIds is passed to
        // hashObject with the running value and 31.
        int hash = chapter.hashCode() * 31;
        int hash1 = StringBuilderUtils.hashObject(imageIds, hash, 31);
        MonetizationState adStateValue = this.adState;
        // A null adState adds 0, so the result is then the combined chapter and imageIds value
        // alone.
        return hash1 + (adStateValue == null ? 0 : adStateValue.hashCode());
    }

    @Override
    public final String toString() {
        return "SeamlessChapter(data=" + chapter + ", imageIds=" + imageIds + ", adState=" + adState + ")";
    }
}
