package app.extensions

import android.content.Context
import android.view.View
import android.widget.TextView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdLoader

/** The list ad slots' view helpers. */
fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** The call-to-action text, or no button without one. */
fun TextView.setButtonText(text: CharSequence?) {
    this.text = text
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/** Requests one Yandex native ad for a list slot; the result comes back through the callbacks. */
fun loadNativeAd(
    context: Context,
    adRequest: AdRequest,
    onLoaded: (NativeAd) -> Unit,
    onFailed: (AdRequestError) -> Unit,
) {
    NativeAdLoader(context).loadAd(adRequest, object : NativeAdLoadListener {
        override fun onAdLoaded(nativeAd: NativeAd) = onLoaded(nativeAd)

        override fun onAdFailedToLoad(error: AdRequestError) = onFailed(error)
    })
}
