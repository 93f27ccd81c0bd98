/*
 * Binds a TitleInfo into a detail block: the type and status row, episode and chapter counts, age
 * restriction, release date, duration, voice acting, the next-episode date and one chip per genre.
 * Groupie treats any two TitleInfoItems as the same entry and compares info to decide content.
 * When info changes, getChangePayload returns a one-element marker list, and the payload bind
 * redraws everything when it sees that marker or gets no usable payload. Every bind path calls
 * bindDetails and bindGenres together, and bindGenres clears the old chips first, so repeated
 * binds leave one chip per genre.
 */
package app.titles2;


import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import app.binding2.TitleInfoBinding;
import app.media.UtilsKt;
import views.ViewBinder;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import collections.CollectionUtils2;
import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.domain.models.EpisodesCount;
import ru.bramemex.aniblast.domain.models.TitleInfo;
import kotlin.text.StringsKt;

/**
 * Item для информации о тайтле.
 */
public final class TitleInfoItem extends BindableItem<TitleInfoBinding> {

    public final TitleInfo info;

    public TitleInfoItem(TitleInfo info) {
        this.info = info;
    }

    @Override
    public int getLayout() {
        return 2131558586;
    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull Item newItem) {
        if (!(newItem instanceof TitleInfoItem other)) {
            return null;
        }

        List<Object> payloads = new ArrayList<>();

        // When info is equal the result is null. When it differs, the result is a list holding the
        // CONTENT_CHANGE marker, which the payload bind unpacks.
        if (!UtilsKt.areEqual(info, other.info)) {
            payloads.add("CONTENT_CHANGE");
        }

        return payloads.isEmpty() ? null : payloads;
    }

    @Override
    public boolean hasSameContentAs(@NonNull Item newItem) {
        if (!(newItem instanceof TitleInfoItem other)) return false;
        return UtilsKt.areEqual(other.info, info);
    }

    @Override
    public boolean isSameAs(@NonNull Item newItem) {
        // Any TitleInfoItem matches, so a new one replaces the old in place and info equality
        // decides whether it rebinds.
        return newItem instanceof TitleInfoItem;
    }

    @Override
    public void bind(@NonNull TitleInfoBinding holder, int position) {
        TitleInfoBinding viewBinding = (TitleInfoBinding) holder;

        bindDetails(viewBinding);
        bindGenres(viewBinding);
    }

    @Override @SuppressWarnings("unchecked")
    public void bind(@NonNull TitleInfoBinding holder, int position, @NonNull List<Object> payloads) {
        TitleInfoBinding viewBinding = (TitleInfoBinding) holder;

        // RecyclerView hands over a list of payloads. Only the first is read, and it is expected
        // to be the list built by getChangePayload.
        Object payload = CollectionUtils2.firstOrNull(payloads);
        List<Object> payloadList = payload instanceof List ? (List<Object>) payload : null;

        // A missing, non-list or empty first payload falls back to a full bind.
        if (payloadList == null || payloadList.isEmpty()) {
            bindDetails(viewBinding);
            bindGenres(viewBinding);
            return;
        }

        // A payload list without the marker leaves the views untouched.
        if (payloadList.contains("CONTENT_CHANGE")) {
            bindDetails(viewBinding);
            bindGenres(viewBinding);
        }
    }

