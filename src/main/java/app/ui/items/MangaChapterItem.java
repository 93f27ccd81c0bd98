/*
 * A list item for one manga chapter entry: a poster image, an optional manga title, the chapter
 * title and a page-count line, bound through MangaChapterViewBinding. getPosterImage chooses the
 * image, and bindPoster, bindTitle and bindChapter each fill one part of the view. The full bind
 * runs all three, while the payload bind runs only those named by the keys getChangePayload
 * produced. isSameAs identifies an entry by its manga URL and chapter URL, so progress or title
 * updates to the same chapter arrive as payload changes rather than as a new row. Every bind path
 * installs a fresh ClickHandler that calls onClickCallback.
 */
package app.ui.items;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;

import app.media.Checks;

import app.ui.loading.MangaChapterViewBinding;

import binding.BindingHolder;
import views.ViewBinder;

import items.AbstractBindingItem;
import com.xwray.groupie.Item;

import collections.CollectionUtils2;

import app.tasks.TaskLambda;

import kotlin.jvm.functions.Function0;

import ru.bramemex.aniblast.domain.models.ChapterPage;
import ru.bramemex.aniblast.domain.models.MangaChapter;
import ru.bramemex.aniblast.domain.models.QualityImage;

import com.bumptech.glide.Glide; // (ui.widgets.GlideRequest and Glide's minified builders)

import com.bumptech.glide.load.engine.DiskCacheStrategy; // (app.images.CachePolicy.POSTERS)

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import text.match.StringUtils;


public final class MangaChapterItem extends AbstractBindingItem<BindingHolder> {
    /**
     * Compared as a whole in hasSameContentAs and part by part in getChangePayload.
     */
    public final MangaChapter manga;
    /**
     * Controls only the title view's visibility; bindTitle sets the title text either way.
     */
    public final boolean showTitle;
    /**
     * When true, getPosterImage uses the manga poster instead of the current page's image.
     */
    public final boolean isPoster;
    /**
     * Runs on every click of the root view, through ClickHandler.
     */
    public final Function0 onClickCallback;

    public MangaChapterItem(MangaChapter manga, boolean showTitle, boolean isPoster, TaskLambda onClickCallback) {
        Checks.checkNotNullParameter(manga, "manga");
        this.manga = manga;
        this.showTitle = showTitle;
        this.isPoster = isPoster;
        this.onClickCallback = onClickCallback;
    }

    @Override
    public final Object getChangePayload(Item newItem) {
        if (!(newItem instanceof MangaChapterItem)) {
            return null;
        }
        List changes = new ArrayList();
        // The computed image already depends on isPoster and the current page; the manga poster is
        // compared as well because bindPoster uses it as the error fallback even when the computed
        // image is unchanged.
        if (!Checks.areEqual(getPosterImage(), ((MangaChapterItem)newItem).getPosterImage()) || !Checks.areEqual(manga.getMangaInfo().getPoster(), ((MangaChapterItem)newItem).manga.getMangaInfo().getPoster())) {
            changes.add("poster_change");
        }
        // showTitle is checked here because bindTitle also sets the title view's visibility.
        if (!Checks.areEqual(manga.getMangaInfo().getNames(), ((MangaChapterItem)newItem).manga.getMangaInfo().getNames()) || showTitle != ((MangaChapterItem)newItem).showTitle) {
            changes.add("title_change");
        }
        // For example, moving from page index 2 to 3 gives progress_change, plus poster_change
        // when isPoster is false and the two pages have different images.
        if (!Checks.areEqual(this.manga.getChapter().getTitle(), ((MangaChapterItem)newItem).manga.getChapter().getTitle()) || this.manga.getChapter().getCurrentPage() != ((MangaChapterItem)newItem).manga.getChapter().getCurrentPage() || this.manga.getChapter().getPages().size() != ((MangaChapterItem)newItem).manga.getChapter().getPages().size()) {
            changes.add("progress_change");
        }
        // Null when nothing differs, which sends the payload bind to its full-bind branch.
        return changes.isEmpty() ? null : changes;
    }

