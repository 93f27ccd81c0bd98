package injection;

/**
 * The catalogue feed's factory (app.di.HolderS0, id 5: the delegate of SwitchingProvider kind 14,
 * whose create builds the feed) under the name the catalogue's base casts its provider to. It stood
 * nowhere; written from that base.
 */
public interface ResourceCatalog {
}
