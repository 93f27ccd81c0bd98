/*
 * Abstract FavoritesMessage declaring no members, so it only groups subclasses under one type.
 */
package app.favorites2;

public abstract class StateMessage implements FavoritesMessage {
}
