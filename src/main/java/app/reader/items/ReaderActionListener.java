package app.reader.items;

import callbacks.ActionCallback;

import app.reader.ReaderActionDispatcher;

import reader.UiEvent;
import kotlin.jvm.functions.Function1;

/**
 * What the reader's rows send (a page's tap, the chapter end's taps and buttons): each event goes to
 * the screen's ReaderActionDispatcher, which ReaderViewModel hands on to its store. The rows name it
 * PageLoader, ChapterActionCallback and ChapterAdClickHandler (the Yandex end page keeps it as Kotlin's
 * Function1); kind 0 is the only kind made. It stood nowhere; written from
 * ReaderItemFactory and the rows that call it.
 */
public final class ReaderActionListener implements ActionCallback, Function1<Object, Object> {
    public final int kind;
    public final ReaderActionDispatcher dispatcher;

    public ReaderActionListener(int kind, ReaderActionDispatcher dispatcher) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object invoke(Object event) {
        dispatcher.dispatch((UiEvent) event);
        return kotlin.Unit.INSTANCE;
    }
}
