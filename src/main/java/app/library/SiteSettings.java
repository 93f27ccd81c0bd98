/*
 * Gives the current anime and manga site from stored preferences, falling back to the first site
 * of each kind, plus two static helpers that delete or measure a directory tree by recursion.
 */
package app.library;

import android.content.Context;

import java.io.File;

import kotlin.collections.CollectionsKt;
import app.playlist2.SiteRef;
import app.prefs.PreferencesStore;
import ru.bramemex.aniblast.domain.models.Site;

public final class SiteSettings implements SiteRef {
    public final Context context;
    public final PreferencesStore prefs;

    public SiteSettings(Context context, PreferencesStore prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    /**
     * Returns true only if everything was removed. Null returns false and a plain file is just
     * deleted. A directory has its children removed depth-first before itself, and the first
     * failure stops the walk, leaving the remaining entries in place.
     */
    public static boolean deleteRecursively(File file) {
        if (file == null || !file.isDirectory()) {
            return file != null && file.isFile() && file.delete();
        }
        String[] list = file.list();
        if (list == null) {
            return false;
        }
        for (String str : list) {
            if (!deleteRecursively(new File(file, str))) {
                return false;
            }
        }
        return file.delete();
    }

    /**
     * Adds up the lengths of all files below the given directory, recursing into subdirectories; a
     * plain file or an unlistable directory returns 0.
     */
    public static long directorySize(File file) {
        long size;
        size = 0L;
        File[] files = file.listFiles();
        if (files == null) {
            return 0L;
        }
        for (File file2 : files) {
            if (file2 == null || !file2.isDirectory()) {
                if (file2 != null && file2.isFile()) {
                    size += file2.length();
                }
            } else {
                size += directorySize(file2);
            }
        }
        return size;
    }

    public final Site getCurrentAnimeSite() {
        // The stored value is a site name; when no value is stored, the first site of the anime
        // list is the default.
        String string = PreferencesStore.getString(this.prefs, "currentAnimeSite_1");
        if (string != null) {
            Site valueOf = Site.valueOf(string);
            if (valueOf != null) {
                return valueOf;
            }
        }
        return (Site) CollectionsKt.first(Site.Companion.getAnimeSites());
    }

    public final Site getCurrentMangaSite() {
        // Same rule as the anime site, under its own key, defaulting to the first manga site.
        String string = PreferencesStore.getString(this.prefs, "currentMangaSite_1");
        if (string != null) {
            Site valueOf = Site.valueOf(string);
            if (valueOf != null) {
                return valueOf;
            }
        }
        return (Site) CollectionsKt.first(Site.Companion.getMangaSites());
    }
}
