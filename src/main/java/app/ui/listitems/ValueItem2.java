/*
 * Settings row with a fixed title and a subtitle that shows the current speed, or a fallback
 * string when speed is null. A click on the row sends SpeedSettingClicked through onValueClick via
 * a ValueClickListener. A full bind writes the title, subtitle and listener. A payload bind
 * rewrites only the subtitle when VALUE_CHANGE is present, and it always replaces the listener.
 * Any two ValueItem2 instances count as the same item, their content differs when speed differs,
 * and getChangePayload reports that difference as VALUE_CHANGE.
 */
package app.ui.listitems;

import collections.CollectionUtils2;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import callbacks.ActionCallback;
import items.AbstractBindingItem;
import format.Labels;
import binding.BindingHolder;
import com.xwray.groupie.Item;
import lists.ListUtils;
import kotlin.jvm.functions.Function1;
import app.views.TwoTextBinding;

import ru.bramemex.aniblast.domain.models.settings.Speed;

public final class ValueItem2 extends AbstractBindingItem {
    public final Speed speed;
    /**
     * Invoked with SpeedSettingClicked.INSTANCE on a row click; the event carries no speed.
     */
    public final Function1 onValueClick; // (callbacks.ActionCallback: Function1)

    public ValueItem2(Speed speed, Function1 onValueClick) {
        this.speed = speed;
        this.onValueClick = onValueClick;
    }

    @Override
    public final BindingHolder createBinding(View v) {
        return TwoTextBinding.bind(v);
    }

    @Override
    public final void bindView(BindingHolder viewBinding, int position) {
        final TwoTextBinding binding = (TwoTextBinding) viewBinding;

        binding.titleView.setText(2131952287);
        // Speed may be null, in which case a separate resource string is shown instead of a
        // formatted label.
        if (speed != null) {
            binding.subtitleView.setText(Labels.speedLabel(speed));
        } else {
            binding.subtitleView.setText(2131952286);
        }

        binding.root.setOnClickListener(new ValueClickListener(this, 1));
    }

    @Override
    public final void bindView(BindingHolder viewBinding, int position, List payloads) {
        final TwoTextBinding binding = (TwoTextBinding) viewBinding;
        Object first = CollectionUtils2.firstOrNull(payloads);
        // Only a List as the first payload counts; an empty payloads list, or a first payload that
        // is not a list, takes the full-bind branch below.
        Collection collection = first instanceof List ? (List) first : null;
        if (collection != null && !collection.isEmpty()) {
            if (collection.contains("VALUE_CHANGE")) {
                if (speed != null) {
                    binding.subtitleView.setText(Labels.speedLabel(speed));
                } else {
                    binding.subtitleView.setText(2131952286);
                }
            }
            // Set again even without VALUE_CHANGE so the listener refers to this item and not to
            // the one previously bound.
            binding.root.setOnClickListener(new ValueClickListener(this, 0));
        } else {
            // full bind
            binding.titleView.setText(2131952287);

            if (speed != null) {
                binding.subtitleView.setText(Labels.speedLabel(speed));
            } else {
                binding.subtitleView.setText(2131952286);
            }

            binding.root.setOnClickListener(new ValueClickListener(this, 1));
        }
    }

    @Override
    public final int getLayoutRes() {
        return 2131558600;
    }

    @Override
    public final Object getChangePayload(Item oldItem) {
        ValueItem2 other = (oldItem instanceof ValueItem2) ? (ValueItem2) oldItem : null;
        if (other == null) return null;

        ArrayList changes = new ArrayList();

        // Compared by reference identity. For example, an old speed of null and a new non-null
        // speed yield ["VALUE_CHANGE"].
        if (this.speed != other.speed) changes.add("VALUE_CHANGE");

        return ListUtils.nullIfEmpty(changes);
    }

    @Override
    public final boolean isEquivalentTo(Item other) {
        return other instanceof ValueItem2 && ((ValueItem2) other).speed == this.speed;
    }

    @Override
    public final boolean isItemTheSame(Item other) {
        // Any ValueItem2 matches any other, so identity never depends on speed; only content and
        // the payload reflect a speed change.
        return other instanceof ValueItem2;
    }
}
