package ru.bramemex.aniblast.custom_view.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView whose flings run at half speed, for the player's episode row and the services
 * list.
 */
class SlowScrollRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    override fun fling(velocityX: Int, velocityY: Int): Boolean =
        super.fling(velocityX / 2, velocityY / 2)
}
