package app.calvirex;

/** What the episode list screen's store reduces (GartaLinFragment): the user's clicks and the effects sent back to the screen. */
public interface GartaLinAction {
}
