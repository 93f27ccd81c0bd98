/*
 * Immutable value holder for one downloaded anime episode. It records the anime identity, episode
 * number, voice-acting and quality choices, the local file path, and download status, progress,
 * site and time of update, plus an optional fragments string. The constructor passes the required
 * references to Checks.checkNotNullParameter, leaving animePosterUrl and fragments nullable.
 * equals, hashCode and toString each walk all thirteen fields in declaration order.
 */
package pelvedex;

import runtime.Checks;

import ru.bramemex.aniblast.domain.models.DownloadStatus;
import ru.bramemex.aniblast.domain.models.Site;

public final class DownloadedEpisodeEntity {

    public final long entityId;

    public final String animeUrl;

    public final String animeTitle;

    public final String animePosterUrl;

    public final int episodeNumber;

    public final String voiceActing;

    public final String quality;

    /**
     * Holds a single file path, where the chapter entity holds a directory of pages. The path is
     * required and compared as plain text.
     */
    public final String localFilePath;

    public final DownloadStatus status;

    public final int progress;

    public final Site site;

    public final long updatedTime;

    /**
     * Optional string that may be null. It is the last field in equality and hashing, and a null
     * value hashes to 0.
     */
    public final String fragments;

    public DownloadedEpisodeEntity(long entityId, String animeUrl, String animeTitle, 
                                   String animePosterUrl, int episodeNumber, String voiceActing, 
                                   String quality, String localFilePath, DownloadStatus status, 
                                   int progress, Site site, long updatedTime, String fragments) {
        // animePosterUrl and fragments are deliberately absent here. hashCode treats exactly those
        // two as nullable and dereferences the rest.
        Checks.checkNotNullParameter(animeUrl, "animeUrl");
        Checks.checkNotNullParameter(animeTitle, "animeTitle");
        Checks.checkNotNullParameter(voiceActing, "voiceActing");
        Checks.checkNotNullParameter(quality, "quality");
        Checks.checkNotNullParameter(localFilePath, "localFilePath");
        Checks.checkNotNullParameter(status, "status");
        Checks.checkNotNullParameter(site, "site");
        this.entityId = entityId;
        this.animeUrl = animeUrl;
        this.animeTitle = animeTitle;
        this.animePosterUrl = animePosterUrl;
        this.episodeNumber = episodeNumber;
        this.voiceActing = voiceActing;
        this.quality = quality;
        this.localFilePath = localFilePath;
        this.status = status;
        this.progress = progress;
        this.site = site;
        this.updatedTime = updatedTime;
        this.fragments = fragments;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true at once. Otherwise the fields are compared in order:
        // references via Checks.areEqual, primitives by value, and status and site by identity.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadedEpisodeEntity)) {
            return false;
        }
        DownloadedEpisodeEntity that = (DownloadedEpisodeEntity) other;
        if (this.entityId != that.entityId) {
            return false;
        }
        if (!Checks.areEqual(this.animeUrl, that.animeUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.animeTitle, that.animeTitle)) {
            return false;
        }
        if (!Checks.areEqual(this.animePosterUrl, that.animePosterUrl)) {
            return false;
        }
        if (this.episodeNumber != that.episodeNumber) {
            return false;
        }
        if (!Checks.areEqual(this.voiceActing, that.voiceActing)) {
            return false;
        }
        if (!Checks.areEqual(this.quality, that.quality)) {
            return false;
        }
        if (!Checks.areEqual(this.localFilePath, that.localFilePath)) {
            return false;
        }
        // status and site match only when both sides hold the same instance, because != compares
        // references.
        if (this.status != that.status) {
            return false;
        }
        if (this.progress != that.progress) {
            return false;
        }
        if (this.site != that.site) {
            return false;
        }
        if (this.updatedTime != that.updatedTime) {
            return false;
        }
        if (!Checks.areEqual(this.fragments, that.fragments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold seeded with Long.hashCode(entityId). Starting from seed s
        // and adding animeUrl hash a gives s*31+a, and each further field repeats that step,
        // wrapping on int overflow.
        int result = Long.hashCode(this.entityId);
        int partial = ((((((((((((((((((((result * 31) + this.animeUrl.hashCode()) * 31) + this.animeTitle.hashCode()) * 31) + (this.animePosterUrl == null ? 0 : this.animePosterUrl.hashCode())) * 31) + Integer.hashCode(this.episodeNumber)) * 31) + this.voiceActing.hashCode()) * 31) + this.quality.hashCode()) * 31) + this.localFilePath.hashCode()) * 31) + this.status.hashCode()) * 31) + Integer.hashCode(this.progress)) * 31) + this.site.hashCode()) * 31;
        // updatedTime is added, then the sum is multiplied by 31 once more before fragments is
        // added. A null fragments value adds 0.
        return ((partial + Long.hashCode(this.updatedTime)) * 31) + (this.fragments == null ? 0 : this.fragments.hashCode());
    }

    @Override
    public final String toString() {
        // Output is assembled in two chained parts, and the locals only carry fields between them.
        // entityId is printed as "id=", and null fields print as "null".
        StringBuilder sb = new StringBuilder("DownloadedEpisodeEntity(id=").append(this.entityId).append(", animeUrl=").append(this.animeUrl).append(", animeTitle=").append(this.animeTitle).append(", animePosterUrl=").append(this.animePosterUrl).append(", episodeNumber=");
        int episodeNumber = this.episodeNumber;
        String voiceActing = this.voiceActing;
        String quality = this.quality;
        String localFilePath = this.localFilePath;
        DownloadStatus downloadStatus = this.status;
        int progress = this.progress;
        Site site = this.site;
        return sb.append(episodeNumber).append(", voiceActing=").append(voiceActing).append(", quality=").append(quality).append(", localFilePath=").append(localFilePath).append(", status=").append(downloadStatus).append(", progress=").append(progress).append(", site=").append(site).append(", updatedTime=").append(this.updatedTime).append(", fragments=").append(this.fragments).append(")").toString();
    }
}
