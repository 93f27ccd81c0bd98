/*
 * Holds two unrelated sets of behavior that share one set of Object-typed fields, and which set an
 * instance can serve depends on its constructor. Built from a transform source, the fields hold
 * animated values plus reusable Android Matrix objects; buildMatrix and buildRepeaterMatrix
 * compose them into one shared Matrix, while applyCallback, attachAnimations and
 * addAnimationListener wire callbacks and listeners onto them. Built from a database handle, the
 * same fields hold parsers and helpers; loadHistoryPage reads one page of animeVideo rows and
 * calls loadAnimeVideosByUrl to attach every stored row with the same url. Each method casts the
 * fields to the types it needs at the point of use.
 */
package app.db.queries;

import android.database.Cursor;
import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import pelvedex.AnimeHistoryEntity;
import pelvedex.AnimeVideoEntity;
import app.core.WorkStopper;
import app.core.WorkTaskDispatcher;
import app.coroutine.CursorColumns;
import app.data.PlaylistNormalizer;
import app.media.CommonHelpers;
import app.tasks.BooleanFormatUtils;
import audio.PlayerUtils;
import converters.GenreListConverter;
import lists.StringListConverter;
import state.StateUpdater;

import ru.bramemex.aniblast.domain.models.AnimeInfo;
import ru.bramemex.aniblast.domain.models.Episode;
import ru.bramemex.aniblast.domain.models.EpisodesCount;
import ru.bramemex.aniblast.domain.models.Names;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.Rating;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.shikimori.ShikiLink;

/**
 * Fields are declared at the bottom as plain Object, so nothing but the chosen constructor fixes
 * what each one holds.
 */
public final class AnimeVideoStore {
    /**
     * Reads up to nine parts from the transform source, calling g on each part that is present and
     * storing null for each part that is absent. Later methods check these fields for null before
     * using them, so an absent part simply drops out of the matrix and out of listener
     * registration.
     */
    public AnimeVideoStore(l2.c_2 animatableTransform) {
        this.database = new Matrix();
        Q1.b_2 animatablePoint = animatableTransform.a;
        this.anchor = animatablePoint == null ? null : animatablePoint.g();
        l2.d_2 animatablePosition = animatableTransform.b;
        this.position = animatablePosition == null ? null : animatablePosition.g();
        A2.c_2 animatableValue = animatableTransform.c;
        this.scale = animatableValue == null ? null : animatableValue.g();
        l2.a_2 animatableFloat = animatableTransform.d;
        this.rotation = animatableFloat == null ? null : animatableFloat.g();
        l2.a_2 animatableFloat2 = animatableTransform.f;
        // skew and skewAngle are cast to i2.g_2 here because buildMatrix, applyCallback and the
        // listener methods later cast them back to that type and call k or j on them.
        i2.g_2 floatKeyframes = animatableFloat2 == null ? null : (i2.g_2) animatableFloat2.g();
        this.skew = floatKeyframes;
        // The three helper matrices and the nine-float scratch array are needed only by the skew
        // branch of buildMatrix, which runs only when skew is non-null, so they are allocated only
        // in that case.
        if (floatKeyframes != null) {
            this.rotationMatrix = new Matrix();
            this.skewMatrix = new Matrix();
            this.scaleMatrix = new Matrix();
            this.matrixValues = new float[9];
        } else {
            this.rotationMatrix = null;
            this.skewMatrix = null;
            this.scaleMatrix = null;
            this.matrixValues = null;
        }
        l2.a_2 animatableFloat3 = animatableTransform.g;
        this.skewAngle = animatableFloat3 == null ? null : (i2.g_2) animatableFloat3.g();
        A2.c_2 animatableValue2 = animatableTransform.e;
        // When part e is absent, opacity is never assigned and keeps Java's default of null for a
        // non-final field, so it behaves the same as the explicit null used for startOpacity and
        // endOpacity.
        if (animatableValue2 != null) {
            this.opacity = animatableValue2.g();
        }
        l2.a_2 animatableFloat4 = animatableTransform.h;
        if (animatableFloat4 != null) {
            this.startOpacity = animatableFloat4.g();
        } else {
            this.startOpacity = null;
        }
        l2.a_2 animatableFloat5 = animatableTransform.i;
        if (animatableFloat5 != null) {
            this.endOpacity = animatableFloat5.g();
        } else {
            this.endOpacity = null;
        }
    }

