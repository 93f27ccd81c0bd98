package ru.bramemex.aniblast.seria_selector.mvi.entity

/** The episode list's state (app.calvirex.GartaLinState) under the name app.gartalin.GartaLinStateForwarder imports. */
typealias GartaLinState = app.calvirex.GartaLinState
