package app.decoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** A divider between a vertical list's rows (RecyclerView's DividerItemDecoration), as the episode list builds it. */
class ListDividerDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