    /**
     * Fills the lists already in videosByUrl: each animeVideo row whose animeInfo_url is a key in
     * the map is turned into an AnimeVideoEntity and appended to that key's list, so several rows
     * with the same url all end up in one list. The query is filtered by url only, not by site.
     */
    public final void loadAnimeVideosByUrl(r.e_2 videosByUrl) {
        r.b_2 urlKeys = (r.b_2) videosByUrl.keySet();
        r.l_2 keyMap = urlKeys.b;
        // An empty key set returns at once, before any SQL is built, which also avoids an empty IN
        // ( ) clause.
        if (keyMap.isEmpty()) {
            return;
        }
        // Maps with more than 999 entries are not queried here but handed to
        // StateUpdater.fetchInParts with a CallbackAdapter that wraps this store. This keeps a
        // single statement from carrying more than 999 bound parameters.
        if (videosByUrl.d > 999) {
            StateUpdater.fetchInParts(videosByUrl, new CallbackAdapter(1, this));
        } else {
            // The column order of this SELECT is fixed: the row loop below reads values by
            // position 0 to 27, so adding, removing or reordering a column here means updating
            // every cursor.get call to match.
            StringBuilder stringBuilder = BooleanFormatUtils.builderOf("SELECT `updatedTime`,`animeInfo_site`,`animeInfo_url`,`animeInfo_status`,`animeInfo_poster`,`animeInfo_animeId`,`animeInfo_names`,`animeInfo_episodesCount`,`animeInfo_nextEpisodeDate`,`animeInfo_genres`,`animeInfo_ageOfRestriction`,`animeInfo_voiceActing`,`animeInfo_type`,`animeInfo_duration`,`animeInfo_rating`,`animeInfo_dateOfReleased`,`animeInfo_description`,`animeInfo_linkedAnime`,`animeInfo_episodeParameters`,`animeInfo_screenshots`,`animeInfo_isFavorite`,`animeInfo_shikiLink`,`animeInfo_isSubscribeNewEpisodes`,`episode_episodeNumber`,`episode_dateOfReleased`,`episode_currentPosition`,`episode_duration`,`episode_playlist` FROM `animeVideo` WHERE `animeInfo_url` IN (");
            int keyCount = keyMap.d;
            PlayerUtils.appendPlaceholders(keyCount, stringBuilder);
            stringBuilder.append(")");
            // The statement is created for keyCount arguments, and the loop below binds indices 1
            // through keyCount in the map's key iteration order, one per key.
            C1.N_2 statement = C1.N_2.a(keyCount, stringBuilder.toString());
            Iterator keyIterator = urlKeys.iterator();
            int argIndex = 1;
            while (((r.i_2) keyIterator).hasNext()) {
                String key = (String) ((r.i_2) keyIterator).next();
                // A null key is passed to statement.P instead of the string binder c, which keeps
                // the argument index in step with the key count.
                if (key == null) {
                    statement.P(argIndex);
                } else {
                    statement.c(argIndex, key);
                }
                ++argIndex;
            }
            Cursor cursor = com.google.android.gms.internal.play_billing.O_2.B((C1.I_2) this.database, statement, false);
            try {
                // If the result has no animeInfo_url column, the method returns without touching
                // any list. The finally block still closes the cursor.
                int urlIndex = CursorColumns.findColumn(cursor, "animeInfo_url");
                if (urlIndex == -1) {
                    return;
                }
                while (cursor.moveToNext()) {
                    ArrayList relatedVideos;
                    String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                    // Skips rows whose url is NULL or whose url has no list in the map. A row that
                    // matches is appended, never replaced, so duplicate urls accumulate.
                    if (url == null || (relatedVideos = (ArrayList) videosByUrl.getOrDefault(url, null)) == null) continue;
                    long updatedTime = cursor.getLong(0);
                    // nameToSite throws on any name outside its five known values. Because it
                    // switches on the String, a NULL site column also throws a
                    // NullPointerException here instead of yielding null.
                    Site site = nameToSite(cursor.getString(1));
                    String animeUrl = cursor.isNull(2) ? null : cursor.getString(2);
                    String status = cursor.isNull(3) ? null : cursor.getString(3);
                    String posterJson = cursor.isNull(4) ? null : cursor.getString(4);
                    QualityImage poster = CommonHelpers.parseQualityImage(posterJson);
                    int animeId = cursor.getInt(5);
                    String namesJson = cursor.isNull(6) ? null : cursor.getString(6);
                    Names names = GenreListConverter.parseNames(namesJson);
                    String episodesCountJson = cursor.isNull(7) ? null : cursor.getString(7);
                    EpisodesCount episodesCount = CommonHelpers.parseEpisodesCount(episodesCountJson);
                    String nextEpisodeDate = cursor.isNull(8) ? null : cursor.getString(8);
                    String genresJson = cursor.isNull(9) ? null : cursor.getString(9);
                    List genres = StringListConverter.parseStringList(genresJson);
                    String ageOfRestriction = cursor.isNull(10) ? null : cursor.getString(10);
                    String voiceActingJson = cursor.isNull(11) ? null : cursor.getString(11);
                    List voiceActing = StringListConverter.parseStringList(voiceActingJson);
                    String type = cursor.isNull(12) ? null : cursor.getString(12);
                    String duration = cursor.isNull(13) ? null : cursor.getString(13);
                    String ratingJson = cursor.isNull(14) ? null : cursor.getString(14);
                    Rating rating = CommonHelpers.parseRating(ratingJson);
                    String dateOfReleased = cursor.isNull(15) ? null : cursor.getString(15);
                    String description = cursor.isNull(16) ? null : cursor.getString(16);
                    String linkedAnimeJson = cursor.isNull(17) ? null : cursor.getString(17);
                    List linkedAnime = CommonHelpers.parseLinkedAnime(linkedAnimeJson);
                    String episodeParametersJson = cursor.isNull(18) ? null : cursor.getString(18);
                    List episodeParameters = GenreListConverter.parseEpisodeParameters(episodeParametersJson);
                    String screenshotsJson = cursor.isNull(19) ? null : cursor.getString(19);
                    List screenshots = GenreListConverter.parseScreenshots(screenshotsJson);
                    // Stored integers become booleans as "non-zero means true", so 0 gives false
                    // and 1 or any other value gives true.
                    boolean isFavorite = cursor.getInt(20) != 0;
                    String shikiLinkJson = cursor.isNull(21) ? null : cursor.getString(21);
                    ShikiLink shikiLink = GenreListConverter.parseShikiLink(shikiLinkJson);
                    boolean isSubscribed = cursor.getInt(22) != 0;
                    AnimeInfo animeInfo = new AnimeInfo(site, animeUrl, status, poster, animeId, names, episodesCount, nextEpisodeDate, genres, ageOfRestriction, voiceActing, type,
                            duration, rating, dateOfReleased, description, linkedAnime, episodeParameters, screenshots, isFavorite, shikiLink, isSubscribed);
                    int episodeNumber = cursor.getInt(23);
                    String episodeDate = cursor.isNull(24) ? null : cursor.getString(24);
                    // Nullable Long keeps a NULL position or duration distinct from 0, where
                    // getLong alone would return 0 for NULL.
                    Long currentPosition = cursor.isNull(25) ? null : Long.valueOf(cursor.getLong(25));
                    Long episodeDuration = cursor.isNull(26) ? null : Long.valueOf(cursor.getLong(26));
                    String playlistJson = cursor.isNull(27) ? null : cursor.getString(27);
                    // With the database constructor, skewAngle holds the PlaylistNormalizer, and
                    // both query methods reach the playlist parser through this field.
                    PlaylistNormalizer playlistNormalizer = (PlaylistNormalizer) this.skewAngle;
                    List playlist = playlistNormalizer.parsePlaylist(playlistJson);
                    Episode episode = new Episode(episodeNumber, episodeDate, currentPosition, episodeDuration, playlist);
                    relatedVideos.add(new AnimeVideoEntity(updatedTime, animeInfo, episode));
                }
                return;
            }
            finally {
                cursor.close();
            }
        }
    }

