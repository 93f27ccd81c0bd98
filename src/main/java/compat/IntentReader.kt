package compat

import android.content.Intent
import ru.bramemex.aniblast.domain.models.Site

/** The manga download's site extra, read typed (API 33 and later). */
object IntentReader {
    @JvmStatic
    fun readSite(intent: Intent): Site? = intent.getParcelableExtra("site", Site::class.java)
}
