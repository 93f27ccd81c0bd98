/*
 * Immutable holder of a voice acting name, an optional selected id that may be null, and an active
 * flag, all fixed at construction.
 */
package app.player.sources;

public final class VoiceActingSelection {
  public final String voiceActingName;

  public final Integer selectedId;

  public final boolean active;

  public VoiceActingSelection(
      final String voiceActing,
      final Integer selectedId,
      final boolean active
  ) {
    i5.f_2.s(voiceActing, "voiceActing");
    this.voiceActingName = voiceActing;
    this.selectedId = selectedId;
    this.active = active;
  }
}
