package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The storage context that DataCollectionConfig reads its preferences from: the device-protected
 * one where the platform has it, else the context itself.
 */
public final class ContextProvider {
    public static Context getContext(Context context) {
        Context deviceProtected = ContextCompat.createDeviceProtectedStorageContext(context);
        return deviceProtected == null ? context : deviceProtected;
    }
}
