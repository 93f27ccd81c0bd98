package ru.bramemex.aniblast.custom_view.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * The tab strip of app.ui.bindings2.TabPagerBinding (the tabs above a pager), in its plainest
 * working form: Material's TabLayout. It stood nowhere; nothing in the code asks more of it.
 */
class ExtendedTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs)
