/*
 * Works out once, at construction, whether data collection is enabled and keeps the answer in a
 * final field. A flag stored in the per-key preferences wins, then the manifest meta-data value,
 * and otherwise true.
 */
package app.datacollection;

import compat.ContextProvider;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Provides a way to cache the result of data collection status check.
 */
public final class DataCollectionConfig {
    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String persistenceKey) {
        Context appContext = ContextProvider.getContext(context);
        // Each persistenceKey gets its own preferences file, named by a fixed prefix plus the key;
        // mode 0 is private.
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);
        // The contains check lets a stored true or false override the manifest, so the getBoolean
        // default is never reached.
        this.dataCollectionEnabled = sharedPreferences.contains("firebase_data_collection_default_enabled")
                ? sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true)
                : getManifestValue(appContext)
        ;
    }

    /**
     * Yields true when there is no package manager, the package lookup fails, there is no
     * meta-data, or the key is absent.
     */
    private boolean getManifestValue(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null && appInfo.metaData != null && appInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                    return appInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                }
            }
        } catch (PackageManager.NameNotFoundException mgr) {
            return true;
        }
        return true;
    }
}
