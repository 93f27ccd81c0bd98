package app.list.event

/**
 * A notification's link to open (NotificationFlow's result; InternalActionMapper turns it into the
 * screen's OpenLinkEffect). It stood nowhere; written from its callers.
 */
data class LinkEvent(@JvmField val link: String) : ListUpdate
