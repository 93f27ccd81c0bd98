package app.player.host

/** Marks the screen that hosts the video player (the activity); dialogs look their host up by it. */
interface VideoPlayerHost
