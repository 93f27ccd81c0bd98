package app.navigation2

import app.animation.FragmentAnimation
import com.github.terrakok.cicerone.androidx.Creator

/**
 * Builds a page's screen (ScreenNavigator, RootTabsCoordinator): a NamedFragmentScreen under key
 * whose fragment comes from content. Stood nowhere; written with what its callers use.
 */
object FragmentScreenFactory {
    @JvmStatic
    fun create(
        key: String? = null,
        fragmentAnim: FragmentAnimation = FragmentAnimation.default_,
        clearContainer: Boolean = true,
        content: Creator<*, *>,
    ): NamedFragmentScreen = NamedFragmentScreen(content, key, fragmentAnim, clearContainer)
}
