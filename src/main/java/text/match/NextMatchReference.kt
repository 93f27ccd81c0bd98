/*
 * A shared function reference to MatchResult.next. Invoking it returns the match after p0, or null
 * when no further match exists, so successive calls step through all matches.
 */
package text.match

import kotlin.jvm.internal.FunctionReferenceImpl

class NextMatchReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (MatchResult) -> Any? {

    /**
     * The next match after p0 (Kotlin's MatchResultImpl.next, reached through MatchResult).
     */
    override fun invoke(p0: MatchResult): Any? {
        return p0.next()
    }

    companion object {
        @JvmField
        val INSTANCE: NextMatchReference =
            NextMatchReference(1, MatchResult::class.java, "next", "next()Lkotlin/text/MatchResult;", 0)
    }
}
