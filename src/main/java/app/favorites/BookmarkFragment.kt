/*
 * Builds the bookmarks screen once its view exists: a pager of favorites pages switched through
 * two titled tabs, a child list fragment for anime titles, click listeners on the previous and
 * next buttons, a coroutine that collects while the view is started, and system-inset padding on
 * the root. Everything is reached through the binding, the rootPage argument and the injected
 * fields. The mediator, page callback and adapter set up in onViewCreated are released again in
 * onDestroyView. titleFlow holds the selected title type, starting at anime, and is exposed as a
 * plain field.
 */
package app.favorites

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.fragments.factories.ScreenNavigator
import app.filters.FavoriteFiltersStore
import app.pages.RootPage
import app.ui.bindings.BookmarkBinding
import app.util.argument
import app.util.viewBinding
import callbacks.FragmentPageCallback
import dev.chrisbanes.insetter.applyInsetter
// (the bookmarks' view model: Hilt's J9.l_2, ScreenModuleF0's id 0, built by the base's Hilt factory)
import J9.l_2 as BookmarkViewModel
import favoritelist.FavoriteListFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.bramemex.aniblast.domain.models.TitleType
import tabs.TabTitleStrategy

/**
 * Bookmarks screen: a [ViewPager2] with tabs and a child fragment container.
 */
class BookmarkFragment : InjectableFragment() {
  // Read under this name by the lists button (FavoriteFiltersClickListener) and set by
  // InjectableFragment.
  @Inject
  public lateinit var screensRouter: ScreenNavigator

  /**
   * Like screensRouter, this is a lateinit field filled by injection, and reading it before that
   * throws UninitializedPropertyAccessException.
   */
  @Inject
  public lateinit var router: FavoriteFiltersStore

  /**
   * View binding for the fragment's layout.
   */
  val binding: BookmarkBinding by viewBinding(BookmarkBindingFunction.Companion.BINDER)

  /**
   * Root page handed to the pager adapter and the child fragment.
   */
  var rootPage: RootPage by argument()

  /**
   * Lazily created [BookmarkViewModel].
   */
  private val viewModel: BookmarkViewModel by viewModels()

  /**
   * Selected title type, [TitleType.ANIME] at start.
   */
  @JvmField
  val titleFlow: MutableStateFlow<TitleType> = MutableStateFlow(TitleType.ANIME)

  /**
   * Page change listener attached to [ViewPager2].
   */
  private val pageChangeCallback: ViewPager2.OnPageChangeCallback = FragmentPageCallback(2, this)

  /**
   * Reference to the tab layout mediator instance.
   */
  private var tabMediator: TabLayoutMediator? = null

  override fun onViewCreated(`view`: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The pager is optional in the binding, so the whole pager and tab setup is skipped when the
    // layout has none.
    val pager: ViewPager2? = this.binding.pager
    if (pager != null) {
      val value: RootPage = this.rootPage
      val supportFragmentManager = this.childFragmentManager
      val lifecycle = this.viewLifecycleOwner.lifecycle
      pager.setAdapter(FavoritesPagerAdapter(value, supportFragmentManager, lifecycle))
      // ViewPager2 hosts its pages in an internal RecyclerView child, and turning off that child's
      // nested scrolling stops it from coordinating scrolls with the surrounding layout.
      for (child: View in pager.children) {
        val recycler: RecyclerView? = child as? RecyclerView
        if (recycler != null) {
          recycler.setNestedScrollingEnabled(false)
          recycler.setOverScrollMode(2)
        }
      }
      // With swiping off, pages change only programmatically, for example through tab clicks, and
      // the registered callback then reports each change.
      pager.setUserInputEnabled(false)
      pager.registerOnPageChangeCallback(this.pageChangeCallback)
      val list: TabLayout? = this.binding.tabLayout
      val mediator: TabLayoutMediator?
      if (list != null) {
        // One title per tab, in page order, taken from the two string resources.
        val storeProducer: List<String> = listOf(getString(2131951645), getString(2131952043))
        val record: TabTitleStrategy = TabTitleStrategy(4, storeProducer)
        val tab: TabLayoutMediator = TabLayoutMediator(list, pager, record)
        tab.attach()
        mediator = tab
      } else {
        mediator = null
      }
      // Kept so onDestroyView can detach it; it stays null when there is no tab layout.
      this.tabMediator = mediator
    }
    val container: FrameLayout? = this.binding.containerNsv
    if (container != null) {
      val fragmentManager = this.childFragmentManager
      val operation = fragmentManager.beginTransaction()
      val id: Int = container.id
      // The list always starts on anime, matching the initial value of titleFlow, and uses the
      // same root page as the pager.
      val titlePage = FavoriteListFragment.newTitlePage(
          TitleType.ANIME,
          this.rootPage,
      )
      // replace removes any fragment already in the container, and commit is asynchronous, so the
      // child is attached only after this method returns.
      operation.replace(id, titlePage, null)
      operation.commit()
    }
    val button: AppCompatImageButton = this.binding.prevButton
    button.setOnClickListener(FavoriteFiltersClickListener(this, 0))
    val button2: AppCompatImageButton = this.binding.nextButton
    button2.setOnClickListener(FavoriteFiltersClickListener(this, 1))
    // Launched in the view lifecycle scope, so it is cancelled when the view is destroyed.
    this.viewLifecycleOwner.lifecycleScope.launch(block = LifecycleCollectCoroutine(this))
    val root: View = this.binding.root
    // Kind 1 pads the root on top for status bars, left and right for navigation bars, and left
    // and right for the display cutout only while the fragment reports landscape.
    root.applyInsetter(ApplyInsetsLambda(this, 1))
  }

  override fun onDestroyView() {
    // Cleanup runs before super.onDestroyView(), while the binding's views are still reachable,
    // and the mediator is cleared so a recreated view attaches a fresh one.
    val tabMediator: TabLayoutMediator? = this.tabMediator
    if (tabMediator != null) {
      tabMediator.detach()
    }
    this.tabMediator = null
    this.binding.pager?.unregisterOnPageChangeCallback(this.pageChangeCallback)
    // Dropping the adapter lets the pager release its pages along with the child manager and view
    // lifecycle the adapter was given.
    this.binding.pager?.setAdapter(null)
    this.binding.containerNsv?.removeAllViews()
    super.onDestroyView()
  }

  companion object
}
