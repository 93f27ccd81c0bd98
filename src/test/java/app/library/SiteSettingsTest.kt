/*
 * Builds SiteSettings over the shared preferences named aniblast_preferences and reads it through
 * SettingsReader. It first checks the defaults on an empty store, then writes two keys straight
 * into the store. Both objects exist before those writes, so reading the new values back checks
 * that they read the store on access rather than copying it at construction.
 */
package app.library

import android.content.Context
import app.prefs.PreferencesStore
import app.titles5.SettingsReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.settings.AppearanceType
import ru.bramemex.aniblast.domain.models.settings.ThemeType

@RunWith(RobolectricTestRunner::class)
class SiteSettingsTest {
    @Test
    fun readsSitesThemeAndAppearanceFromAniblastPreferences() {
        val context = RuntimeEnvironment.getApplication()
        val store = PreferencesStore(context.getSharedPreferences("aniblast_preferences", Context.MODE_PRIVATE))
        val settings = SiteSettings(context, store)
        val reader = SettingsReader(settings)

        assertEquals(Site.getAnimeSites().first(), settings.currentAnimeSite)
        assertEquals(ThemeType.SYSTEM, reader.themeType)
        assertEquals(AppearanceType.GRID, reader.appearanceType)
        assertTrue(reader.isAutoPlay)

        // These are the raw keys the settings read, "currentMangaSite_1" and "themeType", with
        // each enum's name as the stored value.
        store.putString2("currentMangaSite_1", Site.MANGA_BUFF.name)
        store.putString2("themeType", ThemeType.NIGHT.name)
        assertEquals(Site.MANGA_BUFF, settings.currentMangaSite)
        assertEquals(ThemeType.NIGHT, reader.themeType)
    }
}
