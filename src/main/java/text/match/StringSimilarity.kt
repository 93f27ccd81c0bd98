package text.match

/** How far two titles differ, for the title search's similarity check. */
object StringSimilarity {
    /** The part of [other] from the first character where it differs from [text] ("" when equal). */
    fun compare(text: String, other: String): String {
        val common = text.commonPrefixWith(other).length
        return if (common == other.length && common == text.length) "" else other.substring(common)
    }
}
