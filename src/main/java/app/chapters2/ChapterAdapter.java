/*
 * Feeds a paged list of chapters into a RecyclerView, with download state held in maps beside the
 * list rather than in each Chapter. onCreateViewHolder inflates one row layout and wraps it in a
 * ChapterViewHolder that carries the four click callbacks. A full bind draws the title, page
 * progress and highlight, attaches click listeners, then calls bindStatus with the status,
 * progress and size found under the chapter's URL in three shared maps. A bind whose payloads hold
 * "download_state_change" repeats only that lookup and bindStatus.
 */
package app.chapters2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.chapterlist.ChapterListLambda;

import app.media.RuntimeChecks;

import androidx.paging.PagingDataAdapter;

import bindings.ChapterItemBinding;

import app.holders.EmptyMapHolder;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import callbacks.ActionCallback;

import java.util.List;
import java.util.Map;

import ru.bramemex.aniblast.domain.models.Chapter;
import ru.bramemex.aniblast.domain.models.DownloadStatus;

import ui.DisposableFactory;

import app.coroutines.CoroutineUtils;

import views.ViewBinder;

public final class ChapterAdapter extends PagingDataAdapter<Chapter, RecyclerView.ViewHolder> {

    /**
     * Stored so onCreateViewHolder can give the same four callbacks to every holder it creates.
     */
    public final ActionCallback onReadClick;
    public final ActionCallback onDownloadClick;
    public final ActionCallback onCancelClick;
    public final ActionCallback onDeleteClick;

    /**
     * Download state keyed by chapter URL. While a map is the shared empty one, lookups find
     * nothing and rows show the no-status layout. Values must be DownloadStatus, Integer and Long
     * in turn, because the bind methods cast them.
     */
    public Map statusByUrl = EmptyMapHolder.EMPTY;
    public Map progressByUrl = EmptyMapHolder.EMPTY;
    public Map sizeByUrl = EmptyMapHolder.EMPTY;

    public ChapterAdapter(ChapterListLambda onReadClick,
                          ChapterListLambda onDownloadClick,
                          ChapterListLambda onCancelClick,
                          ChapterListLambda onDeleteClick) {
        // Rows are matched by URL and compared as whole chapters through the shared
        // ChapterDiffCallback.
        super(ChapterDiffCallback.instance);
        this.onReadClick = onReadClick;
        this.onDownloadClick = onDownloadClick;
        this.onCancelClick = onCancelClick;
        this.onDeleteClick = onDeleteClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RuntimeChecks.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558514, parent, false);
        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBinder.findChildViewById(2131362038, view);
        FrameLayout downloadItem = (FrameLayout) ViewBinder.findChildViewById(2131362209, view);
        // missingId is set to each required view's ID just before its lookup, so the exception
        // after the nested checks names whichever one was null. Views fetched without a null check
        // are optional and may reach the binding as null.
        int missingId = 2131362229;
        FrameLayout chapterContent = (FrameLayout) ViewBinder.findChildViewById(2131362229, view);
        if (chapterContent != null) {
            ImageView ivCancel = (ImageView) ViewBinder.findChildViewById(2131362350, view);
            ImageView ivDelete = (ImageView) ViewBinder.findChildViewById(2131362353, view);
            ImageView ivDownload = (ImageView) ViewBinder.findChildViewById(2131362355, view);
            missingId = 2131362358;
            AppCompatImageView imageView2 = (AppCompatImageView) ViewBinder.findChildViewById(2131362358, view);
            if (imageView2 != null) {
                MaterialTextView tvStatus = (MaterialTextView) ViewBinder.findChildViewById(2131362876, view);
                missingId = 2131362934;
                MaterialTextView tvProgress = (MaterialTextView) ViewBinder.findChildViewById(2131362934, view);
                if (tvProgress != null) {
                    missingId = 2131362960;
                    MaterialTextView tvTitle = (MaterialTextView) ViewBinder.findChildViewById(2131362960, view);
                    if (tvTitle != null) {
                        LinearLayout root = (LinearLayout) view;
                        ChapterItemBinding binding =
                                new ChapterItemBinding(root, progressIndicator, chapterContent, ivCancel, ivDelete, ivDownload, tvStatus, tvProgress, tvTitle);
                        ActionCallback actionCallback = onReadClick;
                        ActionCallback actionCallback2 = onDownloadClick;
                        ActionCallback actionCallback3 = onCancelClick;
                        ActionCallback actionCallback4 = onDeleteClick;
                        return new ChapterViewHolder(binding, actionCallback, actionCallback2, actionCallback3, actionCallback4);
                    }
                }
            }
        }
        // Reached only when a required view is absent; the message gives its resource name instead
        // of the bare ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast holds.
        ChapterViewHolder holder = (ChapterViewHolder) viewHolder;
        RuntimeChecks.checkNotNullParameter(holder, "holder");
        Chapter item = (Chapter) this.getItem(position);

