package selectors

/** Something that holds a value, read by ValueSelector. */
interface HasValue {
    fun value(): Any?
}
