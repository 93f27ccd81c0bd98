package app.attrs2

/** A finished Remote Config fetch as the main screen's view model passes it on (LazyServices' events carry Unit). */
typealias TitlePageEvent = Unit
