/*
 * Keeps only the step label and resumed value of a suspended EvvovikRepository.searchTranslations
 * call, with no saved locals, and on resume re-enters searchTranslations with itself as the
 * continuation.
 */
package app.evvovik;

public final class SearchTranslationsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final EvvovikRepository owner;

    public SearchTranslationsContinuation(EvvovikRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.searchTranslations(null, null, null, false, this);
    }
}
