package app.ads

import com.yandex.mobile.ads.common.AdRequest

/**
 * The catalogue list's ad source (TitleViewModel's analytics config; AdLoadSuspendLambda kind 1's
 * owner): the Yandex ad request of the list's ad rows and the ads loaded for them, Yandex ads by
 * their row's id, myTarget ads by "mt_" and the id, so that the two kinds can share an id.
 * app.db.queries.AnimeVideoQuery over the ad request is it (ScreenViewModelFactory case 10 builds it;
 * AnimeListFlowEmitter reads it under that name). It stood nowhere; written from its callers.
 */
interface AdRequestHolder {
    val adRequest: AdRequest

    val ads: HashMap<String, Any>

    /** A new query's list: its ad rows load their ads anew. */
    fun reset() = ads.clear()
}
