package app.factories

/**
 * The mode-switching factory app.settings.SettingsDialogFactory under the name the title type sheet
 * (app.filter.TitleTypeSheetFragment, mode 15) imports it by, typed as the producer its caller takes
 * (ViewModelLazy's factory producer).
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun <T> SettingsDialogFactory(mode: Int, argument: Any?): () -> T = app.settings.SettingsDialogFactory(mode, argument) as () -> T
