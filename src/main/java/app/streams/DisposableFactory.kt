package app.streams

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import ru.bramemex.aniblast.file_download.util.DiskSpaceException

/**
 * Stream copy of the downloaders (DirectFileDownloader, SegmentDownloader; DownloadContinuation is
 * its decompiled suspend state): each chunk read is written, then handed to onChunk as its size.
 * A write that fails for lack of space (ENOSPC) is reported as DiskSpaceException.
 */
object DisposableFactory {
    @JvmStatic
    suspend fun copyWithProgress(
        inputStream: InputStream,
        outputStream: OutputStream,
        buffer: ByteArray,
        onChunk: suspend (Int) -> Unit,
    ): Long {
        var total = 0L
        while (true) {
            val read = inputStream.read(buffer)
            if (read < 0) return total
            try {
                outputStream.write(buffer, 0, read)
            } catch (e: IOException) {
                if (e.message?.contains("ENOSPC") == true || e.message?.contains("No space left") == true) {
                    throw DiskSpaceException(e.message)
                }
                throw e
            }
            total += read
            onChunk(read)
        }
    }
}
