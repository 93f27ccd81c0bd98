/*
 * Glide module that lets SVG data load as a drawable: an InputStream is decoded into an
 * SvgDocument, which is then transcoded into a PictureDrawable.
 */
package ru.bramemex.aniblast.commons_android.utils

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import converters.SvgDrawableTranscoder
import decoders.SvgDecoder
import glidemodule.BaseGlideModule
import vector.SvgDocument
import java.io.InputStream

class SvgModule : BaseGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.register(SvgDocument::class.java, PictureDrawable::class.java, SvgDrawableTranscoder(1))
        // append adds the decoder after any already registered for the same types, so those are
        // tried first.
        registry.append(InputStream::class.java, SvgDocument::class.java, SvgDecoder(3))
    }
}
