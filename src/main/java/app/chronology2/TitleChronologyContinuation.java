/*
 * Continuation frame for TitleChronologyLoader.fillPageCounts. On resume it stores the result,
 * flags label and calls fillPageCounts again with this frame. The L$ and I$ fields keep the
 * loader, a string, a long, collections, an iterator and a chronology entry between suspensions.
 */
package app.chronology2;

import java.util.Collection;
import java.util.Iterator;

import ru.bramemex.aniblast.domain.models.TitleChronology;

public final class TitleChronologyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TitleChronologyLoader L$0;
    public String L$1;
    public Long L$2;
    public Collection L$3;
    public Iterator L$4;
    public TitleChronology L$5;
    public Object L$6;
    public Collection L$7;
    public int I$0;
    public Object result;
    public int label;
    public final TitleChronologyLoader this$0;

    public TitleChronologyContinuation(TitleChronologyLoader titleChronologyLoader, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = titleChronologyLoader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label, which the resumed method can test to tell that it was
        // re-entered through this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fillPageCounts(null, null, null, this);
    }
}
