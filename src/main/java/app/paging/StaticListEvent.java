package app.paging;

import androidx.paging.LoadStates;
import androidx.paging.PageEvent;

import java.util.List;

/**
 * androidx Paging's PageEvent.StaticList under the decompiled files' name: a list shown whole, with
 * its source's and mediator's load states (null: none). event is the library's own.
 */
public final class StaticListEvent {
    public final PageEvent.StaticList event;

    public StaticListEvent(List data, LoadStates sourceLoadStates, LoadStates mediatorLoadStates) {
        this.event = new PageEvent.StaticList(data, sourceLoadStates, mediatorLoadStates);
    }
}
