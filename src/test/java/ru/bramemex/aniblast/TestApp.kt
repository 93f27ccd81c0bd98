package ru.bramemex.aniblast

/**
 * The application Robolectric runs in tests (robolectric.properties). App.onCreate stops at its
 * signing check, which Robolectric's package manager never passes; TestApp does what App does
 * before the check (inject) and after it (startBehindCheck), through the same injection, and
 * never runs the check.
 */
class TestApp : App() {
    override fun onCreate() {
        inject()
        startBehindCheck()
    }
}
