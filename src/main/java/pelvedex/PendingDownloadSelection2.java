/*
 * Immutable record of one pending download choice: the anime URL, title, poster and id, the
 * episode number and several JSON strings. The constructor requires five fields to be non-null;
 * animePosterUrl, missedField, missedValue and fragmentsByVoiceActingJson may be null. equals
 * compares all twelve fields. hashCode folds them into one value in declaration order and counts
 * null fields as 0.
 */
package pelvedex;

import checks.Checks;
import datautil.DataClassHelper;
import hashing.HashHelper;

public final class PendingDownloadSelection2 {
    public final long id;
    public final String animeUrl;
    public final String animeTitle;
    public final String animePosterUrl;
    public final int animeId;
    public final int episodeNumber;
    /**
     * The JSON fields are kept as raw text and nothing here parses them. Two selections with the
     * same data formatted differently are therefore unequal.
     */
    public final String siteJson;
    public final String voiceActingsJson;
    public final String qualitiesJson;
    public final String missedField;
    public final String missedValue;
    public final String fragmentsByVoiceActingJson;

    /**
     * Only the five checked parameters fail on null. Numbers such as id, animeId and episodeNumber
     * are stored without range checks.
     */
    public PendingDownloadSelection2(long id, String animeUrl, String animeTitle, String animePosterUrl, int animeId, int episodeNumber, String siteJson, String voiceActingsJson, String qualitiesJson, String missedField, String missedValue, String fragmentsByVoiceActingJson) {
        Checks.checkParameter(animeUrl, "animeUrl");
        Checks.checkParameter(animeTitle, "animeTitle");
        Checks.checkParameter(siteJson, "siteJson");
        Checks.checkParameter(voiceActingsJson, "voiceActingsJson");
        Checks.checkParameter(qualitiesJson, "qualitiesJson");
        this.id = id;
        this.animeUrl = animeUrl;
        this.animeTitle = animeTitle;
        this.animePosterUrl = animePosterUrl;
        this.animeId = animeId;
        this.episodeNumber = episodeNumber;
        this.siteJson = siteJson;
        this.voiceActingsJson = voiceActingsJson;
        this.qualitiesJson = qualitiesJson;
        this.missedField = missedField;
        this.missedValue = missedValue;
        this.fragmentsByVoiceActingJson = fragmentsByVoiceActingJson;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingDownloadSelection2)) {
            return false;
        }
        PendingDownloadSelection2 pendingDownloadSelection2 = (PendingDownloadSelection2) obj;
        return this.id == pendingDownloadSelection2.id && Checks.areEqual(this.animeUrl, pendingDownloadSelection2.animeUrl) && Checks.areEqual(this.animeTitle, pendingDownloadSelection2.animeTitle) && Checks.areEqual(this.animePosterUrl, pendingDownloadSelection2.animePosterUrl) && this.animeId == pendingDownloadSelection2.animeId && this.episodeNumber == pendingDownloadSelection2.episodeNumber && Checks.areEqual(this.siteJson, pendingDownloadSelection2.siteJson) && Checks.areEqual(this.voiceActingsJson, pendingDownloadSelection2.voiceActingsJson) && Checks.areEqual(this.qualitiesJson, pendingDownloadSelection2.qualitiesJson) && Checks.areEqual(this.missedField, pendingDownloadSelection2.missedField) && Checks.areEqual(this.missedValue, pendingDownloadSelection2.missedValue) && Checks.areEqual(this.fragmentsByVoiceActingJson, pendingDownloadSelection2.fragmentsByVoiceActingJson);
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times the id hash, then passes the running value to the helpers with
        // animeUrl and then animeTitle, giving 31 as the factor each time.
        int hash = HashHelper.mixString(this.animeTitle, HashHelper.mixString(this.animeUrl, Long.hashCode(this.id) * 31, 31), 31);
        // A null poster adds 0 before the multiply, so a running hash of 5 becomes 155.
        hash = (hash + (this.animePosterUrl == null ? 0 : this.animePosterUrl.hashCode())) * 31;
        hash = DataClassHelper.mixInt(this.episodeNumber, DataClassHelper.mixInt(this.animeId, hash, 31), 31);
        hash = HashHelper.mixString(this.qualitiesJson, HashHelper.mixString(this.voiceActingsJson, HashHelper.mixString(this.siteJson, hash, 31), 31), 31);
        hash = (hash + (this.missedField == null ? 0 : this.missedField.hashCode())) * 31;
        hash = (hash + (this.missedValue == null ? 0 : this.missedValue.hashCode())) * 31;
        // The last field is added without a final multiply, so a null fragmentsByVoiceActingJson
        // leaves the hash unchanged.
        return hash + (this.fragmentsByVoiceActingJson != null ? this.fragmentsByVoiceActingJson.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is PendingDownloadSelectionEntity rather than this class's name, and
        // null fields print as null.
        return DataClassHelper.closeWithString(new StringBuilder("PendingDownloadSelectionEntity(id=").append(this.id).append(", animeUrl=").append(this.animeUrl).append(", animeTitle=").append(this.animeTitle).append(", animePosterUrl=").append(this.animePosterUrl).append(", animeId=").append(this.animeId).append(", episodeNumber=").append(this.episodeNumber).append(", siteJson=").append(this.siteJson).append(", voiceActingsJson=").append(this.voiceActingsJson).append(", qualitiesJson=").append(this.qualitiesJson).append(", missedField=").append(this.missedField).append(", missedValue=").append(this.missedValue).append(", fragmentsByVoiceActingJson="), this.fragmentsByVoiceActingJson, ")");
    }
}
