package app.playback;

/** The player's injector (VideoPlayerActivity's, by its name), one of the activity component's (app.di.ActivityModule's) Hilt entry points: a generated injector or builder entry point whose method R8 inlined into its caller, so no line calls a member. */
public interface PlayerEntryPoint {
}
