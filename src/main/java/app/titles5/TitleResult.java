package app.titles5;

/**
 * The outcome of creating a title list: Created, Duplicate, EmptyName or NotAllowed.
 */
public interface TitleResult {
}
