/*
 * Title list holder with no binding; bind and recycle keep the base class's empty bodies.
 */
package app.ads;

import android.view.View;

public final class BareViewHolder extends TitleViewHolder {

    public BareViewHolder(View view) {
        super(view);
    }
}
