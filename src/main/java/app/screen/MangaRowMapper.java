package app.screen;

/**
 * The name the fragment's base casts the activity component to (its injector, ScreenFeature, extends it).
 * It stood nowhere; written from that base.
 */
public interface MangaRowMapper {
}
