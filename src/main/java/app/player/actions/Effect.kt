package app.player.actions

/**
 * Marker for the effects that the coub and stories view models reduce into state S; S is taken in
 * (contravariant), so an effect written for any state fits a flow of effects for S.
 */
interface Effect<in S>
