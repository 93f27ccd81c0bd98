package app.paging;

import androidx.paging.HintReceiver;
import androidx.paging.PagingData;
import androidx.paging.UiReceiver;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * androidx Paging's PagingData under the decompiled files' name, built from its four parts as
 * TitleListState's start builds it: its events (a StaticListEvent is the library's static list), its
 * UI and hint receivers and its cached event. PagingData is final: pagingData is the library's own.
 */
public final class MainItems {
    public static final UiReceiver DEFAULT_UI_RECEIVER = PagingData.Companion.getNOOP_UI_RECEIVER$paging_common();
    public static final HintReceiver DEFAULT_HINT_RECEIVER = PagingData.Companion.getNOOP_HINT_RECEIVER$paging_common();
    public final PagingData pagingData;

    public MainItems(Flow events, UiReceiver uiReceiver, HintReceiver hintReceiver, Function0 cachedPageEvent) {
        Flow pageEvents = FlowKt.map(events, (event, continuation) -> event instanceof StaticListEvent ? ((StaticListEvent) event).event : event);
        this.pagingData = new PagingData(pageEvents, uiReceiver, hintReceiver, cachedPageEvent);
    }
}
