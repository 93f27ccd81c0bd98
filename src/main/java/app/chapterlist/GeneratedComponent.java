package app.chapterlist;

/**
 * The name the fragment's base casts the activity component to (its injector, ChapterListFeature, extends it).
 * It stood nowhere; written from that base.
 */
public interface GeneratedComponent {
}
