package titles;

import images.PosterLoader;

/** The TV title header (app.titles2.TitleHeaderItem) as v4.FetchUpdater's case 16 reads its companion. */
public final class AnimeListStore {
    public static final PosterLoader screenFactory = app.titles2.TitleHeaderItem.companion;
}
