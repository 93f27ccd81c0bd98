/*
 * Turns a map entry into "key=value;". For example, ("a", 1) gives "a=1;", and a null key or value
 * prints as "null".
 */
package app.network

internal object EntryFormatter : (Map.Entry<*, *>) -> Any {

    override fun invoke(entry: Map.Entry<*, *>): Any {
        val key = entry.key
        val value = entry.value
        return "$key=$value;"
    }
}
