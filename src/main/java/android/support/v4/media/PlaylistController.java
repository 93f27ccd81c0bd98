package android.support.v4.media;

/**
 * The player's session (PlayerSetup, which implements it) under the name that
 * app.library.ParserFlowMapper's variant 2 casts it to: R8 merged the session into d_2, and the
 * files name it by several names. Stood nowhere; nothing is called through it.
 */
public interface PlaylistController {
}
