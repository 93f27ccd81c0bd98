package androidx.recyclerview.widget

import android.content.Context

/** The web comics list's layout: the pages one under another, scrolled vertically. */
class WebComicsLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false)
