package app.downloaded.list;

/** What the user does on the downloaded titles screen (ActionReducer takes it). */
public interface ListIntent {
}
