package X6

/**
 * One group of the catalogue store's actions (flow.PageEntry's): whether they are handled latest-only
 * (b) and the group's actions as they come (c).
 */
class i_2(@JvmField val b: Any?, @JvmField val c: Any?)
