package app.paging

/** The two lists one after the other (actions.TitleSyncer: the downloaded anime, then the manga). Stood nowhere; written from its caller. */
fun <T> mergeLists(first: List<T>, second: List<T>): List<T> = first + second
