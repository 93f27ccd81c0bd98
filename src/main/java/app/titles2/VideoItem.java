/*
 * Shows one video of a title as a card in a horizontal list: a preview image, the name, a
 * localized type label and an icon for the hosting site. bind fills the card from the TitleVideo
 * and sets focus and click handlers. The type and hosting enums are first turned into case numbers
 * through VideoSwitchMaps, and those numbers choose a string or a drawable. initializeViewBinding
 * collects the four child views the card needs and fails, naming the first one that is missing.
 */
package app.titles2;

import app.calendar.ui.FocusScrollListener;
import app.chapter.adapter.ClickRouter;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.NoWhenBranchMatchedException;

import views.ViewBinder;
import app.binding2.VideoItemBinding;
import app.tasks.TaskLambda;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.xwray.groupie.Item;
import items.AbstractBindingItem;
import text.match.StringUtils;
import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.domain.models.shikimori.TitleVideo;

public final class VideoItem extends AbstractBindingItem<VideoItemBinding> {
    public static final int DEFAULT_TYPE = 0;
    public final TitleVideo video;
    // (Callback2: the click's TaskLambda, task 27)
    public final kotlin.jvm.functions.Function0 onVideoClick;

    public VideoItem(TitleVideo titleVideo, TaskLambda taskLambda) {
        this.video = titleVideo;
        this.onVideoClick = taskLambda;
    }

    @Override
    public final int getLayout() {
        return R.layout.video_item;
    }

    /**
     * Content equality rests only on the TitleVideo; the click callback is not compared, so a new
     * callback for an equal video causes no rebind.
     */
    @Override
    public final boolean hasSameContentAs(Item item) {
        if (!(item instanceof VideoItem)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(((VideoItem) item).video, this.video);
    }

    /**
     * Identity uses the same video comparison as content, so an edited video counts as a different
     * row (removed and inserted) rather than an updated one.
     */
    @Override
    public final boolean isSameAs(Item item) {
        if ((item instanceof VideoItem) && kotlin.jvm.internal.Intrinsics.areEqual(((VideoItem) item).video, this.video)) {
            return true;
        }
        return false;
    }

    @Override
    public final void bind(VideoItemBinding bindingHolder, int position) {
        String typeLabel;
        int iconVisibility;
        VideoItemBinding videoItemBinding = bindingHolder;
        final ConstraintLayout constraintLayout = videoItemBinding.root;
        final TitleVideo video = this.video;
        Glide.with(constraintLayout).load(video.getImageUrl()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(videoItemBinding.poster);
        videoItemBinding.nameText.setText(video.getName());
        // Visibility codes: 0 is VISIBLE and 8 is GONE, so a blank name collapses the text view
        // instead of leaving an empty gap.
        boolean isBlank = StringUtils.isBlank(video.getName());
        int nameVisibility = 0;
        if (isBlank) {
            nameVisibility = 8;
        }
        videoItemBinding.nameText.setVisibility(nameVisibility);
        // The ordinal is mapped to a case number from 1 to 8; a Type constant that has no entry in
        // the map reads 0, falls to default, and throws NoWhenBranchMatchedException.
        switch (VideoSwitchMaps.$SwitchMap$ru$bramemex$aniblast$domain$models$shikimori$TitleVideo$Type[video.getType().ordinal()]) {
                case 1:
                typeLabel = constraintLayout.getContext().getString(R.string.title_youtube_video_type_trailer);
                break;
                case 2:
                typeLabel = constraintLayout.getContext().getString(R.string.title_youtube_video_type_op);
                break;
                case 3:
                typeLabel = constraintLayout.getContext().getString(R.string.title_youtube_video_type_ed);
                break;
                case 4:
                typeLabel = constraintLayout.getContext().getString(R.string.title_youtube_video_type_clip);
                break;
                case 5:
                typeLabel = constraintLayout.getContext().getString(R.string.title_youtube_video_type_episode);
                break;
                case 6:
                typeLabel = constraintLayout.getContext().getString(R.string.title_youtube_video_type_short);
                break;
                case 7:
                typeLabel = constraintLayout.getContext().getString(R.string.title_youtube_video_type_character_trailer);
                break;
                case 8:
                typeLabel = constraintLayout.getContext().getString(R.string.title_youtube_video_type_other);
                break;
                default:
                throw new NoWhenBranchMatchedException();
        }
        videoItemBinding.typeText.setText(typeLabel);
        // Both texts are selected so that a marquee, if the layout defines one, can scroll long
        // values.
        videoItemBinding.nameText.setSelected(true);
        videoItemBinding.typeText.setSelected(true);
        ImageView imageView = videoItemBinding.siteIcon;
        // With no hosting the icon is hidden (8), and its background is not changed, so a recycled
        // view keeps its old drawable while hidden.
        if (video.getHosting() != null) {
            iconVisibility = 0;
        } else {
            iconVisibility = 8;
        }
        imageView.setVisibility(iconVisibility);
        TitleVideo.Hosting hosting = video.getHosting();
        if (hosting != null) {
            int iconRes;
            // Hosting uses the same scheme as the type switch: cases 1 to 3, and an unmapped
            // constant throws.
            switch (VideoSwitchMaps.$SwitchMap$ru$bramemex$aniblast$domain$models$shikimori$TitleVideo$Hosting[hosting.ordinal()]) {
                case 1:
                iconRes = R.drawable.ic_act_video_yt;
                break;
                case 2:
                iconRes = R.drawable.ic_act_video_vk;
                break;
                case 3:
                iconRes = R.drawable.ic_act_video_sibnet;
                break;
                default:
                throw new NoWhenBranchMatchedException();
            }
            imageView.setBackgroundResource(iconRes);
        }
        constraintLayout.setDescendantFocusability(393216);
        constraintLayout.setOnFocusChangeListener(new FocusScrollListener(videoItemBinding, position, 3));
        constraintLayout.setOnClickListener(new ClickRouter(20, this));
    }

    /**
     * id tracks the lookup in progress so the exception names the missing view; a root that is not
     * a ConstraintLayout fails the cast instead.
     */
    @Override
    public final VideoItemBinding initializeViewBinding(View view) {
        int id = R.id.posterImage;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBinder.findChildViewById(R.id.posterImage, view);
        if (shapeableImageView != null) {
            id = R.id.siteIcon;
            ImageView imageView = (ImageView) ViewBinder.findChildViewById(R.id.siteIcon, view);
            if (imageView != null) {
                id = R.id.typeText;
                MaterialTextView materialTextView = (MaterialTextView) ViewBinder.findChildViewById(R.id.typeText, view);
                if (materialTextView != null) {
                    id = R.id.textView4;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBinder.findChildViewById(R.id.textView4, view);
                    if (materialTextView2 != null) {
                        return new VideoItemBinding((ConstraintLayout) view, shapeableImageView, imageView, materialTextView, materialTextView2);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
