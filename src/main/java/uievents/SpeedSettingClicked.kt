package uievents

/** The speed row was tapped (ValueItem2's click): the speed page is to open. */
object SpeedSettingClicked : VideoSettingsUiEvent
