package titles;

import images.PosterLoader;

/** The phone's title header (app.titles2.TitleHeaderItem2) as v4.FetchUpdater's case 14 reads its companion. */
public final class SeriaSelectorEvent {
    public static final PosterLoader screenFactory = app.titles2.TitleHeaderItem2.companion;
}
