package ru.bramemex.aniblast

import android.app.Activity
import android.content.Intent
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * The activities a test builds, closed after it: the catalogue's keyboard listener would lay out their
 * windows in the next test. (Robolectric keeps one list of receivers for the whole app, so a second
 * activity's unregistering of the shared server receiver fails; its views are gone by then.)
 */
class OpenActivities : ExternalResource() {
    private val built = ArrayList<ActivityController<*>>()

    fun <T : Activity> build(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).also { built.add(it) }

    override fun after() = built.forEach { runCatching { it.close() } }
}
