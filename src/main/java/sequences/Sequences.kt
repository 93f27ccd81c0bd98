package sequences

/**
 * kotlin.sequences' filter, whose FilteringSequence and its iterator are internal to the library,
 * under the names the favourite-filters chip rows use (app.filter2.ChipGroupItem): each hands on to
 * the library's own.
 */
object SequenceUtils {
    @JvmStatic
    fun filter(sequence: Sequence<*>, predicate: (Any?) -> Boolean): FilteredSequence = FilteredSequence(sequence.filter(predicate))
}

/** The elements of a sequence that pass its filter. */
class FilteredSequence(sequence: Sequence<Any?>) : Sequence<Any?> by sequence

/** The elements of a FilteredSequence, one by one. */
class FilteredIterator(sequence: FilteredSequence) : Iterator<Any?> by sequence.iterator()
