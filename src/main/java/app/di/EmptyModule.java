package app.di;

/**
 * Has no fields or methods, so its instances carry no state.
 */
// (the catalogue's module, injection.MappingRules)
public final class EmptyModule implements injection.MappingRules {}
