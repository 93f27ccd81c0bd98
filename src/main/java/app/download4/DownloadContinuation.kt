/*
 * Keeps the streams, buffer, progress callback and byte counter of a suspended chunk-writing loop
 * in fields, so DisposableFactory.writeChunks can continue with them when resumed.
 */
package app.download4

import app.streams.DisposableFactory
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import ru.bramemex.aniblast.file_download.util.DiskSpaceException

class DownloadContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var input: InputStream? = null
    var output: FileOutputStream? = null

    var buffer: ByteArray? = null
    var onProgress: (suspend (Long) -> Unit)? = null
    var counterRef: Ref.LongRef? = null

    var result: Result<Any?>? = null
    var state: Int = 0

    @Throws(DiskSpaceException::class)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit keeps the lower bits of the state; for example, state 1 becomes
        // Int.MIN_VALUE or 1.
        state = this.state or Int.MIN_VALUE
        // Re-enters writeChunks with null arguments and this continuation, and returns its result
        // unchanged.
        return DisposableFactory.writeChunks(null, null, null, null, this)
    }
}
