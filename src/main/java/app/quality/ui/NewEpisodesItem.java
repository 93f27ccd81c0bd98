/*
 * Renders a row with a switch bound to newEpisodes and a highlight animation, using the same
 * diff-and-patch scheme as the other toggle items. getChangePayload lists which of the two
 * booleans changed between the old and new rows. The three-argument bind applies only those
 * changes, and a missing or non-List payload triggers the full bind. Both paths attach a
 * ClickRouter with index 8 to the row layout. The binding is built once in initializeViewBinding,
 * which throws if any of the four required views is absent.
 */
package app.quality.ui;

import ru.bramemex.aniblast.R;
import app.chapter.adapter.ClickRouter;
import items.AbstractBindingItem;
import callbacks.ActionCallback;
import collections.CollectionUtils2;
import com.xwray.groupie.Item;
import lists.ListUtils;
import views.ViewBinder;
import app.databinding.NewEpisodesItemBinding;
import app.media.Checks;
import app.notifications3.SettingsActionHandler;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

public final class NewEpisodesItem extends AbstractBindingItem<ViewBinding> {
    public final boolean newEpisodes;
    public final boolean highlight;
    /**
     * The constructor accepts a SettingsActionHandler here, which compiles only because it is an
     * ActionCallback.
     */
    public final ActionCallback callback;

    public NewEpisodesItem(boolean newEpisodes, boolean highlight, SettingsActionHandler callback) {
        this.newEpisodes = newEpisodes;
        this.highlight = highlight;
        this.callback = callback;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position, List items) {
        NewEpisodesItemBinding binding = (NewEpisodesItemBinding) viewBinding;
        Checks.checkNotNullParameter(binding, "viewBinding");
        Object obj = CollectionUtils2.payloadKeys(items);
        List listPayload;

        // A null or non-List result from payloadKeys sends control to the full bind below.
        if (obj instanceof List) {
            listPayload = (List) obj;
        } else {
            listPayload = null;
        }

        if (listPayload != null && !listPayload.isEmpty()) {
            // The listener is attached before any key is checked. The order does not matter,
            // because the listener and the two updates touch separate views.
            binding.newEpisodesLayout.setOnClickListener(new ClickRouter(8, this));
            if(listPayload.contains("HIGHLIGHT_CHANGE")) {
                View animation = binding.animationView;
                Checks.checkNotNullExpressionValue(animation, "animation");
                animation.setVisibility(highlight ? View.VISIBLE : View.GONE);
            }

            // For example, with payloads [HIGHLIGHT_CHANGE] only the animation's visibility
            // changes and the switch keeps its state.
            if(listPayload.contains("NEW_EPISODES_CHANGE")) {
                binding.newEpisodesSwitch.setChecked(this.newEpisodes);
            }
        } else {
            bind(binding, position);
        }
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        NewEpisodesItemBinding binding = (NewEpisodesItemBinding) viewBinding;
        Checks.checkNotNullParameter(binding, "viewBinding");
        binding.newEpisodesSwitch.setChecked(newEpisodes);
        View animation = binding.animationView;
        Checks.checkNotNullExpressionValue(animation, "animation");
        animation.setVisibility(highlight ? View.VISIBLE : View.GONE);
        binding.newEpisodesLayout.setOnClickListener(new ClickRouter(8, this));
    }

    @Override
    public final Object getChangePayload(Item item) {
        if (!(item instanceof NewEpisodesItem)) {
            return null;
        }

        NewEpisodesItem other = (NewEpisodesItem) item;
        ArrayList payloads = new ArrayList();

        // These keys must match the strings the partial bind checks, or that change would never
        // reach its view.
        if(this.newEpisodes != other.newEpisodes) {
            payloads.add("NEW_EPISODES_CHANGE");
        }

        if(this.highlight != other.highlight) {
            payloads.add("HIGHLIGHT_CHANGE");
        }

        return ListUtils.nullIfEmpty(payloads);
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Checks.checkNotNullParameter(view, "view");
        int id = R.id.animationView;
        // id is overwritten before each check, so the exception names the first required view
        // missing. For example, an absent switch reports newEpisodesSwitch.
        LottieAnimationView animationView = (LottieAnimationView) ViewBinder.findChildViewById(id, view);
        if(animationView != null) {
            id = R.id.newEpisodesLayout;
            // Despite its name, this local is the row layout. It goes second into the binding, and
            // the Lottie view goes last.
            LinearLayout animation = (LinearLayout) ViewBinder.findChildViewById(id, view);

            if(animation != null) {
                id = R.id.newEpisodesSwitch;
                SwitchCompat newEpisodesSwitch = (SwitchCompat) ViewBinder.findChildViewById(id, view);
                if (newEpisodesSwitch != null) {
                    id = R.id.tvTitle;
                    // The title must be present but is not kept in the binding.
                    MaterialTextView tvNewEpisodes = (MaterialTextView) ViewBinder.findChildViewById(id, view);
                    if (tvNewEpisodes != null) {
                        return new NewEpisodesItemBinding((LinearLayout) view, animation, newEpisodesSwitch, animationView);
                    }
                }
            }
        }

        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final int getLayout() {
        return R.layout.new_episodes_item;
    }

    @Override
    public final boolean isSameAs(Item item) {
        // Every NewEpisodesItem is treated as the same row; differences show up only through
        // content and payload.
        return item instanceof NewEpisodesItem;
    }

    @Override
    public final boolean hasSameContentAs(Item item) {
        // Compares the same two booleans that getChangePayload checks, so whenever this returns
        // false a non-empty key list is built.
        return item instanceof NewEpisodesItem &&
               ((NewEpisodesItem)item).newEpisodes == newEpisodes &&
               ((NewEpisodesItem)item).highlight == highlight;
    }

    public static final int viewType = 0;
}
