/*
 * Base RecyclerView holder for title list rows; bind and recycle do nothing unless a subclass
 * overrides them.
 */
package app.ads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.bramemex.aniblast.domain.models.TitleListItem;

public abstract class TitleViewHolder extends RecyclerView.ViewHolder {

    public TitleViewHolder(View view) {
        super(view);
    }

    public void bind(TitleListItem item) {
    }

    public void recycle() {
    }
}
