package app.calvirex;

/** A result the episode list store folds into GartaLinState. */
public interface GartaLinEvent {
}
