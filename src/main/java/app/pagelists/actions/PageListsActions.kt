package app.pagelists.actions

import app.stateflow.ActionProvider

/**
 * The title page lists sheet's actions (app.stateflow.ActionProvider) under the name
 * app.ui.screens.ScreenViewModelFactory case 11 reads them by. Adds nothing.
 */
open class PageListsActions : ActionProvider()
