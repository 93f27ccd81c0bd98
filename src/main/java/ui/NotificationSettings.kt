package ui

import ru.bramemex.aniblast.domain.models.settings.SettingsItemType

/*
 * What app.paging.FlowLambda's kind 7 and its default kind read and emit (nothing in the first
 * commit builds those kinds): the settings screen's arguments, the notifications' three switches
 * (the app's permission, its own setting, the channel's), the settings row to highlight, and the
 * title page's failed load. They stood nowhere; written from those cases.
 */

class NotificationSettingsArgs(val openNotifications: Boolean)

class SettingsViewModel(
    val notificationsAllowed: Boolean,
    val notificationsEnabled: Boolean,
    val channelEnabled: Boolean,
)

data class HighlightSettingsItem(val item: SettingsItemType)

object TitleLoadFailed
