/*
 * Turns an inflated bookmark layout root into a BookmarkBinding by looking up each child view by
 * id. Optional views are kept as nullable values, and the lookup stops at the first required view
 * that is absent. The shared BINDER instance is the function BookmarkFragment hands to its
 * viewBinding delegate.
 */
package app.favorites

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import app.ui.bindings.BookmarkBinding
import ru.bramemex.aniblast.R

/**
 * Binds the bookmark layout's views; throws if a required view is missing.
 */
internal class BookmarkBindingFunction : Function1<View, BookmarkBinding> {
  public override fun invoke(p1: View): BookmarkBinding {
    var viewId: Int
    val `view`: View = p1
    // viewId is overwritten before each lookup, so when a required check fails it still holds the
    // id of the view that was missing, and the error at the end turns that id into a resource
    // name.
    viewId = 2131361806
    val appBar: AppBarLayout? = `view`.findViewById(viewId)
    viewId = 2131362212
    val container: FrameLayout? = `view`.findViewById(viewId)
    // The container, the next and previous buttons, the appbar title view and the title are
    // required; the app bar, containerNsv, tab layout and pager may be null and are passed through
    // as found.
    if (container != null) {
      viewId = 2131362249
      val containerNsv: FrameLayout? = `view`.findViewById(viewId)
      viewId = 2131362285
      val nextButton: AppCompatImageButton? = `view`.findViewById(viewId)
      if (nextButton != null) {
        viewId = 2131362291
        val prevButton: AppCompatImageButton? = `view`.findViewById(viewId)
        if (prevButton != null) {
          viewId = 2131362826
          val tabLayout: TabLayout? = `view`.findViewById(viewId)
          viewId = 2131362829
          val tvAppbarTitle: View? = `view`.findViewById(viewId)
          if (tvAppbarTitle != null) {
            viewId = 2131362900
            val title: MaterialTextView? = `view`.findViewById(viewId)
            if (title != null) {
              // The pager and the two filter views do not go through viewId; the filter views are
              // forced non-null with !!, so a missing one throws a NullPointerException from that
              // line rather than the named error below.
              val pager: ViewPager2? = `view`.findViewById(2131363000)
              return BookmarkBinding(root = `view`, container = container, containerNsv = containerNsv,
                  nextButton = nextButton, prevButton = prevButton, tabLayout = tabLayout,
                  title = title, pager = pager, flFilters = `view`.findViewById<FrameLayout>(R.id.flFilters)!!,
                  tvFiltersBadge = `view`.findViewById<TextView>(R.id.tvFiltersBadge)!!)
            }
          }
        }
      }
    }
    // Reached only after a required check failed; getResourceName itself throws
    // Resources.NotFoundException if the id has no resource.
    val resourceName: String = `view`.getResources().getResourceName(viewId)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
  }

  public object Companion {
    /**
     * One stateless instance serves every binding lookup.
     */
    public val BINDER: BookmarkBindingFunction = BookmarkBindingFunction()
  }
}
