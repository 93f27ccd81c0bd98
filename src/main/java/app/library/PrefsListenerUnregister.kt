/*
 * Wraps the removal of one preference listener as a plain function, so it can be passed to a close
 * callback.
 */
package app.library

import android.content.SharedPreferences

class PrefsListenerUnregister(
    private val siteSettings:SiteSettings,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener
):()->Unit{
    override fun invoke() {
        siteSettings.prefs.prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }

}
