/*
 * Shows one native ad row in a title list, choosing between a cached Yandex ad, a cached myTarget
 * ad, a fresh Yandex load, a myTarget load after that fails, and a thanks banner when no myTarget
 * slot is set. bind makes the choice through adDelegate, which answers the cache lookups, holds
 * the slot id and receives loaded Yandex ads. Each show path in this class calls hideAllViews
 * first, so only the layout it picks (shimmer, Yandex, myTarget or thanks) stays visible.
 * boundAdId and shownAd carry state across asynchronous callbacks, and recycle clears them before
 * the holder is reused.
 */
package app.ads

import app.ads.QualifyingHandler
import app.extensions.gone
import app.extensions.loadNativeAd
import app.extensions.setButtonText
import app.extensions.visible
import logging.LogUtils.logWarning
import app.ui.loading.NativeAdRowBinding as MangaReaderBinding
import app.views.setOptionalText
import androidx.appcompat.widget.AppCompatRatingBar
import com.my.target.nativeads.NativeAd
import com.my.target.nativeads.views.IconAdView
import com.yandex.mobile.ads.common.AdBindingResult
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder
import ru.bramemex.aniblast.domain.models.TitleListItem
import ru.bramemex.aniblast.domain.models.YandexAdItem

class NativeAdHolder(
    @JvmField val layout: MangaReaderBinding,
    @JvmField val adDelegate: QualifyingHandler
) : TitleViewHolder(layout.root) {

    /**
     * The myTarget ad currently registered on nativeadsAdView. showMyTargetBanner compares against
     * it by reference, and recycle unregisters it.
     */
    var shownAd: NativeAd? = null

    /**
     * The id of the ad item this holder currently shows, so that late load callbacks for an
     * earlier item leave the views alone.
     */
    @JvmField
    var boundAdId: Any? = null

    override fun bind(item: TitleListItem?) {
        // Prefer a cached Yandex ad, then a cached myTarget ad, otherwise load a new Yandex ad
        (item as YandexAdItem?)?.let { adItem ->
            boundAdId = adItem.adId
            // The show functions return Unit, which is non-null, so each elvis fallback runs only
            // when its lookup itself returns null.
            adDelegate.findYandexAd(
                adItem.adId
            )?.let {
                showYandexAdInLayout(it)
            } ?: adDelegate.findMyTargetAd(adItem.adId)
                ?.let { showMyTargetBanner(it) }
                ?: run {
                    // Clears whatever an earlier item left on screen and shows the shimmer
                    // placeholder while the Yandex request is in flight.
                    hideAllViews()
                    layout.shimmerLayout.visible()
                    // The id is captured locally so the callbacks compare the item that started
                    // the load with whatever boundAdId holds when they fire.
                    val adId = adItem.adId
                    // Example: the holder is bound to ad A, then rebound to ad B before A loads.
                    // boundAdId is now B, so A is not drawn over B, but A still goes to
                    // onYandexAdLoaded.
                    loadNativeAd(
                        context = layout.root.context,
                        adRequest = adItem.config as AdRequest,
                        onLoaded = {
                            if (boundAdId == adId) showYandexAdInLayout(it)
                            adDelegate.onYandexAdLoaded(adId, it)
                        },
                        onFailed = {
                            // Fall back to myTarget, or to the thanks banner when no slot is set
                            val raffle = adDelegate.myTargetSlotId
                            if (raffle < 0) {
                                // The thanks banner appears only when this holder still shows the
                                // item whose load failed.
                                if (boundAdId == adId) {
                                    hideAllViews()
                                    layout.thanksBannerLayout.thanksBanner.visible()
                                }
                            } else {
                                // A non-negative raffle is used as the myTarget slot id. The load
                                // result goes to BannerAdListener, which is given this holder and
                                // adId.
                                NativeAd(
                                    raffle, layout.root.context
                                ).apply {
                                    setListener(
                                        BannerAdListener(
                                            this@NativeAdHolder,
                                            adId
                                        )
                                    )
                                }.load()
                            }
                        },
                    )
                }
        }
    }

    /**
     * Unregisters the myTarget view and drops the bound id. A load callback still pending for the
     * previous item then fails its boundAdId check and leaves the views alone.
     */
    override fun recycle() {
        shownAd?.unregisterView()
        shownAd = null
        boundAdId = null
    }

    /**
     * Hides all four content layouts. Switching from the shimmer to the Yandex view, for example,
     * leaves nothing from the earlier state visible.
     */
    fun hideAllViews() {
        layout.shimmerLayout.gone()
        layout.yandexAdLayout.nativeAdView.gone()
        layout.myTargetAdLayout.nativeadsAdView.gone()
        layout.thanksBannerLayout.thanksBanner.gone()
    }

    /**
     * Fills the myTarget layout from the ad's banner. When banner is null, the container is still
     * made visible but no field is set and no view is registered.
     */
    fun showMyTargetBanner(ad: NativeAd) {
        val layout = layout.myTargetAdLayout
        hideAllViews()
        layout.apply {
            nativeadsAdView.visible()
            ad.banner?.let { nb ->
                nb.icon?.bitmap?.let {
                    (nativeadsIcon as IconAdView).imageView.setImageBitmap(it)
                }
                nativeadsTitle.setOptionalText(nb.title, false)
                nativeadsDomain.setOptionalText(nb.domain, false)
                nativeadsCallToAction.setButtonText(nb.ctaText)
                nativeadsAgeRestrictions.setOptionalText(nb.ageRestrictions, false)
                nativeadsAdvertising.setOptionalText(nb.advertisingLabel, false)
                nativeadsDescription.setOptionalText(nb.description, false)
                nativeadsDisclaimer.setOptionalText(nb.disclaimerInfo?.text, false)
                (nativeadsRating as AppCompatRatingBar).rating = nb.rating
                // Registration goes by reference. Binding the same ad again skips it, while a
                // different ad first unregisters the old one, so the view holds one registration
                // at a time.
                if (shownAd !== ad) {
                    shownAd?.unregisterView()
                    ad.registerView(nativeadsAdView)
                    shownAd = ad
                }
            }
        }
    }

    /**
     * Maps each child of the Yandex layout to its asset role, and bindNativeAd lets the SDK fill
     * and track those views.
     */
    fun showYandexAdInLayout(ad: com.yandex.mobile.ads.nativeads.NativeAd) {
        hideAllViews()
        val view = layout.yandexAdLayout
        view.let {
            it.nativeAdView.visible()
            val binder = NativeAdViewBinder.Builder(it.nativeAdView)
                .setMediaView(it.media)
                .setCallToActionView(it.callToAction)
                .setDomainView(it.domain)
                .setFeedbackView(it.feedback)
                .setIconView(it.icon)
                .setPriceView(it.price)
                .setSponsoredView(it.sponsored)
                .setTitleView(it.title)
                .setWarningView(it.warning)
                .build()

            val result = ad.bindNativeAd(binder)
            // Success needs no action. A Failure is only logged, and the layout stays visible.
            if (result is AdBindingResult.Success) {
            } else if (result is AdBindingResult.Failure) {
                logWarning(MangaReaderBinding::class.java, "bindNativeAd failed: $result")
            }
        }

    }
}
