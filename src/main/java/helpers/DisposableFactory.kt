package helpers

import android.widget.TextView
import app.media.setTextOrGone

/**
 * The ad rows' text helper under the name NativeAdChapterItem calls (it stood nowhere): the
 * call-to-action's text, the view hidden when the ad brings none (app.media's setTextOrGone).
 */
object DisposableFactory {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) = setTextOrGone(view, text)
}
