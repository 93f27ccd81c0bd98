package app.list.event

// The filter list's load as RoutingCollector mode 28 reports it (the filter flow's catch handler
// reports IdleState). They stood nowhere; written from their caller.

object UnitEventAction : ContentStateBase

object EmptyContentAction : ContentStateBase

object SuccessContentAction : ContentStateBase