    /**
     * Chooses the target by identity (==) against the f2.x_2 constants. For anchor, position,
     * scale, rotation and opacity, it either calls j(callback) on the existing value or, if there
     * is none, creates an i2.p_2 with the callback and a default (origin point, new s2.c_2, 0f, or
     * 100) and returns true. The last four targets act only when their field is already set;
     * otherwise control falls through to the end and the method returns false.
     */
    public final boolean applyCallback(g.c_2 callback, Object property) {
        if (property == f2.x_2.a) {
            i2.e_2 anchorAnimation = (i2.e_2) this.anchor;
            if (anchorAnimation == null) {
                this.anchor = new i2.p_2(callback, new PointF());
            } else {
                anchorAnimation.j(callback);
            }
        } else if (property == f2.x_2.b) {
            i2.e_2 positionAnimation = (i2.e_2) this.position;
            if (positionAnimation == null) {
                this.position = new i2.p_2(callback, new PointF());
            } else {
                positionAnimation.j(callback);
            }
        } else if (property == f2.x_2.g) {
            i2.e_2 scaleAnimation = (i2.e_2) this.scale;
            if (scaleAnimation == null) {
                this.scale = new i2.p_2(callback, new s2.c_2());
            } else {
                scaleAnimation.j(callback);
            }
        } else if (property == f2.x_2.h) {
            i2.e_2 rotationAnimation = (i2.e_2) this.rotation;
            if (rotationAnimation == null) {
                this.rotation = new i2.p_2(callback, Float.valueOf(0.0f));
            } else {
                rotationAnimation.j(callback);
            }
        } else if (property == Integer.valueOf(3)) {
            i2.e_2 opacityAnimation = (i2.e_2) this.opacity;
            if (opacityAnimation == null) {
                this.opacity = new i2.p_2(callback, 100);
            } else {
                opacityAnimation.j(callback);
            }
        } else {
            // These four tests run one after another instead of as else-if branches. A match whose
            // field is null does not return, so it falls through to the remaining tests and
            // finally to return false.
            if (property == f2.x_2.u) {
                i2.e_2 startAnimation = (i2.e_2) this.startOpacity;
                if (startAnimation != null) {
                    if (startAnimation == null) {
                        this.startOpacity = new i2.p_2(callback, 100);
                    } else {
                        startAnimation.j(callback);
                    }
                    return true;
                }
            }
            if (property == f2.x_2.v) {
                i2.e_2 endAnimation = (i2.e_2) this.endOpacity;
                if (endAnimation != null) {
                    if (endAnimation == null) {
                        this.endOpacity = new i2.p_2(callback, 100);
                    } else {
                        endAnimation.j(callback);
                    }
                    return true;
                }
            }
            if (property == f2.x_2.i) {
                i2.g_2 skewAnimation = (i2.g_2) this.skew;
                if (skewAnimation != null) {
                    if (skewAnimation == null) {
                        this.skew = new i2.g_2(Collections.singletonList(new s2.a_2(Float.valueOf(0.0f))));
                    }
                    ((i2.g_2) this.skew).j(callback);
                    return true;
                }
            }
            if (property == f2.x_2.j) {
                i2.g_2 skewAngleAnimation = (i2.g_2) this.skewAngle;
                if (skewAngleAnimation != null) {
                    if (skewAngleAnimation == null) {
                        this.skewAngle = new i2.g_2(Collections.singletonList(new s2.a_2(Float.valueOf(0.0f))));
                    }
                    ((i2.g_2) this.skewAngle).j(callback);
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Clears all nine slots of the shared scratch array. It requires matrixValues to be a
     * float[9], which the transform constructor creates only when skew is present.
     */
    public final void resetMatrixValues() {
        for (int index = 0; index < 9; ++index) {
            ((float[]) this.matrixValues)[index] = 0.0f;
        }
    }

    /**
     * Rebuilds the shared Matrix from scratch through pre-operations, so the last step listed acts
     * first on a point: subtract the anchor, then scale, skew, rotate and add the position. For
     * example, with anchor (10,0), scale (2,2) and position (100,0), the point (15,0) becomes
     * (5,0), then (10,0), then (110,0). The same instance is returned on every call and is
     * overwritten by the next call here or in buildRepeaterMatrix.
     */
    public final Matrix buildMatrix() {
        Matrix matrix = (Matrix) this.database;
        matrix.reset();
        i2.e_2 positionAnimation = (i2.e_2) this.position;
        if (positionAnimation != null) {
            PointF positionValue = (PointF) positionAnimation.f();
            float x = positionValue.x;
            // Identity steps are skipped: a zero translation, a zero rotation, or a scale of (1,1)
            // adds nothing to the matrix.
            if (x != 0.0f || positionValue.y != 0.0f) {
                matrix.preTranslate(x, positionValue.y);
            }
        }
        i2.e_2 rotationAnimation = (i2.e_2) this.rotation;
        if (rotationAnimation != null) {
            // An i2.p_2 rotation yields a Float from f(). Any other rotation value is treated as
            // i2.g_2 and read through k().
            float degrees = rotationAnimation instanceof i2.p_2 ? ((Float) rotationAnimation.f()).floatValue() : ((i2.g_2) rotationAnimation).k();
            if (degrees != 0.0f) {
                matrix.preRotate(degrees);
            }
        }
        if ((i2.g_2) this.skew != null) {
            i2.g_2 skewAngleAnimation = (i2.g_2) this.skewAngle;
            // Uses the angle (90 - skewAngle) degrees. With no skewAngle, cos 0 and sin 1 are the
            // same values that a skewAngle of 0 would give, since cos 90 is 0 and sin 90 is 1. A
            // skewAngle of 90 gives cos 1 and sin 0.
            float cos = skewAngleAnimation == null ? 0.0f : (float) Math.cos(Math.toRadians(-skewAngleAnimation.k() + 90.0f));
            i2.g_2 skewAngleAnimation2 = (i2.g_2) this.skewAngle;
            float sin = skewAngleAnimation2 == null ? 1.0f : (float) Math.sin(Math.toRadians(-skewAngleAnimation2.k() + 90.0f));
            // The skew amount is the tangent of the skew value in degrees. For example, 45 degrees
            // gives a factor of 1, and values near 90 make it grow without bound.
            float tan = (float) Math.tan(Math.toRadians(((i2.g_2) this.skew).k()));
            // Skew is built as rotate, shear along x, then rotate back.
            this.resetMatrixValues();
            // Android's Matrix.setValues reads the array row by row: slots 0 and 1 are the first
            // row, slots 3 and 4 are the second row, and slot 8 is the last diagonal entry.
            float[] values = (float[]) this.matrixValues;
            values[0] = cos;
            values[1] = sin;
            // The negated sine is stored here so it can be reused at slot 1 of the rotate-back
            // matrix below.
            float negativeSin = values[3] = -sin;
            values[4] = cos;
            values[8] = 1.0f;
            Matrix rotate = (Matrix) this.rotationMatrix;
            rotate.setValues(values);
            // The scratch array is shared by all three matrices, so it must be cleared between
            // fills. Otherwise entries left from the previous matrix, such as sin in slot 1, would
            // carry into the next one.
            this.resetMatrixValues();
            values[0] = 1.0f;
            // Slot 3 is the second row, first column, so this matrix maps a point to x' = x and y'
            // = y + tan * x.
            values[3] = tan;
            values[4] = 1.0f;
            values[8] = 1.0f;
            Matrix shear = (Matrix) this.skewMatrix;
            shear.setValues(values);
            this.resetMatrixValues();
            values[0] = cos;
            values[1] = negativeSin;
            values[3] = sin;
            values[4] = cos;
            values[8] = 1.0f;
            // The rotate-back matrix lives in the field named scaleMatrix. All three helper fields
            // are reused on every call instead of being reallocated.
            Matrix rotateBack = (Matrix) this.scaleMatrix;
            rotateBack.setValues(values);
            // After these two preConcat calls, rotateBack equals rotateBack × shear × rotate.
            // Points therefore pass through rotate first, then shear, then rotateBack. Swapping
            // the two calls would multiply in a different order and give a different matrix.
            shear.preConcat(rotate);
            rotateBack.preConcat(shear);
            matrix.preConcat(rotateBack);
        }
        i2.e_2 scaleAnimation = (i2.e_2) this.scale;
        if (scaleAnimation != null) {
            s2.c_2 scaleValue = (s2.c_2) scaleAnimation.f();
            float scaleX = scaleValue.a;
            if (scaleX != 1.0f || scaleValue.b != 1.0f) {
                matrix.preScale(scaleX, scaleValue.b);
            }
        }
        i2.e_2 anchorAnimation = (i2.e_2) this.anchor;
        if (anchorAnimation != null) {
            PointF anchorValue = (PointF) anchorAnimation.f();
            float x = anchorValue.x;
            if (x != 0.0f || anchorValue.y != 0.0f) {
                // The anchor is subtracted so that scale, skew and rotation act about the anchor
                // point, not about the origin.
                matrix.preTranslate(-x, -anchorValue.y);
            }
        }
        return matrix;
    }

    /**
     * Builds a matrix for repetition number amount: translation grows linearly, scale grows as a
     * power, and rotation grows linearly about the anchor. For example, with amount 2, position
     * (5,0), scale (1.5,1.5) and rotation 30, the result translates by (10,0), scales by 2.25 and
     * rotates 60 degrees. An amount of 0 gives the identity matrix.
     */
    public final Matrix buildRepeaterMatrix(float amount) {
        i2.e_2 positionAnimation = (i2.e_2) this.position;
        PointF anchorValue = null;
        PointF positionValue = positionAnimation == null ? null : (PointF) positionAnimation.f();
        i2.e_2 scaleAnimation = (i2.e_2) this.scale;
        s2.c_2 scaleValue = scaleAnimation == null ? null : (s2.c_2) scaleAnimation.f();
        Matrix matrix = (Matrix) this.database;
        matrix.reset();
        if (positionValue != null) {
            matrix.preTranslate(positionValue.x * amount, positionValue.y * amount);
        }
        if (scaleValue != null) {
            double exponent = amount;
            // Math.pow returns NaN for a negative base with a non-integer exponent, so a negative
            // scale with a fractional amount yields NaN entries in the matrix.
            matrix.preScale((float) Math.pow(scaleValue.a, exponent), (float) Math.pow(scaleValue.b, exponent));
        }
        i2.e_2 rotationAnimation = (i2.e_2) this.rotation;
        if (rotationAnimation != null) {
            // Unlike buildMatrix, this casts f() straight to Float without the i2.p_2 check, so
            // the rotation value must produce a Float here.
            float degrees = ((Float) rotationAnimation.f()).floatValue();
            i2.e_2 anchorAnimation = (i2.e_2) this.anchor;
            if (anchorAnimation != null) {
                anchorValue = (PointF) anchorAnimation.f();
            }
            // The anchor is used only as the rotation pivot, which defaults to (0,0) when there is
            // no anchor. No anchor translation is applied in this method.
            matrix.preRotate(degrees * amount, anchorValue == null ? 0.0f : anchorValue.x, anchorValue != null ? anchorValue.y : 0.0f);
        }
        return matrix;
    }

    /**
     * Returns one page of history for a site: one row per url, ordered by most recent updatedTime,
     * each paired with every stored row that shares its url. The database calls b and c happen
     * before the query, p runs only after the whole list is built, and j runs in the outer
     * finally. As a result, j runs on both success and exception, while p is skipped whenever
     * anything throws.
     */
    public final ArrayList loadHistoryPage(Site site, int limit, int offset) {
        // GROUP BY animeInfo_url collapses the page to one row per distinct url, so LIMIT and
        // OFFSET count urls, not raw rows.
        C1.N_2 statement = C1.N_2.a(3, "SELECT * FROM animeVideo WHERE animeInfo_site = ? GROUP BY animeInfo_url ORDER BY updatedTime DESC LIMIT ? OFFSET ?");
        // siteToName throws for a Site outside its five cases, before any database call is made.
        statement.c(1, siteToName(site));
        statement.i(2, limit);
        statement.i(3, offset);
        C1.I_2 roomDatabase = (C1.I_2) this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            Cursor cursor = com.google.android.gms.internal.play_billing.O_2.B(roomDatabase, statement, true);
            try {
                // Indices are looked up by column name here because SELECT * gives no fixed order.
                // This differs from loadAnimeVideosByUrl, which reads by position.
                int updatedTimeIndex = CursorColumns.requireColumn(cursor, "updatedTime");
                int siteIndex = CursorColumns.requireColumn(cursor, "animeInfo_site");
                int urlIndex = CursorColumns.requireColumn(cursor, "animeInfo_url");
                int statusIndex = CursorColumns.requireColumn(cursor, "animeInfo_status");
                int posterIndex = CursorColumns.requireColumn(cursor, "animeInfo_poster");
                int animeIdIndex = CursorColumns.requireColumn(cursor, "animeInfo_animeId");
                int namesIndex = CursorColumns.requireColumn(cursor, "animeInfo_names");
                int episodesCountIndex = CursorColumns.requireColumn(cursor, "animeInfo_episodesCount");
                int nextEpisodeDateIndex = CursorColumns.requireColumn(cursor, "animeInfo_nextEpisodeDate");
                int genresIndex = CursorColumns.requireColumn(cursor, "animeInfo_genres");
                int ageOfRestrictionIndex = CursorColumns.requireColumn(cursor, "animeInfo_ageOfRestriction");
                int voiceActingIndex = CursorColumns.requireColumn(cursor, "animeInfo_voiceActing");
                int typeIndex = CursorColumns.requireColumn(cursor, "animeInfo_type");
                int durationIndex = CursorColumns.requireColumn(cursor, "animeInfo_duration");
                int ratingIndex = CursorColumns.requireColumn(cursor, "animeInfo_rating");
                int dateOfReleasedIndex = CursorColumns.requireColumn(cursor, "animeInfo_dateOfReleased");
                int descriptionIndex = CursorColumns.requireColumn(cursor, "animeInfo_description");
                int linkedAnimeIndex = CursorColumns.requireColumn(cursor, "animeInfo_linkedAnime");
                int episodeParametersIndex = CursorColumns.requireColumn(cursor, "animeInfo_episodeParameters");
                int screenshotsIndex = CursorColumns.requireColumn(cursor, "animeInfo_screenshots");
                int isFavoriteIndex = CursorColumns.requireColumn(cursor, "animeInfo_isFavorite");
                int shikiLinkIndex = CursorColumns.requireColumn(cursor, "animeInfo_shikiLink");
                int isSubscribedIndex = CursorColumns.requireColumn(cursor, "animeInfo_isSubscribeNewEpisodes");
                int episodeNumberIndex = CursorColumns.requireColumn(cursor, "episode_episodeNumber");
                int episodeDateIndex = CursorColumns.requireColumn(cursor, "episode_dateOfReleased");
                int currentPositionIndex = CursorColumns.requireColumn(cursor, "episode_currentPosition");
                int episodeDurationIndex = CursorColumns.requireColumn(cursor, "episode_duration");
                int playlistIndex = CursorColumns.requireColumn(cursor, "episode_playlist");
                // The first pass only collects each distinct non-null url as a key with an empty
                // list. containsKey keeps a repeated url from replacing a list that is already
                // there.
                r.e_2 videosByUrl = new r.e_2();
                while (cursor.moveToNext()) {
                    String key = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                    if (key == null || videosByUrl.containsKey(key)) continue;
                    videosByUrl.put(key, new ArrayList<>());
                }
                // Rewinds the cursor to before the first row so the second loop reads the page
                // again from the start. Without this, the cursor would already be past the end and
                // the result list would be empty.
                cursor.moveToPosition(-1);
                // Fills every url's list in one batched query, or in parts when there are more
                // than 999 urls. Those lists include rows from any site, because that lookup
                // filters by url only.
                this.loadAnimeVideosByUrl(videosByUrl);
                // getCount presizes the list to the number of grouped rows on this page.
                ArrayList historyList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    long updatedTime = cursor.getLong(updatedTimeIndex);
                    Site animeSite = nameToSite(cursor.getString(siteIndex));
                    String animeUrl = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                    String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                    String posterJson = cursor.isNull(posterIndex) ? null : cursor.getString(posterIndex);
                    QualityImage poster = CommonHelpers.parseQualityImage(posterJson);
                    int animeId = cursor.getInt(animeIdIndex);
                    String namesJson = cursor.isNull(namesIndex) ? null : cursor.getString(namesIndex);
                    Names names = GenreListConverter.parseNames(namesJson);
                    String episodesCountJson = cursor.isNull(episodesCountIndex) ? null : cursor.getString(episodesCountIndex);
                    EpisodesCount episodesCount = CommonHelpers.parseEpisodesCount(episodesCountJson);
                    String nextEpisodeDate = cursor.isNull(nextEpisodeDateIndex) ? null : cursor.getString(nextEpisodeDateIndex);
                    String genresJson = cursor.isNull(genresIndex) ? null : cursor.getString(genresIndex);
                    List genres = StringListConverter.parseStringList(genresJson);
                    String ageOfRestriction = cursor.isNull(ageOfRestrictionIndex) ? null : cursor.getString(ageOfRestrictionIndex);
                    String voiceActingJson = cursor.isNull(voiceActingIndex) ? null : cursor.getString(voiceActingIndex);
                    List voiceActing = StringListConverter.parseStringList(voiceActingJson);
                    String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                    String duration = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);
                    String ratingJson = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                    Rating rating = CommonHelpers.parseRating(ratingJson);
                    String dateOfReleased = cursor.isNull(dateOfReleasedIndex) ? null : cursor.getString(dateOfReleasedIndex);
                    String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                    String linkedAnimeJson = cursor.isNull(linkedAnimeIndex) ? null : cursor.getString(linkedAnimeIndex);
                    List linkedAnime = CommonHelpers.parseLinkedAnime(linkedAnimeJson);
                    String episodeParametersJson = cursor.isNull(episodeParametersIndex) ? null : cursor.getString(episodeParametersIndex);
                    List episodeParameters = GenreListConverter.parseEpisodeParameters(episodeParametersJson);
                    String screenshotsJson = cursor.isNull(screenshotsIndex) ? null : cursor.getString(screenshotsIndex);
                    List screenshots = GenreListConverter.parseScreenshots(screenshotsJson);
                    boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                    String shikiLinkJson = cursor.isNull(shikiLinkIndex) ? null : cursor.getString(shikiLinkIndex);
                    ShikiLink shikiLink = GenreListConverter.parseShikiLink(shikiLinkJson);
                    int subscribedFlag = cursor.getInt(isSubscribedIndex);
                    AnimeInfo animeInfo = new AnimeInfo(animeSite, animeUrl, status, poster, animeId, names, episodesCount, nextEpisodeDate, genres, ageOfRestriction, voiceActing, type,
                            duration, rating, dateOfReleased, description, linkedAnime, episodeParameters, screenshots, isFavorite, shikiLink, subscribedFlag != 0);
                    int episodeNumber = cursor.getInt(episodeNumberIndex);
                    String episodeDate = cursor.isNull(episodeDateIndex) ? null : cursor.getString(episodeDateIndex);
                    Long currentPosition = cursor.isNull(currentPositionIndex) ? null : Long.valueOf(cursor.getLong(currentPositionIndex));
                    Long episodeDuration = cursor.isNull(episodeDurationIndex) ? null : Long.valueOf(cursor.getLong(episodeDurationIndex));
                    String playlistJson = cursor.isNull(playlistIndex) ? null : cursor.getString(playlistIndex);
                    List playlist = ((PlaylistNormalizer) this.skewAngle).parsePlaylist(playlistJson);
                    Episode episode = new Episode(episodeNumber, episodeDate, currentPosition, episodeDuration, playlist);
                    AnimeVideoEntity animeVideoEntity = new AnimeVideoEntity(updatedTime, animeInfo, episode);
                    String relatedUrl = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                    // A non-null url was added as a key in the first pass, so its list comes from
                    // the map. A row with a NULL url gets a new empty list.
                    ArrayList relatedVideos = relatedUrl != null ? (ArrayList) videosByUrl.getOrDefault(relatedUrl, null) : new ArrayList<>();
                    historyList.add(new AnimeHistoryEntity(animeVideoEntity, relatedVideos));
                }
                roomDatabase.p();
                return historyList;
            }
            finally {
                // The cursor is closed before o is called on the statement, and both happen even
                // when row parsing throws.
                cursor.close();
                statement.o();
            }
        }
        finally {
            roomDatabase.j();
        }
    }

    /**
     * Matches the stored name exactly and case-sensitively against five values. Anything else
     * throws IllegalArgumentException with the value in its message, and null throws a
     * NullPointerException from the String switch.
     */
    public static Site nameToSite(String name) {
        switch (name) {
            case "MANGA_POISK": {
                return Site.MANGA_POISK;
            }
            case "SHIKIMORI": {
                return Site.SHIKIMORI;
            }
            case "MANGA_LIB": {
                return Site.MANGA_LIB;
            }
            case "ANIME_GO": {
                return Site.ANIME_GO;
            }
            case "MANGA_BUFF": {
                return Site.MANGA_BUFF;
            }
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(name));
            }
        }
    }

    /**
     * Inverse of nameToSite. A null site throws a NullPointerException from the enum switch, and
     * any constant outside the five listed falls into default and throws IllegalArgumentException.
     */
    public static String siteToName(Site site) {
        switch (site) {
            default: {
                String siteText = String.valueOf(site);
                String message = "Can't convert enum to string, unknown enum value: ".concat(siteText);
                throw new IllegalArgumentException(message);
            }
            case MANGA_BUFF: {
                return "MANGA_BUFF";
            }
            case MANGA_POISK: {
                return "MANGA_POISK";
            }
            case MANGA_LIB: {
                return "MANGA_LIB";
            }
            case ANIME_GO: {
                return "ANIME_GO";
            }
            // The SHIKIMORI case has an empty body, so it leaves the switch and reaches the return
            // below.
            case SHIKIMORI:
        }
        return "SHIKIMORI";
    }

    /**
     * Passes all nine animated fields to animationHost.f in a fixed order. Unlike
     * addAnimationListener, this does not check for null, so absent parts reach f as null.
     */
    public final void attachAnimations(n2.c_2 animationHost) {
        animationHost.f((i2.e_2) this.opacity);
        animationHost.f((i2.e_2) this.startOpacity);
        animationHost.f((i2.e_2) this.endOpacity);
        animationHost.f((i2.e_2) this.anchor);
        animationHost.f((i2.e_2) this.position);
        animationHost.f((i2.e_2) this.scale);
        animationHost.f((i2.e_2) this.rotation);
        animationHost.f((i2.g_2) this.skew);
        animationHost.f((i2.g_2) this.skewAngle);
    }

    /**
     * Registers the listener through a on each field that is non-null. The two skew fields are
     * cast to i2.g_2 and the others to i2.e_2, matching how buildMatrix reads them.
     */
    public final void addAnimationListener(i2.a_2 animationListener) {
        i2.e_2 animation = (i2.e_2) this.opacity;
        if (animation != null) {
            animation.a(animationListener);
        }
        if ((animation = (i2.e_2) this.startOpacity) != null) {
            animation.a(animationListener);
        }
        if ((animation = (i2.e_2) this.endOpacity) != null) {
            animation.a(animationListener);
        }
        if ((animation = (i2.e_2) this.anchor) != null) {
            animation.a(animationListener);
        }
        if ((animation = (i2.e_2) this.position) != null) {
            animation.a(animationListener);
        }
        if ((animation = (i2.e_2) this.scale) != null) {
            animation.a(animationListener);
        }
        if ((animation = (i2.e_2) this.rotation) != null) {
            animation.a(animationListener);
        }
        i2.g_2 keyframes = (i2.g_2) this.skew;
        if (keyframes != null) {
            keyframes.a(animationListener);
        }
        if ((keyframes = (i2.g_2) this.skewAngle) != null) {
            keyframes.a(animationListener);
        }
    }

    /**
     * The transform constructor stores animated values in anchor through skewAngle. The database
     * constructor stores helper objects in the same fields, such as the playlist parser in
     * skewAngle.
     */
    public Object anchor;
    public Object position;
    /**
     * Holds the Matrix reused by both build methods for a transform instance, or the database
     * handle for a query instance.
     */
    public final Object database;
    public Object rotation;
    public Object opacity;
    public Object startOpacity;
    public Object endOpacity;
    public Object scale;
    public Object skew;
    public Object skewAngle;
    /**
     * These four final fields hold the skew helper matrices and the scratch array for a transform
     * instance. They are null when the source has no skew.
     */
    public final Object rotationMatrix;
    public final Object skewMatrix;
    public final Object scaleMatrix;
    public final Object matrixValues;

    /**
     * Sets up the query side: database keeps appDatabase, and skewAngle gets the
     * PlaylistNormalizer that both query methods use. rotationMatrix and startOpacity receive
     * objects built from this store and appDatabase, and endOpacity receives an OpacityAnimation
     * on appDatabase.
     */
    public AnimeVideoStore(C1.I_2 appDatabase) {
        this.skewMatrix = new CommonHelpers();
        this.scaleMatrix = new GenreListConverter();
        this.matrixValues = new CommonHelpers();
        this.anchor = new StringListConverter(10);
        this.position = new CommonHelpers();
        this.scale = new CommonHelpers();
        this.rotation = new GenreListConverter();
        this.opacity = new GenreListConverter();
        this.skew = new GenreListConverter();
        this.skewAngle = new PlaylistNormalizer();
        this.database = appDatabase;
        this.rotationMatrix = new WorkTaskDispatcher(this, appDatabase, 14);
        this.startOpacity = new WorkStopper(this, appDatabase, 8);
        this.endOpacity = new OpacityAnimation(appDatabase, 2);
    }
}
