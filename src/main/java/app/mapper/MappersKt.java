/*
 * Turns parsed entities for characters, images, chronology entries and reviews into domain models.
 * Character mapping builds names and an image. Title-character mapping builds on it and adds a
 * main or supporting role. Image mapping makes paths absolute against Site.SHIKIMORI's base URL.
 * Chronology mapping derives an original-size image path from the preview path, and reviews reuse
 * the rating mapper from DomainMappersKt.
 */
package app.mapper;

import app.calendar.flows.Utils;
import app.media.NullChecks;
import app.tasks.BooleanFormatUtils;

import text.match.StringUtils;

import java.util.Iterator;

import ru.bramemex.aniblast.domain.models.CharacterSimpleInfo;
import ru.bramemex.aniblast.domain.models.CharacterTitle;
import ru.bramemex.aniblast.domain.models.Names;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleChronology;
import ru.bramemex.aniblast.domain.models.shikimori.TitleReview;
import ru.bramemex.aniblast.domain.models.shikimori.TitleReviewDto;
import ru.bramemex.aniblast.parsers.entity.CharacterSimpleInfoEntity;
import ru.bramemex.aniblast.parsers.entity.CharacterTitleEntity;
import ru.bramemex.aniblast.parsers.entity.ChronologyEntity;
import ru.bramemex.aniblast.parsers.entity.ImageEntity;

public abstract class MappersKt {
    public static final CharacterSimpleInfo toCharacterSimpleInfo(CharacterSimpleInfoEntity $this$toCharacterSimpleInfo) {
        NullChecks.checkNotNullParameter($this$toCharacterSimpleInfo, "<this>");
        long id = $this$toCharacterSimpleInfo.getId();
        String russian = $this$toCharacterSimpleInfo.getRussian();
        // A missing Russian name becomes an empty string in the first Names slot. The image is
        // null when absent or when toQualityImage returns null.
        Names names = new Names(russian == null ? "" : russian, $this$toCharacterSimpleInfo.getName());
        ImageEntity image = $this$toCharacterSimpleInfo.getImage();
        return new CharacterSimpleInfo(id, names, image != null ? toQualityImage(image) : null);
    }

    public static final CharacterTitle toCharacterTitle(CharacterTitleEntity $this$toCharacterTitle) {
        boolean isSupporting;
        NullChecks.checkNotNullParameter($this$toCharacterTitle, "<this>");
        // Scans the roles for an exact "Supporting" entry and stops at the first hit. An empty
        // role list, or one without that entry, counts as main.
        Iterator iterator = ((Iterable) $this$toCharacterTitle.getRoles()).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                isSupporting = false;
                break;
            }
            Object next = iterator.next();
            String role = (String) next;
            if (NullChecks.areEqual(role, "Supporting")) {
                isSupporting = true;
                break;
            }
        }
        CharacterSimpleInfo characterSimpleInfo = toCharacterSimpleInfo($this$toCharacterTitle.getCharacter());
        String russian = $this$toCharacterTitle.getCharacter().getRussian();
        // The names are rebuilt from the same character as inside toCharacterSimpleInfo, with the
        // same empty-string default.
        Names names = new Names(russian == null ? "" : russian, $this$toCharacterTitle.getCharacter().getName());
        // roleId 0 is a main character (the list stars it), 1 a supporting one.
        return new CharacterTitle(isSupporting ? 1 : 0, characterSimpleInfo, names);
    }

    /**
     * Returns null when either the preview or the original path is missing; the receiver itself is
     * not null-checked.
     */
    public static final QualityImage toQualityImage(ImageEntity $this$toQualityImage) {
        String preview = $this$toQualityImage.getPreview();
        if (preview == null) {
            return null;
        }
        String original = $this$toQualityImage.getOriginal();
        if (original == null) {
            return null;
        }
        Site site = Site.SHIKIMORI;
        String originalUrl = original;
        String baseUrl = site.getBaseUrl();
        // A path that already starts with the base URL is kept. Any other path is appended to the
        // base URL directly, with no separator inserted.
        if (StringUtils.startsWith(originalUrl, baseUrl, false)) {
            originalUrl = original;
        } else {
            originalUrl = Utils.concat(site.getBaseUrl(), original);
        }
        original = originalUrl;
        String previewUrl = preview;
        baseUrl = site.getBaseUrl();
        if (StringUtils.startsWith(previewUrl, baseUrl, false)) {
            previewUrl = preview;
        } else {
            previewUrl = Utils.concat(site.getBaseUrl(), preview);
        }
        preview = previewUrl;
        return new QualityImage(preview, original);
    }

    public static final TitleChronology toTitleChronology(ChronologyEntity $this$toTitleChronology) {
        NullChecks.checkNotNullParameter($this$toTitleChronology, "<this>");
        long id = $this$toTitleChronology.getId();
        long date = $this$toTitleChronology.getDate();
        String name = $this$toTitleChronology.getName();
        String image = $this$toTitleChronology.getImage();
        String imagePath = $this$toTitleChronology.getImage();
        NullChecks.checkNotNullParameter(imagePath, "<this>");
        // For "/img/preview/42.jpg", imageName is "42.jpg", folderName is "/img/preview" and the
        // original path is "/img/preview/original/42.jpg". With no slash at all, the whole path is
        // the name, and "x.jpg" becomes "x.jpg/original/x.jpg".
        int slashIndex = StringUtils.lastIndexOf(imagePath, "/", 6);
        final String imageName;
        if (slashIndex == -1) {
            imageName = imagePath;
        } else {
            imageName = imagePath.substring(slashIndex + 1, imagePath.length());
            NullChecks.checkNotNullExpressionValue(imageName, "substring(...)");
        }
        String source = imagePath;
        char delimiter = '/';
        // The original-size image sits in an "original" folder next to the preview's folder
        String folderName = StringUtils.removeSuffix(StringUtils.replace(source, delimiter + imageName, "", false), "/");
        String standardImage = BooleanFormatUtils.concat(folderName, "/original/", imageName);
        // The preview keeps the entity's path unchanged, and unlike toQualityImage, no base URL is
        // prefixed to either path.
        QualityImage qualityImage = new QualityImage(image, standardImage);
        Integer year = $this$toTitleChronology.getYear();
        String kind = $this$toTitleChronology.getKind();
        TitleChronology.State.Content content = new TitleChronology.State.Content($this$toTitleChronology.getUrl());
        // The entity's URL becomes the Content state; the last two slots are null.
        return new TitleChronology(id, date, name, qualityImage, year, kind, content, null, null);
    }

    /** A parsed review as the title page shows it; only the rating changes type. */
    public static final TitleReview toTitleReview(TitleReviewDto $this$toTitleReview) {
        NullChecks.checkNotNullParameter($this$toTitleReview, "<this>");
        // The rating goes through DomainMappersKt.toRating, whose null check throws for a null
        // rating DTO.
        return new TitleReview($this$toTitleReview.getUserName(), $this$toTitleReview.getUserAvatar(), $this$toTitleReview.getReviewType(), DomainMappersKt.toRating($this$toTitleReview.getRatingDto()), $this$toTitleReview.getText());
    }
}
