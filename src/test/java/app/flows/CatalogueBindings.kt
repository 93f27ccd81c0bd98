package app.flows

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.OpenActivities
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.ui.LaunchActivity

/** The catalogue's bindings (its FactoryPair), as its base sets them on the ANIME tab's CatalogFragment. */
fun OpenActivities.catalogueBindings(): Any {
    val launch = build(LaunchActivity::class.java).setup().get()
    launch.bottomNavigationView!!.selectedItemId = R.id.animeListFragment
    shadowOf(Looper.getMainLooper()).idle()
    val tab = launch.supportFragmentManager.fragments.single { it.isVisible } as RootTabsFragment
    return (tab.childFragmentManager.fragments.single() as CatalogFragment).toolbarHost
}
