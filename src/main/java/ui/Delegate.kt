package ui

/** The type app.core.TaggedHolder2 kind 15 casts its dialog holder's target to. It stood nowhere; written from that cast. */
interface Delegate
