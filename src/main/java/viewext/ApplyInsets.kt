package viewext

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Hands the system bars' insets to block each time the view gets window insets. */
fun applyInsets(view: View, block: (View, Insets) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
        block(v, windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()))
        windowInsets
    }
}
