/*
 * Immutable record of the video choice saved for an anime URL: dubber, quality, quality source and
 * update time. animeUrl and qualitySource must be non-null, while dubber and quality may be null.
 * equals compares all five fields including updatedTime, so the same choice saved at two times is
 * unequal.
 */
package pelvedex;

import checks.Checks;
import formatting.FormatHelper;
import hashing.HashHelper;

public final class TitleVideoSelectionEntity {
    public final String animeUrl;
    public final String dubber;
    public final String quality;
    public final String qualitySource;
    public final long updatedTime;

    /**
     * updatedTime comes first in the parameter list but is the last field; the four strings follow
     * in field order.
     */
    public TitleVideoSelectionEntity(long updatedTime, String animeUrl, String dubber, String quality, String qualitySource) {
        Checks.checkParameter(animeUrl, "animeUrl");
        Checks.checkParameter(qualitySource, "qualitySource");
        this.animeUrl = animeUrl;
        this.dubber = dubber;
        this.quality = quality;
        this.qualitySource = qualitySource;
        this.updatedTime = updatedTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleVideoSelectionEntity)) {
            return false;
        }
        TitleVideoSelectionEntity titleVideoSelectionEntity = (TitleVideoSelectionEntity) obj;
        return Checks.areEqual(this.animeUrl, titleVideoSelectionEntity.animeUrl) && Checks.areEqual(this.dubber, titleVideoSelectionEntity.dubber) && Checks.areEqual(this.quality, titleVideoSelectionEntity.quality) && Checks.areEqual(this.qualitySource, titleVideoSelectionEntity.qualitySource) && this.updatedTime == titleVideoSelectionEntity.updatedTime;
    }

    @Override
    public final int hashCode() {
        // A null dubber adds 0, so with an animeUrl hash of h and a null dubber this line gives h
        // * 31.
        int hashCode = (this.animeUrl.hashCode() * 31) + (this.dubber == null ? 0 : this.dubber.hashCode());
        String str = this.quality;
        // The quality term is added and the sum multiplied by 31 before qualitySource is mixed in.
        // updatedTime's hash is added last without a multiply.
        return Long.hashCode(this.updatedTime) + HashHelper.mixString(this.qualitySource, ((hashCode * 31) + (str != null ? str.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TitleVideoSelectionEntity(animeUrl=");
        sb.append(this.animeUrl);
        sb.append(", dubber=");
        sb.append(this.dubber);
        sb.append(", quality=");
        sb.append(this.quality);
        sb.append(", qualitySource=");
        sb.append(this.qualitySource);
        sb.append(", updatedTime=");
        return FormatHelper.closeWithLong(sb, this.updatedTime, ")");
    }
}
