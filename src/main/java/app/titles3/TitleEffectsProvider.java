/*
 * Supplies the flow of effects for one title, described by its type, url, site and monetization
 * config. produce wraps a ColdFlow over TitleSourceFlow in a RetryFlow driven by RetryHandler.
 * Both are given this provider, so they can read its fields, and each flow produce returns works
 * on the same instance.
 */
package app.titles3;

import app.core.TaggedHolder;
import flows.ColdFlow;
import flows.RetryFlow;
import app.handlers.RetryHandler;

import flow.FlowProducer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import ru.bramemex.aniblast.advertising.models.MonetizationConfig;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleType;

public final class TitleEffectsProvider implements FlowProducer {
    /**
     * The only non-final field, so its value is shared by every flow built from this provider.
     */
    public boolean started;
    public final boolean enabled;
    public final TaggedHolder loader;
    public final MonetizationConfig monetizationConfig;
    public final Site site;
    public final TitleStateFactory stateFactory;
    public final TitleType titleType;
    public final String titleUrl;

    public TitleEffectsProvider(TitleStateFactory titleStateFactory, TaggedHolder taggedHolder, MonetizationConfig monetizationConfig, TitleType titleType, String str, Site site, boolean z) {
        // Only the monetization config is checked for null; the other arguments are stored
        // unchecked.
        Intrinsics.checkNotNullParameter(monetizationConfig, "monetizationConfig");
        this.stateFactory = titleStateFactory;
        this.loader = taggedHolder;
        this.monetizationConfig = monetizationConfig;
        this.titleType = titleType;
        this.titleUrl = str;
        this.site = site;
        this.enabled = z;
    }

    @Override
    public final Flow produce() {
        // Each call builds a new flow pair, but every pair points back at this provider.
        return new RetryFlow(new ColdFlow(new TitleSourceFlow(this)), new RetryHandler(this, null, 4));
    }
}
