package app.sites

import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.Site

/** A site's icon in the catalogue's site menu; the sites' own art is not in the project, so each shows the placeholder. */
fun iconResOf(site: Site): Int = R.drawable.ic_site_placeholder
