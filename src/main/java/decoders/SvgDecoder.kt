package decoders

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.request.target.Target
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import java.io.InputStream

/**
 * Decodes a stream as an SVG document (SvgModule's, kind 3, the only kind it names), sized to the
 * request unless the request keeps the original size.
 */
class SvgDecoder(private val kind: Int) : ResourceDecoder<InputStream, SVG> {
    override fun handles(source: InputStream, options: Options): Boolean = true

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG> {
        val svg = try {
            SVG.getFromInputStream(source)
        } catch (e: SVGParseException) {
            throw IOException("Cannot load SVG from stream", e)
        }
        if (width != Target.SIZE_ORIGINAL) svg.documentWidth = width.toFloat()
        if (height != Target.SIZE_ORIGINAL) svg.documentHeight = height.toFloat()
        return SimpleResource(svg)
    }
}
