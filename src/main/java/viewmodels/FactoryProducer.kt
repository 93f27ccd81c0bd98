package viewmodels

import androidx.lifecycle.ViewModelProvider
import app.titlelists.TitlePageListsOpenParams
import app.titlelists.TitlePageListsSheet
import app.ui.screens.ScreenViewModelFactory

/**
 * A view model factory producer (it stood nowhere; written from its caller): kind 19, the title page lists
 * sheet's, gives the app's screen factory, case 11 over the sheet's injected holder with the title and the
 * request key.
 */
class FactoryProducer(private val kind: Int, private val sheet: TitlePageListsSheet) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = when (kind) {
        else -> ScreenViewModelFactory(
            sheet.viewModelFactory, 11,
            TitlePageListsOpenParams(sheet.titleType, sheet.titleUrl, sheet.titleInfo, sheet.requestKey)
        )
    }
}
