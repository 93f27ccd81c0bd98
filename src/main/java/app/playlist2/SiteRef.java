package app.playlist2;

import ru.bramemex.aniblast.domain.models.Site;

/**
 * The sites the catalogues currently read from, as the settings hold them.
 */
public interface SiteRef {
    Site getCurrentAnimeSite();

    Site getCurrentMangaSite();
}
