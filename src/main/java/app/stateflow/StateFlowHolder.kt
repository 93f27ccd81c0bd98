package app.stateflow

import app.pagelists.actions.PageListsActions

/**
 * The title page lists sheet's actions (ActionProvider, as PageListsActions) under the name
 * app.di.ProviderFactory2 case 64 builds them by. Adds nothing.
 */
class StateFlowHolder : PageListsActions()