    /**
     * Layout inflated for this item; initializeViewBinding expects it to contain every view it
     * looks up.
     */
    @Override
    public final int getLayout() {
        return 2131558573;
    }

    @Override
    public final boolean hasSameContentAs(Item newItem) {
        // Relies on MangaChapter equality, so a model change outside the three payload keys still
        // counts as a content change; getChangePayload then returns null and the full bind runs.
        return newItem instanceof MangaChapterItem && Checks.areEqual(((MangaChapterItem)newItem).manga, manga) && ((MangaChapterItem)newItem).showTitle == showTitle && ((MangaChapterItem)newItem).isPoster == isPoster;
    }

    /**
     * Identity needs both the manga URL and the chapter URL to match, so another chapter of the
     * same manga is a different item.
     */
    @Override
    public final boolean isSameAs(Item newItem) {
        return newItem instanceof MangaChapterItem && Checks.areEqual(((MangaChapterItem)newItem).manga.getMangaInfo().getUrl(), manga.getMangaInfo().getUrl()) && Checks.areEqual(((MangaChapterItem)newItem).manga.getChapter().getUrl(), manga.getChapter().getUrl());
    }

    @Override
    public final void bind(BindingHolder holder, int position) {
        // The holder must be a MangaChapterViewBinding, or this cast throws ClassCastException.
        MangaChapterViewBinding viewBinding = (MangaChapterViewBinding)holder;
        Checks.checkNotNullParameter(viewBinding, "viewBinding");
        this.bindPoster(viewBinding);
        this.bindTitle(viewBinding);
        this.bindChapter(viewBinding);
        viewBinding.root.setOnClickListener(new ClickHandler(this, 1));
    }

    @Override
    public final void bind(BindingHolder holder, int position, List<Object> payloads) {
        MangaChapterViewBinding viewBinding = (MangaChapterViewBinding)holder;
        Checks.checkNotNullParameter(viewBinding, "viewBinding");
        Checks.checkNotNullParameter(payloads, "payloads");
        // Only a payload that is itself a non-empty List of change keys drives the partial path;
        // any other value leads to the full bind.
        Object firstOrNull = CollectionUtils2.payloadKeys(payloads);
        List changes = firstOrNull instanceof List ? (List)firstOrNull : null;
        Collection changeCollection = (Collection) changes;
        if(changeCollection != null && !changeCollection.isEmpty()) {
            if (changes.contains("poster_change")) {
                this.bindPoster(viewBinding);
            }

            if (changes.contains("title_change")) {
                this.bindTitle(viewBinding);
            }

            if (changes.contains("progress_change")) {
                this.bindChapter(viewBinding);
            }

            // The listener is replaced on partial binds too, so a recycled view reports clicks to
            // this item.
            viewBinding.root.setOnClickListener(new ClickHandler(this, 0));
        } else {
            this.bindPoster(viewBinding);
            this.bindTitle(viewBinding);
            this.bindChapter(viewBinding);
            viewBinding.root.setOnClickListener(new ClickHandler(this, 1));
        }
    }

