/*
 * Holds one immutable snapshot of a download selection: its node, the pending selection, the
 * chosen voice acting and quality with that quality's source, a remember-choice flag, a queue size
 * and the list view state. New snapshots come from the constructor or from copy, which merges an
 * existing snapshot with replacement values under a bit mask. equals, hashCode and toString all
 * cover the same eight fields.
 */
package app.download.selection;

import ru.bramemex.aniblast.domain.models.PendingDownloadSelection;
import ru.bramemex.aniblast.domain.models.VideoSource;

public final class DownloadSelectionState {

    /**
     * Starting snapshot: root node, no selection, empty voice-acting and quality strings, unknown
     * source, remember off, queue size 0, and a view state over Kotlin's shared empty list.
     */
    public static final DownloadSelectionState EMPTY = new DownloadSelectionState(
        PendingKind.ROOT,
        null,
        "",
        "",
        VideoSource.UNKNOWN,
        false,
        0,
        new DownloadSelectionViewState(kotlin.collections.EmptyList.INSTANCE));

    public final PendingKind node;
    /**
     * May be null, as EMPTY shows; equals and hashCode accept that case.
     */
    public final PendingDownloadSelection selection;
    public final String selectedVoiceActing;
    public final String selectedQuality;
    public final VideoSource selectedQualitySource;
    public final boolean rememberChoice;
    public final int queueSize;
    public final DownloadSelectionViewState viewState;

    public DownloadSelectionState(PendingKind node, PendingDownloadSelection selection, String selectedVoiceActing, String selectedQuality, VideoSource selectedQualitySource, boolean rememberChoice, int queueSize, DownloadSelectionViewState viewState) {
        i5.f_2.s(node, "node");
        i5.f_2.s(selectedQualitySource, "selectedQualitySource");
        this.node = node;
        this.selection = selection;
        this.selectedVoiceActing = selectedVoiceActing;
        this.selectedQuality = selectedQuality;
        this.selectedQualitySource = selectedQualitySource;
        this.rememberChoice = rememberChoice;
        this.queueSize = queueSize;
        this.viewState = viewState;
    }

    /**
     * Creates a copy of {@code original}; each value whose bit is set in {@code mask}
     * is taken from {@code original}, the others from the given arguments.
     */
    public static DownloadSelectionState copy(DownloadSelectionState original, PendingKind node, PendingDownloadSelection selection, String selectedVoiceActing, String selectedQuality, VideoSource selectedQualitySource, boolean rememberChoice, int queueSize, DownloadSelectionViewState viewState, int mask) {
        // Bits follow the field order, from 1 for node to 128 for viewState. Example: mask 247
        // (255 with bit 8 cleared) keeps seven values from original and takes only selectedQuality
        // from the arguments. Mask 0 ignores original and builds from the arguments alone.
        return new DownloadSelectionState(
            (mask & 1) != 0 ? original.node : node,
            (mask & 2) != 0 ? original.selection : selection,
            (mask & 4) != 0 ? original.selectedVoiceActing : selectedVoiceActing,
            (mask & 8) != 0 ? original.selectedQuality : selectedQuality,
            (mask & 16) != 0 ? original.selectedQualitySource : selectedQualitySource,
            (mask & 32) != 0 ? original.rememberChoice : rememberChoice,
            (mask & 64) != 0 ? original.queueSize : queueSize,
            (mask & 128) != 0 ? original.viewState : viewState
        );
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DownloadSelectionState)) return false;
        DownloadSelectionState other = (DownloadSelectionState) o;
        // node, selectedQualitySource and the primitives are compared with ==; the other four
        // fields go through i5.f_2.c.
        return node == other.node
            && i5.f_2.c(selection, other.selection)
            && i5.f_2.c(selectedVoiceActing, other.selectedVoiceActing)
            && i5.f_2.c(selectedQuality, other.selectedQuality)
            && selectedQualitySource == other.selectedQualitySource
            && rememberChoice == other.rememberChoice
            && queueSize == other.queueSize
            && i5.f_2.c(viewState, other.viewState);
    }

    @Override
    public final int hashCode() {
        int result;
        // Folds the fields in declaration order with multiplier 31, the same fields equals checks;
        // a null selection adds 0.
        result = node.hashCode();
        result = 31 * result + (selection == null ? 0 : selection.hashCode());
        result = 31 * result + selectedVoiceActing.hashCode();
        result = 31 * result + selectedQuality.hashCode();
        result = 31 * result + selectedQualitySource.hashCode();
        result = 31 * result + Boolean.hashCode(rememberChoice);
        result = 31 * result + Integer.hashCode(queueSize);
        result = 31 * result + viewState.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "DownloadSelectionState("
            + "node=" + node + ", "
            + "selection=" + selection + ", "
            + "selectedVoiceActing=" + selectedVoiceActing + ", "
            + "selectedQuality=" + selectedQuality + ", "
            + "selectedQualitySource=" + selectedQualitySource + ", "
            + "rememberChoice=" + rememberChoice + ", "
            + "queueSize=" + queueSize + ", "
            + "viewState=" + viewState + ")";
    }
}
