/*
 * Holds one chapter row's views and callbacks, and redraws the row's download controls from a
 * status. bindStatus first hides the download, cancel and delete icons, the progress bar and the
 * status label, then reveals only those the status needs, so a recycled row keeps no controls from
 * an earlier chapter. The status becomes a case number through DownloadStatusSwitchMap, and a
 * missing status counts as -1.
 */
package app.chapters2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.media.RuntimeChecks;

import app.tasks.BooleanFormatUtils;

import bindings.ChapterItemBinding;

import callbacks.ActionCallback;

import kotlin.NoWhenBranchMatchedException;

import com.google.android.material.progressindicator.BaseProgressIndicator;

import ru.bramemex.aniblast.domain.models.DownloadStatus;

import android.text.format.Formatter;
import androidx.core.view.ViewKt;

import app.coroutines.CoroutineUtils;

public final class ChapterViewHolder extends RecyclerView.ViewHolder {
    public final ChapterItemBinding binding;
    public final ActionCallback onReadClick;
    public final ActionCallback onDownloadClick;
    public final ActionCallback onCancelClick;
    public final ActionCallback onDeleteClick;

    /**
     * The binding's root becomes itemView. The four callbacks must be non-null, and
     * ChapterClickListener reads them from here.
     */
    public ChapterViewHolder(ChapterItemBinding binding, ActionCallback onReadClick, ActionCallback onDownloadClick, ActionCallback onCancelClick, ActionCallback onDeleteClick) {
        super(binding.root);
        RuntimeChecks.checkNotNullParameter(onReadClick, "onReadClick");
        RuntimeChecks.checkNotNullParameter(onDownloadClick, "onDownloadClick");
        RuntimeChecks.checkNotNullParameter(onCancelClick, "onCancelClick");
        RuntimeChecks.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        this.binding = binding;
        this.onReadClick = onReadClick;
        this.onDownloadClick = onDownloadClick;
        this.onCancelClick = onCancelClick;
        this.onDeleteClick = onDeleteClick;
    }

    public final void bindStatus(DownloadStatus status, Integer progress, Long size) {
        // These views may be null in the binding because the adapter treats them as optional, so
        // every use is guarded.
        ImageView ivDownload = this.binding.ivDownload;
        if (ivDownload != null) {
            ViewKt.setVisible(ivDownload, false);
        }
        ImageView ivCancel = this.binding.ivCancel;
        if (ivCancel != null) {
            ViewKt.setVisible(ivCancel, false);
        }
        ImageView ivDelete = this.binding.ivDelete;
        if (ivDelete != null) {
            ViewKt.setVisible(ivDelete, false);
        }
        BaseProgressIndicator progressBar = this.binding.progressIndicator;
        if (progressBar != null) {
            ViewKt.setVisible(progressBar, false);
        }
        TextView tvStatus = this.binding.tvStatus;
        if (tvStatus != null) {
            ViewKt.setVisible(tvStatus, false);
        }
        // -1 when there is no status for this chapter
        int statusCase = status == null ? -1 : DownloadStatusSwitchMap.$SwitchMap$ru$bramemex$aniblast$domain$models$DownloadStatus[status.ordinal()];
        switch (statusCase) {
            // No status, CANCELLED and PENDING_SELECTION all offer a fresh download.
            case -1:
            case 7:
            case 8:
                if (ivDownload != null) {
                    ViewKt.setVisible(ivDownload, true);
                }
                break;
            // SEARCH_LINKS and QUEUED (case 2) both show an indeterminate bar and a cancel button,
            // and differ only in the label string.
            case 1:
                if (progressBar != null) {
                    progressBar.setIndeterminate(true);
                }
                if (progressBar != null) {
                    progressBar.show();
                }
                if (ivCancel != null) {
                    ViewKt.setVisible(ivCancel, true);
                }
                if (tvStatus != null) {
                    ViewKt.setVisible(tvStatus, true);
                }
                if (tvStatus != null) {
                    tvStatus.setText(CoroutineUtils.getString(this.binding, 2131951689));
                }
                break;
            case 2:
                if (progressBar != null) {
                    progressBar.setIndeterminate(true);
                }
                if (progressBar != null) {
                    progressBar.show();
                }
                if (ivCancel != null) {
                    ViewKt.setVisible(ivCancel, true);
                }
                if (tvStatus != null) {
                    ViewKt.setVisible(tvStatus, true);
                }
                if (tvStatus != null) {
                    tvStatus.setText(CoroutineUtils.getString(this.binding, 2131951688));
                }
                break;
            // DOWNLOADING draws a determinate bar at the given progress, treating null as 0.
            // Progress 42 animates the bar to 42 and formats 42 into the label.
            case 3:
                if (progressBar != null) {
                    progressBar.show();
                }
                if (progressBar != null) {
                    progressBar.setIndeterminate(false);
                }
                if (progressBar != null) {
                    progressBar.setProgressCompat(progress != null ? progress.intValue() : 0, true);
                }
                if (ivCancel != null) {
                    ViewKt.setVisible(ivCancel, true);
                }
                if (tvStatus != null) {
                    ViewKt.setVisible(tvStatus, true);
                }
                if (tvStatus != null) {
                    tvStatus.setText(CoroutineUtils.getFormattedString(this.binding, 2131951686, Integer.valueOf(progress != null ? progress.intValue() : 0)));
                }
                break;
            // DONE offers deletion and labels the row, appending the file size when it is known
            // and positive.
            case 4:
                if (ivDelete != null) {
                    ViewKt.setVisible(ivDelete, true);
                }
                if (tvStatus != null) {
                    ViewKt.setVisible(tvStatus, true);
                }
                String formattedSize = null;
                if (size != null) {
                    // Zero or negative sizes are dropped, so the label appears without a size
                    // rather than with a formatted zero.
                    Long l = size.longValue() <= 0 ? null : size;
                    if (l != null) {
                        // Gives a compact size string, roughly 1.5 MB for 1500000 bytes; the exact
                        // text depends on platform and locale.
                        formattedSize = Formatter.formatShortFileSize(this.binding.root.getContext(), l);
                    }
                }
                if (tvStatus != null) {
                    // Label and size are joined with a middle-dot separator; without a size, only
                    // the label is set.
                    tvStatus.setText(formattedSize != null ? BooleanFormatUtils.concat(CoroutineUtils.getString(this.binding, 2131951685), " · ", formattedSize) : CoroutineUtils.getString(this.binding, 2131951685));
                }
                break;
            // ERROR and ERROR_DISK_FULL share one label and show the download button again beside
            // it.
            case 5:
            case 6:
                if (ivDownload != null) {
                    ViewKt.setVisible(ivDownload, true);
                }
                if (tvStatus != null) {
                    ViewKt.setVisible(tvStatus, true);
                }
                if (tvStatus != null) {
                    tvStatus.setText(CoroutineUtils.getString(this.binding, 2131951687));
                }
                break;
            default:
                // Reached for an ordinal the switch map left at 0, such as a constant added to
                // DownloadStatus without a mapping entry.
                throw new NoWhenBranchMatchedException();
        }
    }
}
