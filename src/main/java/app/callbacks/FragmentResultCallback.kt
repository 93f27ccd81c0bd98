package app.callbacks

/** The screens' fragment result listeners (app.site.FragmentResultCallback) under the name the lists manage screen imports. */
typealias FragmentResultCallback = app.site.FragmentResultCallback
