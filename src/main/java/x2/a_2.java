package x2;

import com.bumptech.glide.load.DataSource;

/** Glide's DataSource of a loaded resource under its minified name (O2.h_2 hands it to the app's listeners). */
public final class a_2 {
    public final DataSource source;

    public a_2(DataSource source) {
        this.source = source;
    }
}
