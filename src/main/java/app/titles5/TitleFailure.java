package app.titles5;

/**
 * Why renaming a title list failed: Duplicate, EmptyName, NotAllowed, or Renamed when it did not
 * fail.
 */
public interface TitleFailure {
}
