package app.titles2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.NoWhenBranchMatchedException;

import binding.BindingHolder;
import views.ViewBinder;
import app.binding2.VideoItemBinding;
import functions.Callback2;
import app.chapter.adapter.ClickRouter;
import app.calendar.ui.FocusScrollListener;
import app.tasks.TaskLambda;
import app.coroutines.CoroutineUtils;
import text.match.StringUtils;
import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.domain.models.shikimori.TitleVideo;

/**
 * One card for a TitleVideo: preview image, name, type label and hosting icon.
 */
public final class VideoItem extends app.adapter.AbstractBindingItem {
    public static final int DEFAULT_TYPE = 0;
    public final TitleVideo video;
    public final Callback2 onVideoClick;

    public VideoItem(TitleVideo titleVideo, TaskLambda taskLambda) {
        i5.f_2.s(titleVideo, "video");
        this.video = titleVideo;
        this.onVideoClick = taskLambda;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.video_item;
    }

    @Override
    public final boolean isContentSame(X5.j_2 item) {
        if (!(item instanceof VideoItem)) {
            return false;
        }
        return i5.f_2.c(((VideoItem) item).video, this.video);
    }

    @Override
    public final boolean isSameItem(X5.j_2 item) {
        // Identity is the whole video, so any change in its data makes a new item rather than an
        // update. isContentSame then holds exactly when isSameItem does.
        if ((item instanceof VideoItem) && i5.f_2.c(((VideoItem) item).video, this.video)) {
            return true;
        }
        return false;
    }

    @Override
    public final void bindViewHolder(BindingHolder bindingHolder, int position) {
        String typeLabel;
        int iconVisibility;
        VideoItemBinding videoItemBinding = (VideoItemBinding) bindingHolder;
        i5.f_2.s(videoItemBinding, "viewBinding");
        final ConstraintLayout constraintLayout = videoItemBinding.root;
        final TitleVideo video = this.video;
        ((com.bumptech.glide.n_2) CoroutineUtils.withCache(com.bumptech.glide.d_2.W(constraintLayout).load(video.getImageUrl())).l(z2.r_2.d)).S(videoItemBinding.poster);
        videoItemBinding.nameText.setText(video.getName());
        // A blank name is set to GONE (8) so it takes no space; otherwise it is VISIBLE (0).
        boolean isBlank = StringUtils.isBlank(video.getName());
        int nameVisibility = 0;
        if (isBlank) {
            nameVisibility = 8;
        }
        videoItemBinding.nameText.setVisibility(nameVisibility);
        // A Type whose slot in VideoSwitchMaps is 0 reaches default and throws, so every Type
        // constant needs both a map entry and a label here.
        switch (VideoSwitchMaps.$SwitchMap$ru$bramemex$aniblast$domain$models$shikimori$TitleVideo$Type[video.getType().ordinal()]) {
                case 1:
                typeLabel = CoroutineUtils.getString(videoItemBinding, R.string.title_youtube_video_type_trailer);
                break;
                case 2:
                typeLabel = CoroutineUtils.getString(videoItemBinding, R.string.title_youtube_video_type_op);
                break;
                case 3:
                typeLabel = CoroutineUtils.getString(videoItemBinding, R.string.title_youtube_video_type_ed);
                break;
                case 4:
                typeLabel = CoroutineUtils.getString(videoItemBinding, R.string.title_youtube_video_type_clip);
                break;
                case 5:
                typeLabel = CoroutineUtils.getString(videoItemBinding, R.string.title_youtube_video_type_episode);
                break;
                case 6:
                typeLabel = CoroutineUtils.getString(videoItemBinding, R.string.title_youtube_video_type_short);
                break;
                case 7:
                typeLabel = CoroutineUtils.getString(videoItemBinding, R.string.title_youtube_video_type_character_trailer);
                break;
                case 8:
                typeLabel = CoroutineUtils.getString(videoItemBinding, R.string.title_youtube_video_type_other);
                break;
                default:
                throw new NoWhenBranchMatchedException();
        }
        videoItemBinding.typeText.setText(typeLabel);
        // Selection is what lets these labels run a marquee, in case their layout uses one.
        videoItemBinding.nameText.setSelected(true);
        videoItemBinding.typeText.setSelected(true);
        ImageView imageView = videoItemBinding.siteIcon;
        i5.f_2.q(imageView, "ivSiteIcon");
        // With no hosting, the icon is GONE and its background is left as an earlier bind set it;
        // it stays unseen.
        if (video.getHosting() != null) {
            iconVisibility = 0;
        } else {
            iconVisibility = 8;
        }
        imageView.setVisibility(iconVisibility);
        TitleVideo.Hosting hosting = video.getHosting();
        if (hosting != null) {
            int iconRes;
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
        // 393216 is ViewGroup.FOCUS_BLOCK_DESCENDANTS: children never receive focus, only the card
        // itself.
        constraintLayout.setDescendantFocusability(393216);
        constraintLayout.setOnFocusChangeListener(new FocusScrollListener(videoItemBinding, position, 3));
        constraintLayout.setOnClickListener(new ClickRouter(20, this));
    }

    @Override
    public final BindingHolder createBinding(View view) {
        i5.f_2.s(view, "view");
        // id follows the current lookup, so the exception names the first missing view; a layout
        // without typeText, for example, reports typeText.
        int id = R.id.posterImage;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBinder.find(R.id.posterImage, view);
        if (shapeableImageView != null) {
            id = R.id.siteIcon;
            ImageView imageView = (ImageView) ViewBinder.find(R.id.siteIcon, view);
            if (imageView != null) {
                id = R.id.typeText;
                MaterialTextView materialTextView = (MaterialTextView) ViewBinder.find(R.id.typeText, view);
                if (materialTextView != null) {
                    id = R.id.textView4;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBinder.find(R.id.textView4, view);
                    if (materialTextView2 != null) {
                        // The root must be a ConstraintLayout, otherwise this cast throws
                        // ClassCastException.
                        return new VideoItemBinding((ConstraintLayout) view, shapeableImageView, imageView, materialTextView, materialTextView2);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
