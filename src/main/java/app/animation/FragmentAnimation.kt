package app.animation

/**
 * The transition of a screen change: the enter and exit animations of a fragment transaction and
 * of its pop (ScreenNavigator, RouterNavigator). NONE runs the transaction without animation.
 */
enum class FragmentAnimation(
    val enterFragment: Int,
    val exitFragment: Int,
    val enterFragmentBack: Int,
    val exitFragmentBack: Int,
) {
    NONE(0, 0, 0, 0),
    SHARED_X_AXIS_LEFT(android.R.anim.slide_in_left, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.slide_out_right),
    SHARED_X_AXIS_RIGHT(android.R.anim.fade_in, android.R.anim.slide_out_right, android.R.anim.slide_in_left, android.R.anim.fade_out),
    SHARED_Z_AXIS(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);

    companion object {
        /** The animation a screen opens with when the caller names none. */
        @JvmField
        val default_ = SHARED_Z_AXIS
    }
}
