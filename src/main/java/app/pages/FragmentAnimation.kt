package app.pages

/** The screens' transition (app.animation.FragmentAnimation) under the package the main screen's view model imports it from. */
typealias FragmentAnimation = app.animation.FragmentAnimation
