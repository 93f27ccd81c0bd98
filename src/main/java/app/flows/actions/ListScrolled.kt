package app.flows.actions

import app.list.event.ClickAction

/** The screen's list can (or can't) scroll further up (CatalogFragment.reportScrollState). */
data class ListScrolled(val canScrollVertically: Boolean) : ClickAction
