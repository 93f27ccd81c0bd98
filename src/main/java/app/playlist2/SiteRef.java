package app.playlist2;

import ru.bramemex.aniblast.domain.models.Site;

/**
 * Where the chosen anime and manga sites are read from (SiteSettings).
 */
public interface SiteRef {
    Site getCurrentAnimeSite();

    Site getCurrentMangaSite();
}
