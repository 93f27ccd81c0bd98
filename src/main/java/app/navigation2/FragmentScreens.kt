package app.navigation2

import app.animation.FragmentAnimation
import com.github.terrakok.cicerone.androidx.Creator

/** A page's screen under key (FragmentScreenFactory.create with a cleared container), as the catalogue's events open them. */
fun fragmentScreen(
    key: String? = null,
    fragmentAnim: FragmentAnimation = FragmentAnimation.default_,
    creator: Creator<*, *>,
): NamedFragmentScreen = FragmentScreenFactory.create(key, fragmentAnim, true, creator)
