package itemsstate

/**
 * The item list screen's state as app.handlers.SwitchingLambda case 23 reads it: the header's title and the load,
 * either the loaded items or loading. It stood nowhere; written from that case.
 */
class ItemListState(val header: ItemListHeader, val load: Any)

class ItemListHeader(val title: CharSequence)

class ItemsLoaded(val items: List<Any?>)

object ItemsLoading
