package results

/** The screens' fragment result listeners (app.site.FragmentResultCallback) under the name the title page's lists sheet imports. */
typealias FragmentResultCallback = app.site.FragmentResultCallback
