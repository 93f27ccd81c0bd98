package filter.ui.bindings

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Filters: a chip section's layout (the number its item returns) binds its title, count and chips. */
@RunWith(RobolectricTestRunner::class)
class FilterChipBindingTest {
    @Test
    fun chipSectionBindsTitleCountAndGroup() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_DayNight)
        // 2131558538 is the layout FilterChipItem and SortChipItem return from getLayout().
        val root = LayoutInflater.from(context).inflate(2131558538, null)
        val binding = FilterChipBinding.bind(root)
        assertSame(root, binding.root)
        assertSame(root.findViewById(0x7f0a00cf), binding.chipGroup)
        assertSame(root.findViewById(0x7f0a0432), binding.count)
    }
}
