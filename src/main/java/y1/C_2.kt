package y1

/** androidx.paging's CombinedLoadStates under its minified name (app.handlers.SwitchingLambda case 28 reads it). */
typealias C_2 = androidx.paging.CombinedLoadStates
