package localization

import android.content.Context
import java.util.Locale

/** Puts the locale on the default locale and on the context's resources, so text inflated from then on uses it. */
fun setLocale(context: Context, locale: Locale) {
    Locale.setDefault(locale)
    val resources = context.resources
    val configuration = resources.configuration
    configuration.setLocale(locale)
    @Suppress("DEPRECATION")
    resources.updateConfiguration(configuration, resources.displayMetrics)
}
