package app.site

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.fragments.factories.ScreenNavigator
import app.pages.RootPage
import base.BaseViewModel
import dev.chrisbanes.insetter.InsetterDsl
import dev.chrisbanes.insetter.applyInsetter
import kotlin.properties.ReadWriteProperty
import ru.bramemex.aniblast.domain.models.Site

/*
 * The downloaded list's helpers under the names DownloadedListFragment calls them by, in its own
 * package (they stood nowhere; written from its calls): each hands on to the app's helper.
 */

/** A fragment argument (app.util.argument). */
fun <T> scopeDelegate(): ReadWriteProperty<Fragment, T> = app.util.argument()

/** A dimension in px (app.util.dimenPx). */
fun getDimen(id: Int, fragment: Fragment): Int = app.util.dimenPx(id, fragment)

fun getDimen(id: Int, view: View): Int = app.util.dimenPx(id, view)

/** Insetter's applyInsetter. */
fun View.observeInsets(config: InsetterDsl.() -> Unit) = applyInsetter(config)

/** The store binding (viewext.observeViewModel): one-time events and states while started. */
fun <S, E> LifecycleOwner.observeState(viewModel: BaseViewModel<*, S, *>, onOneTimeEvent: (E) -> Unit, onStateChanged: (S) -> Unit) =
    viewext.observeViewModel(this, viewModel, onOneTimeEvent, onStateChanged)

/** The anime page with the default animation. */
fun ScreenNavigator.openAnimePageDefault(url: String, site: Site, rootPage: RootPage) =
    ScreenNavigator.`openAnimePage$default`(this, url, site, rootPage)

/** The manga page with the default animation. */
fun ScreenNavigator.openMangaPage(mangaUrl: String, site: Site, rootPage: RootPage) =
    ScreenNavigator.`openMangaPage$default`(this, mangaUrl, site, rootPage)
