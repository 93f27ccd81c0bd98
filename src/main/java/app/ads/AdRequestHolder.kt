package app.ads

import com.yandex.mobile.ads.common.AdRequest

/**
 * The catalogue list's ad source (TitleViewModel's analytics config; AnimeListFlowEmitter names it
 * AnimeVideoQuery): the Yandex ad request of the list's ad rows (AdLoadSuspendLambda kind 1) and
 * the ads loaded for them, Yandex ads by their row's id, myTarget ads by "mt_" and the id, so that
 * the two kinds can share an id. It stood nowhere; written from its callers.
 */
class AdRequestHolder(@JvmField val adRequest: AdRequest) {
    @JvmField
    val ads = HashMap<String, Any>()

    /** A new query's list: its ad rows load their ads anew. */
    fun reset() = ads.clear()
}
