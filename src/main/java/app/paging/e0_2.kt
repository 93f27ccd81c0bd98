package app.paging

/** androidx.paging's LoadState.NotLoading under its minified name (app.handlers.SwitchingLambda case 28 reads it). */
typealias e0_2 = androidx.paging.LoadState.NotLoading
