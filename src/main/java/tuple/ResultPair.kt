package tuple

/**
 * A value with the count of its emit: app.core.TaggedHolder2 kind 7's state, whose count rises on every emit so
 * that an equal value still emits again (app.state.IndexedFlow kind 2 hands on the value). It stood nowhere;
 * written from TaggedHolder2's reads.
 */
class ResultPair(@JvmField val count: Number, @JvmField val value: Any?)
