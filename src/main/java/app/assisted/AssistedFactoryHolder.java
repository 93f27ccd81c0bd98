package app.assisted;

/**
 * The first part of a screen's view-model holder (app.ui.factories.StyledTextBuilder over it and the
 * screen's or section's factory). It stood nowhere; written from that constructor.
 */
public interface AssistedFactoryHolder {
}
