/*
 * Holds a coub screen's inputs (the page url, the loaded response, the coub to focus and the
 * autoplay flag) and turns them into a flow via CoubPreviewLoader on demand.
 */
package app.evnelor.player;

import ru.bramemex.aniblast.domain.models.shikimori.CoubPreview;
import ru.bramemex.aniblast.domain.models.shikimori.CoubResponse;

import flow.FlowProducer;

import kotlinx.coroutines.flow.Flow;

public final class CoubFlowSource implements FlowProducer {

    public final CoubFeedBuilder feature;

    public final String shikiUrl;

    public final CoubPreview focusCoub;

    public final CoubResponse coubResponse;

    public final boolean autoplay;

    public CoubFlowSource(String shikiUrl, CoubResponse coubResponse, CoubPreview focusCoub,
                          boolean autoplay, CoubFeedBuilder feature) {
        this.shikiUrl = shikiUrl;
        this.coubResponse = coubResponse;
        this.focusCoub = focusCoub;
        this.autoplay = autoplay;
        this.feature = feature;
    }

    @Override
    public Flow produce() {
        // A new loader over this object is made on each produce call, so each caller gets the flow
        // of its own loader.
        CoubPreviewLoader loader = new CoubPreviewLoader(this);

        return loader.asFlow();
    }
}
