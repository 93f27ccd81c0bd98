package app.pipeline;

import flows.ColdFlow;
import flow.FlowProducer;
import app.config.RequestConfig;

import kotlinx.coroutines.flow.Flow;

/**
 * The profile's stats source (ComponentBinder kind 0, built by AlraTiaViewModelFactory): mode 0 of
 * R8's merged hub. Its other modes (the text and media extractor factory, the action bar's
 * refresh, the title producer) stand in outlines/MediaFactoryOutlines.java, out of the build.
 */
public final class MediaFactory implements FlowProducer {
    public int mode;
    public Object source;
    public boolean enabled;

    public MediaFactory(RequestConfig raceRegistry, boolean active) {
        this.mode = 0;
        this.source = raceRegistry;
        this.enabled = active;
    }

    @Override
    public Flow produce() {
        // Mode 0, set by the RequestConfig constructor, yields a plain cold flow.
        return new ColdFlow(new StateSyncCollector(this, null));
    }
}
