/*
 * Grid layout manager built with a null context and zero spans; its layout pass only runs the
 * parent's, and only subclasses can construct it.
 */
package ru.bramemex.aniblast.commons_android.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AutoFitGridLayoutManager protected constructor() :
    GridLayoutManager(/* context = */ null, 0) {


    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }
}
