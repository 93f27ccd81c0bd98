/*
 * Rating bar that implements the Yandex native ads Rating interface, so ad rating views can use
 * it.
 */
package ru.bramemex.aniblast.custom_view.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar
import com.yandex.mobile.ads.nativeads.Rating as wl2

class YandexAdRating(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatRatingBar(context, attrs, 0), wl2
