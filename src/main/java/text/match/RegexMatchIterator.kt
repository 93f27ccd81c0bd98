/*
 * Lazily splits input.text into the ranges between matches. hasNext and next share state: -1 means
 * not yet computed, 1 means a range is held, 0 means exhausted. So each range is computed once
 * however often hasNext is called.
 */
package text.match

import app.coroutines.CoroutineUtils

class RegexMatchIterator(private val input: AnimeInfoCache) : Iterator<IntRange> {
    private var state = -1
    private var current: IntRange? = null
    private var matchCount = 0
    private var nextIndex = CoroutineUtils.coerceIn(input.startIndex, 0, input.text.length)
    private var rangeStart = nextIndex

    private fun computeNext() {
        if (nextIndex < 0) {
            state = 0
            current = null
            return
        }

        val limit = input.limit
        // ++matchCount runs only when limit > 0. With limit 2, the first call counts 1 and
        // searches. The second counts 2 and returns the rest of the text as the final range.
        if (limit > 0 && ++matchCount >= limit || nextIndex > input.text.length) {
            current = IntRange(rangeStart, Utils.lastIndex(input.text))
            // -1 makes the next computeNext report exhaustion.
            nextIndex = -1
        } else {
            val match = input.getNextMatch(input.text, nextIndex)
            if (match == null) {
                current = IntRange(rangeStart, Utils.lastIndex(input.text))
                nextIndex = -1
            } else {
                val index = match.first
                val matchLength = match.second
                // For "a,b" with a comma match at 1 of length 1, this yields 0..0 and moves
                // rangeStart to 2. The next call finds no match and yields 2..2.
                current = CoroutineUtils.until(rangeStart, index)

                rangeStart = index + matchLength

                // Next search start is after the current match. If the match is empty then next search starts one character later
                nextIndex = rangeStart + (if (matchLength == 0) 1 else 0)
            }
        }

        state = 1
    }
    override fun hasNext(): Boolean {
        if (state == -1)
            computeNext()
        return state == 1
    }
    override fun next(): IntRange {
        if (state == -1)
            computeNext()
        if (state == 0)
            throw NoSuchElementException()

        val result = current as IntRange
        current = null
        state = -1
        return result
    }
}
