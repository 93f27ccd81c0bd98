/*
 * Walks through the app's start under Robolectric and prints what each step shows. It reads the
 * application class from the merged manifest, creates and attaches it by hand, and expects its
 * onCreate to throw AppModifiedException. Then, with Robolectric's own application already
 * running, it sets up SplashActivity and checks that it asks for LaunchActivity. It builds that
 * activity from the recorded intent and visits each of the five bottom tabs. Classes looked up by
 * name go through load(), which turns a failed lookup into null, so an absent class is reported
 * and its part skipped. views() flattens the view tree so the test can search it for tabs and
 * texts.
 */
package ru.bramemex.aniblast

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.navigation.NavigationBarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import ru.bramemex.aniblast.data.exceptions.AppModifiedException
import sitestub.SiteStubServer

/**
 * The README's start: the site stand-in first (as the tests start it), then App as the manifest
 * names it, which stops at its signing check, then behind the check (TestApp) the launcher
 * SplashActivity, which opens LaunchActivity; it prints what the screen shows, the ANIME tab's
 * catalogue titles among it. A class not yet in the build is reported and skipped.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val activities = OpenActivities()

    @Test
    fun start() {
        SiteStubServer.start()
        // Robolectric runs TestApp (robolectric.properties); the manifest it reads names App.
        val manifest = ClassLoader.getSystemResourceAsStream("com/android/tools/test_config.properties")
            ?.use { java.util.Properties().apply { load(it) }.getProperty("android_merged_manifest") }
            ?: "src/main/AndroidManifest.xml"
        // Takes the android:name attribute of the first application tag with a regex rather than
        // an XML parser. The !! fails the test if no such tag or attribute is found.
        val manifestApp = Regex("<application[^>]*android:name=\"([^\"]+)\"")
            .find(java.io.File(manifest).readText())!!.groupValues[1]
        println("start: the manifest's application is $manifestApp")
        val appClass = load(manifestApp)
        if (appClass == null) {
            println("start: $manifestApp is not in the build yet")
        } else {
            // Created directly rather than by Robolectric, so it has no base context until attach
            // is called reflectively with the running application's base context.
            val app = appClass.getDeclaredConstructor().newInstance() as Application
            ReflectionHelpers.callInstanceMethod<Any>(app, "attach",
                ClassParameter.from(Context::class.java, RuntimeEnvironment.getApplication().baseContext))
            // The exception is captured rather than thrown so its type can be checked. A normal
            // return leaves stop null and fails the assertion below.
            val stop = runCatching { app.onCreate() }.exceptionOrNull()
            println("start: App.onCreate stopped with ${stop?.javaClass?.simpleName}")
            assertTrue("App must stop at its signing check", stop is AppModifiedException)
        }

        println("start: behind the check, ${RuntimeEnvironment.getApplication().javaClass.name}")
        val splashClass = load("ru.bramemex.aniblast.ui.SplashActivity")
        if (splashClass == null) {
            println("start: SplashActivity is not in the build yet")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val splash = activities.build(splashClass as Class<Activity>).setup().get()
        // setup() runs the splash through create, start and resume. The intent it starts is only
        // recorded by its shadow, not launched, so the test builds the next activity itself.
        val next = shadowOf(splash).nextStartedActivity
        println("start: SplashActivity opened ${next?.component?.className}")
        assertEquals("ru.bramemex.aniblast.ui.LaunchActivity", next?.component?.className)
        @Suppress("UNCHECKED_CAST")
        val launch = activities.build(load(next!!.component!!.className) as Class<Activity>, next)
            .setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val root = launch.window.decorView
        // Takes the first NavigationBarView in the tree. If there is none, titles stays null and
        // the size check below fails.
        val tabs = views(root).filterIsInstance<NavigationBarView>().firstOrNull()
        val titles = tabs?.menu?.let { menu -> (0 until menu.size()).map { menu.getItem(it).title.toString() } }
        println("screen: tabs $titles, selected ${tabs?.selectedItemId?.let { launch.resources.getResourceEntryName(it) }}")
        views(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }
            .forEach { println("screen: text \"${it.text}\"") }
        assertEquals(5, titles?.size)
        // Each tab: its item selected, then what its container shows (the tab's RootTabsFragment and
        // the screen inside it).
        for (i in 0 until tabs!!.menu.size()) {
            tabs.selectedItemId = tabs.menu.getItem(i).itemId
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // Only the selected tab's RootTabsFragment is expected to be visible. singleOrNull
            // yields null for zero or several fragments, and the cast below then throws.
            val shown = (launch as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
                .filter { it.isVisible }
            println("screen: tab ${tabs.menu.getItem(i).title} shows " + shown.joinToString { f ->
                "${f.javaClass.simpleName} ${(f as? root.navigation.RootTabsFragment)?.rootScreen} (" + f.childFragmentManager.fragments.joinToString { it.javaClass.name } + ")"
            })
            // Menu order matches RootPage ordinals, so item i must show the root screen whose
            // ordinal is i.
            assertEquals(i, (shown.singleOrNull() as root.navigation.RootTabsFragment).rootScreen.ordinal)
            if (i == 0) {
                // The ANIME tab's catalogue: its titles as the site stand-in serves them.
                val list = shown.single().childFragmentManager.fragments.filterIsInstance<app.flows.CatalogFragment>().single().binding!!.recyclerMain
                var titles = emptyList<String>()
                // Runs up to 500 rounds: each idles the looper, forces a 1080x1920 layout so the
                // RecyclerView creates rows without a real window, then reads the title views. The
                // loop stops at the first round that finds any.
                for (wait in 0 until 500) {
                    shadowOf(android.os.Looper.getMainLooper()).idle()
                    list.measure(0, 0); list.layout(0, 0, 1080, 1920)
                    titles = views(list).filter { it.id == R.id.tvTitle }.map { (it as TextView).text.toString() }
                    if (titles.isNotEmpty()) break
                    Thread.sleep(10)
                }
                titles.forEach { println("screen: ANIME catalogue title \"$it\"") }
                assertTrue(titles.isNotEmpty())
            }
        }
    }

    private fun load(name: String): Class<*>? = runCatching { Class.forName(name) }.getOrNull()

    /**
     * Recursive pre-order walk: the view itself, then each child's subtree in child order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