    @Override
    public final BindingHolder initializeViewBinding(View view) {
        Checks.checkNotNullParameter(view, "view");
        // id tracks the current lookup so the exception names the first missing view; the card and
        // the third view must exist even though the binding does not keep them.
        int id = 2131362047;
        CardView card = (CardView) ViewBinder.findChildViewById(id, view);
        if (card != null) {
            id = 2131362368;
            AppCompatImageView poster = (AppCompatImageView) ViewBinder.findChildViewById(id, view);
            if (poster != null) {
                id = 2131362572;
                View child = ViewBinder.findChildViewById(id, view);
                if (child != null) {
                    id = 2131362862;
                    MaterialTextView chapter = (MaterialTextView) ViewBinder.findChildViewById(id, view);
                    if (chapter != null) {
                        id = 2131362934;
                        TextView pageCount = (TextView) ViewBinder.findChildViewById(id, view);
                        if (pageCount != null) {
                            id = 2131362960;
                            MaterialTextView title = (MaterialTextView) ViewBinder.findChildViewById(id, view);
                            if (title != null) {
                                // The root view must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                return new MangaChapterViewBinding((LinearLayout) view, poster, chapter, pageCount, title);
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // loads the high-quality image with a low-quality thumbnail and the manga poster as error fallback
    public final void bindPoster(MangaChapterViewBinding viewBinding) {
        QualityImage posterImage = this.getPosterImage();
        // Null when no image was chosen; the thumbnail and error keys below are null in the same
        // way when their images are absent.
        String key = posterImage != null ? posterImage.getHighUrl() : null;
        LinearLayout root = viewBinding.root;
        Checks.checkNotNullExpressionValue(root, "getRoot(...)");
        String thumbnailKey = posterImage != null ? posterImage.getLowUrl() : null;
        QualityImage mangaPoster = this.manga.getMangaInfo().getPoster();
        String errorKey = mangaPoster != null ? mangaPoster.getLowUrl() : null;
        // Glide.with(root) ties the requests to the view's lifecycle, and into() replaces any
        // earlier request on the same ImageView, which matters when a recycled view is rebound.
        Glide.with(root).load(key).thumbnail(Glide.with(root).load(thumbnailKey).centerCrop()).error(Glide.with(root).load(errorKey).centerCrop())
                .centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(viewBinding.poster);
    }

    public final void bindChapter(MangaChapterViewBinding viewBinding) {
        boolean titleBlank = StringUtils.isBlank(this.manga.getChapter().getTitle());
        // Starts as 8 and becomes 0 only for a non-blank chapter title; these are the View.GONE
        // and View.VISIBLE values.
        byte visibility = (byte)8;
        View chapterView = viewBinding.chapter;
        Checks.checkNotNullExpressionValue(chapterView, "tvChapter");
        if (!titleBlank) {
            visibility = (byte)0;
        }

        chapterView.setVisibility(visibility);
        // The text is set even when the view is hidden, so the view holds this chapter's title
        // either way.
        viewBinding.chapter.setText(this.manga.getChapter().getTitle());
        viewBinding.chapter.setSelected(true);
        TextView pageCountView = viewBinding.pageCount;
        Context context = viewBinding.root.getContext();
        // The current page is shown one-based: page index 4 in a 20-page chapter gives the
        // arguments (5, 20).
        Object[] formatArgs = new Object[]{this.manga.getChapter().getCurrentPage() + 1, this.manga.getChapter().getPages().size()};
        // The string resource must take the current page and the page count as its two format
        // arguments, in that order.
        pageCountView.setText(context.getString(2131952231, formatArgs));
    }

    public final void bindTitle(MangaChapterViewBinding viewBinding) {
        View titleView = viewBinding.title;
        Checks.checkNotNullExpressionValue(titleView, "tvTitle");
        // The title view is hidden and taken out of layout when showTitle is false, but its text
        // is still set below.
        titleView.setVisibility(this.showTitle ? 0 : 8);
        String mainTitle = this.manga.getMangaInfo().getNames().getTitle();
        // A blank main title falls back to the alternative title; for example, a title of three
        // spaces shows the alternative title instead.
        String shownTitle = StringUtils.isBlank(mainTitle) ? null : mainTitle;
        if (shownTitle == null) {
            shownTitle = this.manga.getMangaInfo().getNames().getAlternativeTitle();
        }

        viewBinding.title.setText(shownTitle);
    }

    // image of the current page, or the manga poster when showing posters or when no page image exists
    public final QualityImage getPosterImage() {
        // The chosen image is tried first and the manga poster second; the result is still null
        // when the manga has no poster either.
        QualityImage image = null;
        if (this.isPoster) {
            image = this.manga.getMangaInfo().getPoster();
        } else {
            // A null result from this page lookup leaves image null, which falls through to the
            // manga poster below.
            ChapterPage page = (ChapterPage) CollectionUtils2.getOrNull(this.manga.getChapter().getCurrentPage(), this.manga.getChapter().getPages());
            if (page != null) {
                image = page.getImage();
            }
        }

        // This also covers a page that exists but has no image.
        if (image == null) {
            image = this.manga.getMangaInfo().getPoster();
        }

        return image;
    }
}
