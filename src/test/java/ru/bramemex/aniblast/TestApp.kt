package ru.bramemex.aniblast

import android.app.Application

/**
 * The application Robolectric runs in tests (robolectric.properties). App.onCreate stops at its
 * signing check, which Robolectric's package manager never passes; tests begin behind it.
 */
class TestApp : Application()
