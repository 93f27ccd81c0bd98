package ru.bramemex.aniblast.seria_selector.mvi.entity

/** The episode list's one-time events (app.calvirex.GartaLinAction) under the name app.gartalin.GartaLinFragment imports. */
typealias GartaLinOneTimeEvent = app.calvirex.GartaLinAction
