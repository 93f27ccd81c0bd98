package settings

import java.util.Locale

/** The app's interface languages and their locales. */
enum class Language(val locale: Locale) {
    RUSSIAN(Locale("ru")),
}
