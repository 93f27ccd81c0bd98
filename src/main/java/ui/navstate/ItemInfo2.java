/*
 * Immutable holder for one content item's display fields: key, texts, image links, link, source
 * and position, with no logic. The constructor takes an ItemSourceImpl but stores it as the
 * ItemSource interface.
 */
package ui.navstate;

import content.ItemSource;
import content.ItemSourceImpl;

public final class ItemInfo2 {
    public final String key;
    public final String label;
    public final String subtitle;
    public final String description;
    public final ItemSource source;
    public final String imageUrl;
    public final String thumbnailUrl;
    public final String link;
    public final int position;

    public ItemInfo2(String key, String label, String subtitle, String descripttion, ItemSourceImpl source, String imageUrl, String thumbnailUrl, String link, int position) {
        this.key = key;
        this.label = label;
        this.subtitle = subtitle;
        this.description = descripttion;
        this.source = source;
        this.imageUrl = imageUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.link = link;
        this.position = position;
    }
}
