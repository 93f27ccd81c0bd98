package uievents

/**
 * The root page's rows (app.chapter.adapter.ClickRouter's cases 24, 25, 27 and the default): the
 * dubber row (ValueItem), the quality row (SecondaryValueItem) and the two switches. They stood
 * nowhere (as videoactions.*); written from the hub.
 */
object ValueClick : VideoSettingsUiEvent
object SecondaryValueClick : VideoSettingsUiEvent
object SwitchToggle : VideoSettingsUiEvent
object EnabledToggle : VideoSettingsUiEvent
