package app.calvirex;

/** A click or query on the episode list screen; the store's reducer takes it as a GartaLinAction. */
public interface GartaLinClick extends GartaLinAction {
}
