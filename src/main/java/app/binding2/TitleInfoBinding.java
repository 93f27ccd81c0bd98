/*
 * Binds the title info block: bind casts the view to ConstraintLayout and finds thirteen children
 * by resource id, and the constructor keeps all fourteen in final fields. Only root is marked
 * @NonNull. The children come from ViewBindings.findChildViewById and stay null when the layout
 * lacks an id. The genres, type row and ten text views are separate fields, so the caller fills
 * each one itself.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import ru.bramemex.aniblast.R;

/**
 * The views of layout item_title_info that the code binds.
 */
public final class TitleInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * The ChipGroup that holds the genre chips. Only the group is bound, so chips added to or
     * removed from it are not tracked here.
     */
    public final ChipGroup genresGroup;
    /**
     * Bound from iv_dotted_line. Most ids in this layout use snake_case while the fields use
     * camelCase, so search by the id when matching a field to the layout.
     */
    public final AppCompatImageView ivDottedLine;
    /**
     * llType is a LinearLayout bound from id llType, separate from the tvType text view it sits
     * beside in the field list.
     */
    public final LinearLayout llType;
    public final MaterialTextView tvAgeOfRestriction;
    /**
     * tvChapters and tvEpisodes are separate views, bound from tv_chapters and tv_episodes.
     */
    public final MaterialTextView tvChapters;
    public final MaterialTextView tvDateOfReleased;
    public final MaterialTextView tvDuration;
    public final MaterialTextView tvEpisodes;
    /**
     * tvNextEpisode and tvNextEpisodeTitle are two views, bound from tv_next_episode and
     * tv_next_episode_title, so the label and its value can be set apart.
     */
    public final MaterialTextView tvNextEpisode;
    public final MaterialTextView tvNextEpisodeTitle;
    public final MaterialTextView tvStatus;
    public final MaterialTextView tvType;
    public final MaterialTextView tvVoiceActing;

    /**
     * Assigns each argument unchanged. Ten arguments are MaterialTextViews, so a swap in the order
     * compiles but puts text under the wrong label; the order must follow bind's lookup list.
     */
    public TitleInfoBinding(ConstraintLayout root, ChipGroup genresGroup, AppCompatImageView ivDottedLine, LinearLayout llType, MaterialTextView tvAgeOfRestriction, MaterialTextView tvChapters, MaterialTextView tvDateOfReleased, MaterialTextView tvDuration, MaterialTextView tvEpisodes, MaterialTextView tvNextEpisode, MaterialTextView tvNextEpisodeTitle, MaterialTextView tvStatus, MaterialTextView tvType, MaterialTextView tvVoiceActing) {
        this.root = root;
        this.genresGroup = genresGroup;
        this.ivDottedLine = ivDottedLine;
        this.llType = llType;
        this.tvAgeOfRestriction = tvAgeOfRestriction;
        this.tvChapters = tvChapters;
        this.tvDateOfReleased = tvDateOfReleased;
        this.tvDuration = tvDuration;
        this.tvEpisodes = tvEpisodes;
        this.tvNextEpisode = tvNextEpisode;
        this.tvNextEpisodeTitle = tvNextEpisodeTitle;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
        this.tvVoiceActing = tvVoiceActing;
    }

    /**
     * Returns the ConstraintLayout root, which ViewBinding callers receive as the block's top
     * view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Throws ClassCastException if the root is not a ConstraintLayout, or if a view under one of
     * the ids is not of the type its parameter expects.
     */
    @NonNull
    public static TitleInfoBinding bind(@NonNull View rootView) {
        return new TitleInfoBinding((ConstraintLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.genresGroup),
                ViewBindings.findChildViewById(rootView, R.id.iv_dotted_line),
                ViewBindings.findChildViewById(rootView, R.id.llType),
                ViewBindings.findChildViewById(rootView, R.id.tv_age_of_restriction),
                ViewBindings.findChildViewById(rootView, R.id.tv_chapters),
                ViewBindings.findChildViewById(rootView, R.id.tv_date_of_released),
                ViewBindings.findChildViewById(rootView, R.id.tv_duration),
                ViewBindings.findChildViewById(rootView, R.id.tv_episodes),
                ViewBindings.findChildViewById(rootView, R.id.tv_next_episode),
                ViewBindings.findChildViewById(rootView, R.id.tv_next_episode_title),
                ViewBindings.findChildViewById(rootView, R.id.tv_status),
                ViewBindings.findChildViewById(rootView, R.id.tv_type),
                ViewBindings.findChildViewById(rootView, R.id.tv_voice_acting));
    }
}
