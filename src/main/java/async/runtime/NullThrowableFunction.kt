package async.runtime

/**
 * Copier that never recreates the exception.
 */
class NullThrowableFunction : Function1<Throwable, Throwable?> {
    /**
     * A null result means the exception is not recreated.
     */
    override fun invoke(p1: Throwable): Throwable? = null

    companion object {
        val NULL_COPIER = NullThrowableFunction()
    }
}
