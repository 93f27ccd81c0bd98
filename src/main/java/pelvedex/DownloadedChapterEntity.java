/*
 * Immutable value holder for one downloaded manga chapter. It carries the manga and chapter
 * identity, the page URLs as a JSON string, the local directory for the pages, and the download
 * state: status, progress, total pages, site and time of update. The constructor passes every
 * reference field except mangaPosterUrl and chapterNumber to Checks.checkNotNullParameter. equals,
 * hashCode and toString each cover all fourteen fields, so two instances are equal only when every
 * field matches, entityId and updatedTime included.
 */
package pelvedex;

import runtime.Checks;

import ru.bramemex.aniblast.domain.models.DownloadStatus;
import ru.bramemex.aniblast.domain.models.Site;

public final class DownloadedChapterEntity {

    public final long entityId;

    public final String mangaUrl;

    public final String mangaTitle;

    public final String mangaPosterUrl;

    public final String chapterUrl;

    public final String chapterTitle;

    public final String chapterNumber;

    /**
     * Page URLs are held as one JSON string and this class never parses it. Equality compares the
     * raw text, so the same URLs written with different spacing or order count as different.
     */
    public final String pageUrlsJson;

    public final String localPagesDir;

    public final DownloadStatus status;

    /**
     * Stored as given. The constructor does not relate progress to totalPages, so callers must
     * keep the pair consistent.
     */
    public final int progress;

    public final int totalPages;

    public final Site site;

    /**
     * Part of equality and hashing, so two snapshots of the same chapter saved at different times
     * are unequal.
     */
    public final long updatedTime;

    public DownloadedChapterEntity(long entityId, String mangaUrl, String mangaTitle, 
                                   String mangaPosterUrl, String chapterUrl, String chapterTitle, 
                                   String chapterNumber, String pageUrlsJson, String localPagesDir, 
                                   DownloadStatus status, int progress, int totalPages, Site site, long updatedTime) {
        // mangaPosterUrl and chapterNumber are left out of these checks and may be null. hashCode
        // guards exactly those two and dereferences the other reference fields directly.
        Checks.checkNotNullParameter(mangaUrl, "mangaUrl");
        Checks.checkNotNullParameter(mangaTitle, "mangaTitle");
        Checks.checkNotNullParameter(chapterUrl, "chapterUrl");
        Checks.checkNotNullParameter(chapterTitle, "chapterTitle");
        Checks.checkNotNullParameter(pageUrlsJson, "pageUrlsJson");
        Checks.checkNotNullParameter(localPagesDir, "localPagesDir");
        Checks.checkNotNullParameter(status, "status");
        Checks.checkNotNullParameter(site, "site");
        this.entityId = entityId;
        this.mangaUrl = mangaUrl;
        this.mangaTitle = mangaTitle;
        this.mangaPosterUrl = mangaPosterUrl;
        this.chapterUrl = chapterUrl;
        this.chapterTitle = chapterTitle;
        this.chapterNumber = chapterNumber;
        this.pageUrlsJson = pageUrlsJson;
        this.localPagesDir = localPagesDir;
        this.status = status;
        this.progress = progress;
        this.totalPages = totalPages;
        this.site = site;
        this.updatedTime = updatedTime;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order and the first mismatch returns false. Strings
        // go through Checks.areEqual, primitives compare by value, and status and site compare by
        // reference.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadedChapterEntity)) {
            return false;
        }
        DownloadedChapterEntity that = (DownloadedChapterEntity) other;
        if (this.entityId != that.entityId) {
            return false;
        }
        if (!Checks.areEqual(this.mangaUrl, that.mangaUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.mangaTitle, that.mangaTitle)) {
            return false;
        }
        if (!Checks.areEqual(this.mangaPosterUrl, that.mangaPosterUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.chapterUrl, that.chapterUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.chapterTitle, that.chapterTitle)) {
            return false;
        }
        if (!Checks.areEqual(this.chapterNumber, that.chapterNumber)) {
            return false;
        }
        if (!Checks.areEqual(this.pageUrlsJson, that.pageUrlsJson)) {
            return false;
        }
        if (!Checks.areEqual(this.localPagesDir, that.localPagesDir)) {
            return false;
        }
        // The != here is an identity comparison, so status values match only when both fields hold
        // the same instance.
        if (this.status != that.status) {
            return false;
        }
        if (this.progress != that.progress) {
            return false;
        }
        if (this.totalPages != that.totalPages) {
            return false;
        }
        if (this.site != that.site) {
            return false;
        }
        if (this.updatedTime != that.updatedTime) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the usual 31-multiplier fold, starting from Long.hashCode(entityId). With start r
        // and mangaUrl hash h, the next value is r*31+h, and so on for each field. Int overflow
        // wraps silently, and a null poster URL or chapter number contributes 0.
        int result = Long.hashCode(this.entityId);
        int partial = ((((((((((((((((((((((((result * 31) + this.mangaUrl.hashCode()) * 31) + this.mangaTitle.hashCode()) * 31) + (this.mangaPosterUrl == null ? 0 : this.mangaPosterUrl.hashCode())) * 31) + this.chapterUrl.hashCode()) * 31) + this.chapterTitle.hashCode()) * 31) + (this.chapterNumber == null ? 0 : this.chapterNumber.hashCode())) * 31) + this.pageUrlsJson.hashCode()) * 31) + this.localPagesDir.hashCode()) * 31) + this.status.hashCode()) * 31) + Integer.hashCode(this.progress)) * 31) + Integer.hashCode(this.totalPages)) * 31) + this.site.hashCode()) * 31;
        // updatedTime is folded in last, so its hash is added without a further multiply by 31.
        return partial + Long.hashCode(this.updatedTime);
    }

    @Override
    public final String toString() {
        // The string is built in two chained stretches, and the locals only stage field values
        // between them. entityId is printed under the label "id=", and null optional fields are
        // appended as "null".
        StringBuilder sb = new StringBuilder("DownloadedChapterEntity(id=").append(this.entityId).append(", mangaUrl=").append(this.mangaUrl).append(", mangaTitle=").append(this.mangaTitle).append(", mangaPosterUrl=").append(this.mangaPosterUrl).append(", chapterUrl=");
        String chapterUrl = this.chapterUrl;
        String chapterTitle = this.chapterTitle;
        String chapterNumber = this.chapterNumber;
        String pageUrlsJson = this.pageUrlsJson;
        String localPagesDir = this.localPagesDir;
        DownloadStatus downloadStatus = this.status;
        int progress = this.progress;
        int totalPages = this.totalPages;
        Site site = this.site;
        return sb.append(chapterUrl).append(", chapterTitle=").append(chapterTitle).append(", chapterNumber=").append(chapterNumber).append(", pageUrlsJson=").append(pageUrlsJson).append(", localPagesDir=").append(localPagesDir).append(", status=").append(downloadStatus).append(", progress=").append(progress).append(", totalPages=").append(totalPages).append(", site=").append(site).append(", updatedTime=").append(this.updatedTime).append(")").toString();
    }
}
