package navargs

import androidx.fragment.app.Fragment
import app.util.FragmentArgument
import kotlin.properties.ReadWriteProperty

/**
 * A fragment argument under the name the title page lists sheet reads its optional title info by (it stood
 * nowhere): app.util's FragmentArgument (the arguments' value by the property's name, null when absent);
 * kind 1 is the nullable argument, the only one built.
 */
class NavArgDelegate<T>(private val kind: Int) : ReadWriteProperty<Fragment, T> by FragmentArgument()
