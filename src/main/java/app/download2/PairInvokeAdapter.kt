/*
 * Adapts a reference to a two-string function as a Function2. invoke casts the bound receiver to
 * DashManifestParser, throwing ClassCastException if the cast fails, and returns
 * SegmentDownloader.resolveUrl2(p1, p2).
 */
package app.download2

import kotlin.jvm.internal.FunctionReferenceImpl

class PairInvokeAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<String, String, Any?> {
    override fun invoke(p1: String, p2: String): Any? {
        this.receiver as DashManifestParser
        return SegmentDownloader.resolveUrl2(p1, p2)
    }
}