        // getItem gives null for a paging placeholder. This block is then skipped, and only
        // download state is rebound below.
        if (item != null) {
            ChapterItemBinding binding = holder.binding;

            // Only the current chapter gets a background color resource; other chapters pass null.
            Integer bgColor = item.isCurrent() ? 2131099724 : null;

            Object maxPage = item.getMaxPage();
            // The stored page is shown one higher, so current page 0 with max page 12 formats with
            // arguments 1 and 12.
            String progress = CoroutineUtils.getFormattedString(binding, 2131951683, new Object[]{item.getCurrentPage() + 1, maxPage == null ? "?" : maxPage});
            // When the max page is unknown, tvProgress receives null instead of the formatted
            // string.
            String text = item.getMaxPage() != null ? progress : null;

            binding.root.setClipToOutline(true);

            DisposableFactory.setBackgroundColorRes(binding.root, bgColor);

            binding.tvTitle.setText(item.getTitle());

            MaterialTextView tvProgress = binding.tvProgress;
            RuntimeChecks.checkNotNullExpressionValue(tvProgress, "tvProgress");
            RuntimeChecks.setOptionalText(tvProgress, text, false);

            // New listeners on every bind capture the chapter now in this row, and
            // setOnClickListener replaces whatever the recycled row held. Codes 0 to 3 select
            // read, download, cancel and delete.
            binding.chapterContent.setOnClickListener(new ChapterClickListener(holder, item, 0));

            View ivDownload = binding.ivDownload;
            // The icons are optional in the layout, so each listener is set only when its view
            // exists.
            if (ivDownload != null) {
                ivDownload.setOnClickListener(new ChapterClickListener(holder, item, 1));
            }

            View ivCancel = binding.ivCancel;
            if (ivCancel != null) {
                ivCancel.setOnClickListener(new ChapterClickListener(holder, item, 2));
            }

            View ivDelete = binding.ivDelete;
            if (ivDelete != null) {
                ivDelete.setOnClickListener(new ChapterClickListener(holder, item, 3));
            }
        }

        // These lookups run even for a null item, which leaves all three values null, so
        // bindStatus shows the no-status layout.
        DownloadStatus status = null;
        String url = item != null ? item.getUrl() : null;
        if (url != null) {
            status = (DownloadStatus) this.statusByUrl.get(url);
        }

        Integer progressVal = null;
        String url2 = item != null ? item.getUrl() : null;
        if (url2 != null) {
            progressVal = (Integer) this.progressByUrl.get(url2);
        }

        Long sizeVal = null;
        String url3 = item != null ? item.getUrl() : null;
        if (url3 != null) {
            sizeVal = (Long) this.sizeByUrl.get(url3);
        }

        holder.bindStatus(status, progressVal, sizeVal);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        ChapterViewHolder holder2 = (ChapterViewHolder) holder;
        RuntimeChecks.checkNotNullParameter(holder2, "holder");
        RuntimeChecks.checkNotNullParameter(payloads, "payloads");

        if (payloads.contains("download_state_change")) {
            Chapter chapter = (Chapter) this.getItem(position);

            DownloadStatus status = null;
            String url = chapter != null ? chapter.getUrl() : null;
            if (url != null) {
                status = (DownloadStatus) this.statusByUrl.get(url);
            }
            Integer progress = null;
            String url2 = chapter != null ? chapter.getUrl() : null;
            if (url2 != null) {
                progress = (Integer) this.progressByUrl.get(url2);
            }
            Long size = null;
            String url3 = chapter != null ? chapter.getUrl() : null;
            if (url3 != null) {
                size = (Long) this.sizeByUrl.get(url3);
            }

            holder2.bindStatus(status, progress, size);
        } else {
            // Other payload lists, empty ones included, go to the default handling, which calls
            // the two-argument full bind.
            super.onBindViewHolder(holder2, position, payloads);
        }
    }
}