    @NonNull
    @Override
    public TitleInfoBinding initializeViewBinding(@NonNull View view) {
        ChipGroup genresGroup;
        AppCompatImageView ivDottedLine;
        LinearLayout llType;
        MaterialTextView tvAgeOfRestriction;
        MaterialTextView tvChapters;
        MaterialTextView tvDateOfReleased;
        MaterialTextView tvDuration;
        MaterialTextView tvEpisodes;
        MaterialTextView tvNextEpisode;
        MaterialTextView tvNextEpisodeTitle;
        MaterialTextView tvStatus;
        MaterialTextView tvType;
        MaterialTextView tvVoiceActing;

        // id follows the view being looked up, so the exception names the first missing one.
        // guideline4, textView10 and tv_last_episode_info are only checked for presence and are
        // not kept in the binding.
        int id = R.id.genresGroup;
        if ((genresGroup = (ChipGroup)ViewBinder.findViewById(id, view)) != null) {
            id = R.id.guideline4;
            if (ViewBinder.findViewById(id, view) != null) {
                id = R.id.iv_dotted_line;
                if ((ivDottedLine = (AppCompatImageView)ViewBinder.findViewById(id, view)) != null) {
                    id = R.id.llType;
                    if ((llType = (LinearLayout)ViewBinder.findViewById(id, view)) != null) {
                        id = R.id.textView10;
                        if (ViewBinder.findViewById(id, view) != null) {
                            id = R.id.tv_age_of_restriction;
                            if ((tvAgeOfRestriction = (MaterialTextView)ViewBinder.findViewById(id, view)) != null) {
                                id = R.id.tv_chapters;
                                if ((tvChapters = (MaterialTextView)ViewBinder.findViewById(id, view)) != null) {
                                    id = R.id.tv_date_of_released;
                                    if ((tvDateOfReleased = (MaterialTextView)ViewBinder.findViewById(id, view)) != null) {
                                        id = R.id.tv_duration;
                                        if ((tvDuration = (MaterialTextView)ViewBinder.findViewById(id, view)) != null) {
                                            id = R.id.tv_episodes;
                                            if ((tvEpisodes = (MaterialTextView)ViewBinder.findViewById(id, view)) != null) {
                                                id = R.id.tv_last_episode_info;
                                                if (ViewBinder.findViewById(id, view) != null) {
                                                    id = R.id.tv_next_episode;
                                                    if ((tvNextEpisode = (MaterialTextView)ViewBinder.findViewById(id, view)) != null) {
                                                        id = R.id.tv_next_episode_title;
                                                        if ((tvNextEpisodeTitle = (MaterialTextView)ViewBinder.findViewById(id, view)) != null) {
                                                            id = R.id.tv_status;
                                                            if ((tvStatus = (MaterialTextView)ViewBinder.findViewById(id, view)) != null) {
                                                                id = R.id.tv_type;
                                                                if ((tvType = (MaterialTextView)ViewBinder.findViewById(id, view)) != null) {
                                                                    id = R.id.tv_voice_acting;
                                                                    if ((tvVoiceActing = (MaterialTextView)ViewBinder.findViewById(id, view)) != null) {
                                                                        return new TitleInfoBinding((ConstraintLayout)view, genresGroup, ivDottedLine, llType, tvAgeOfRestriction, tvChapters, tvDateOfReleased, tvDuration, tvEpisodes, tvNextEpisode, tvNextEpisodeTitle, tvStatus, tvType, tvVoiceActing);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void bindDetails(TitleInfoBinding binding) {
        MaterialTextView tvType = binding.tvType;
        UtilsKt.setTextOrGone(tvType, info.getType());

        MaterialTextView tvStatus = binding.tvStatus;
        UtilsKt.setTextOrGone(tvStatus, info.getStatus());

        // The row holding the type and status is hidden only when both are null or blank. If
        // either has text, the row stays visible.
        android.view.View llType = binding.llType;
        boolean isVisible = !(info.getStatus() == null || StringsKt.isBlank(info.getStatus())) ||
                            !(info.getType() == null || StringsKt.isBlank(info.getType()));
        llType.setVisibility(isVisible ? android.view.View.VISIBLE : android.view.View.GONE);

        // Show episodes as "last / max" if available
        MaterialTextView tvEpisodes = binding.tvEpisodes;
        EpisodesCount episodesCount = info.getEpisodesCount();
        // Example: a last episode of 5 and a max of 12 give "5 / 12". A null count passes null to
        // setTextOrGone.
        String episodesText = episodesCount != null
            ? episodesCount.getLastEpisode() + " / " + episodesCount.getMaxEpisode()
            : null;
        UtilsKt.setTextOrGone(tvEpisodes, episodesText);

        MaterialTextView tvChapters = binding.tvChapters;
        // The chapter amount is turned into a string only when it is present, and null is passed
        // otherwise.
        UtilsKt.setTextOrGone(tvChapters, info.getChapterAmount() != null ? info.getChapterAmount().toString() : null);

        MaterialTextView tvAgeOfRestriction = binding.tvAgeOfRestriction;
        UtilsKt.setTextOrGone(tvAgeOfRestriction, info.getAgeOfRestriction());

        MaterialTextView tvDateOfReleased = binding.tvDateOfReleased;
        UtilsKt.setTextOrGone(tvDateOfReleased, info.getDateOfReleased());

        MaterialTextView tvDuration = binding.tvDuration;
        UtilsKt.setTextOrGone(tvDuration, info.getDuration());

        MaterialTextView tvVoiceActing = binding.tvVoiceActing;
        List<String> voiceActing = info.getVoiceActing();
        // Voice acting names are joined with ", ", so two names A and B give "A, B". A null list
        // passes null.
        UtilsKt.setTextOrGone(tvVoiceActing, voiceActing != null ? CollectionUtils2.joinToString((Iterable<?>) voiceActing, ", ", null, null, null, 62) : null);

        String nextEpisodeDate = info.getNextEpisodeDate();
        MaterialTextView tvNextEpisode = binding.tvNextEpisode;
        // The date, its title and the dotted line share one visibility rule: they are shown
        // whenever nextEpisodeDate is not null, even when it is empty.
        tvNextEpisode.setVisibility(nextEpisodeDate != null ? View.VISIBLE : View.GONE);

        android.view.View tvNextEpisodeTitle = binding.tvNextEpisodeTitle;
        tvNextEpisodeTitle.setVisibility(nextEpisodeDate != null ? android.view.View.VISIBLE : android.view.View.GONE);

        android.view.View ivDottedLine = binding.ivDottedLine;
        ivDottedLine.setVisibility(nextEpisodeDate != null ? android.view.View.VISIBLE : android.view.View.GONE);

        // The text is set after the visibility, so a null date also clears any text left over from
        // an earlier bind.
        tvNextEpisode.setText(nextEpisodeDate);
    }

    public void bindGenres(TitleInfoBinding binding) {
        // Clear old genre chips
        binding.genresGroup.removeAllViews();

        // Add genre chips
        List<String> genres = info.getGenres();
        // Each genre gets its own freshly inflated view, built without a parent and then added to
        // the group in list order.
        for (String genre : genres) {
            View genreView = LayoutInflater.from(binding.getRoot().getContext()).inflate(2131558519, null, false);
            // The inflated view is checked before use, and a null result throws with the message
            // "rootView".
            if (genreView == null) {
                throw new NullPointerException("rootView");
            }
            // The inflated root is itself the TextView, so it is filled and added directly without
            // looking up a child.
            TextView chip = (TextView) genreView;
            chip.setText(genre);
            binding.genresGroup.addView(chip);
        }
    }
}
