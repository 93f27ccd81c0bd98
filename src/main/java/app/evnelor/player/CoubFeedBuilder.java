package app.evnelor.player;

import app.calendar.flows.Utils;

import app.cache2.CoubParser;

import app.chronology.StreamResolver;

import app.feed.Advert;
import app.feed.Coub;

import kotlin.collections.CollectionsKt;

import app.media.f_2;

import java.util.ArrayList;
import java.util.List;

import app.core.TaggedHolder;

import ru.bramemex.aniblast.advertising.models.MonetizationConfig;
import ru.bramemex.aniblast.domain.models.shikimori.CoubPreview;

public final class CoubFeedBuilder {

    public final MonetizationConfig monetizationConfig;
    // The network setup's pair of context holders (ActivityModule.createNetworkSetup: the ads'
    // Yandex and myTarget loaders, TaggedHolder kind 23) and the session cache
    // (createSessionCache: the link resolver and the download repository), held as given.
    public final TaggedHolder cacheStore;
    public final CoubParser logger;
    public final StreamResolver scheduler;

    public CoubFeedBuilder(MonetizationConfig monetizationConfig, TaggedHolder cacheStore,
                           CoubParser logger, StreamResolver scheduler) {

        // Only the config is checked for null; the other three dependencies are stored as given.
        f_2.s(monetizationConfig, "config");

        this.monetizationConfig = monetizationConfig;
        this.cacheStore = cacheStore;
        this.logger = logger;
        this.scheduler = scheduler;
    }

    /**
     * An empty list gives an empty result. With 20 coubs, adverts named Advert_7 and Advert_15
     * follow the 8th and 16th coub, giving 22 items.
     */
    public ArrayList buildFeedItems(List coubs) {
        f_2.s(coubs, "coubs");

        List list = coubs;
        ArrayList arrayList = new ArrayList();

        int index = 0;
        for (Object item : list) {
            int i2 = index + 1;
            // index turns negative only after int overflow, and that case throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Every element must be a CoubPreview, or the cast throws ClassCastException.
            String url = ((CoubPreview) item).getUrl();

            arrayList.add(new Coub(url));

            // an advert slot follows every eighth coub
            if (i2 % 8 == 0) {
                arrayList.add(new Advert(Utils.concatWithInt("Advert_", index)));
            }
            index = i2;
        }

        return arrayList;
    }

}
