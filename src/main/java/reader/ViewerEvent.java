package reader;

/** A change of the viewer itself (the HUD), emitted like any other state change. */
public interface ViewerEvent extends ContentViewState {
}
