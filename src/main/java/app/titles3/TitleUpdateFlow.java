/*
 * Wraps a source flow so that each collector is first wrapped in a TitleTypeCollector carrying the
 * title type, session, title string and id.
 */
package app.titles3;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import ru.bramemex.aniblast.domain.models.TitleType;

public final class TitleUpdateFlow implements Flow {

    public final Flow source;
    public final TitleType titleType;
    public final TitleStateFactory session;
    public final String title;
    public final Long id;

    public TitleUpdateFlow(Flow source, TitleType titleType, TitleStateFactory session, String title, Long id) {
        this.source = source;
        this.titleType = titleType;
        this.session = session;
        this.title = title;
        this.id = id;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        String string = this.title;
        Long id = this.id;
        TitleType titleType = this.titleType;
        TitleStateFactory session = this.session;
        // Collection is passed straight through to the source. Nothing runs until collect is
        // called, and each call builds a fresh TitleTypeCollector.
        Object result = this.source.collect(new TitleTypeCollector(collector, titleType, session, string, id), continuation);
        // The suspended marker is returned as is so the caller suspends; any other result becomes
        // Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
