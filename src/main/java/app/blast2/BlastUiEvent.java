package app.blast2;

/**
 * What the profile screen (BlastFragment) sends its view model: BackClick, ProfileItemClick.
 */
public interface BlastUiEvent {
}
