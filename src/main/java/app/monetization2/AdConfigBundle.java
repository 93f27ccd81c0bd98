package app.monetization2;

import ru.bramemex.aniblast.advertising.models.MonetizationConfig;

import app.core.TaggedHolder;
import app.library.StoriesPager;

public final class AdConfigBundle {

    public final MonetizationConfig config;

    public final TaggedHolder store;

    public final StoriesPager loader;

    public AdConfigBundle(
            final MonetizationConfig config,
            final TaggedHolder store,
            final StoriesPager loader
    ) {
        // Only config goes through the check; store and loader are stored as given.
        i5.f_2.s(config, "config");

        this.config = config;
        this.store = store;
        this.loader = loader;
    }

}
