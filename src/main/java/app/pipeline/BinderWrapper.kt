package app.pipeline

/**
 * The default reducer (DownloadOnceContinuation) under the name app.ui.screens.ScreenViewModelFactory
 * builds it by, with the two-argument forms it calls (the second argument null). Stood nowhere.
 */
class BinderWrapper(holder: Any?, @Suppress("UNUSED_PARAMETER") extra: Any?) : DownloadOnceContinuation(holder) {
    constructor(holder: Any?) : this(holder, null as Any?)
    constructor(holder: Any?, extra: BinderArg?) : this(holder, extra as Any?)
}
