/*
 * Exercises the download classes over real OkHttp calls against SiteStubServer, which start()
 * launches before each test. DirectFileDownloader saves one URL, reports progress and registers
 * its Call in a map keyed by id. HlsManifestParser and DashManifestParser take an optional init
 * URL and a list of segment URLs, fetch them with a Semaphore of 2 permits, append them to one
 * output file and report done counts. DashManifestParser also turns an MPD body into that init URL
 * and segment list. The last test feeds DisposableFactory.copyWithProgress an output stream that
 * fails the way a full disk does.
 */
package app.download2

import app.streams.DisposableFactory
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Semaphore
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.buffer
import okio.source
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.bramemex.aniblast.file_download.util.DiskSpaceException
import sitestub.SiteStubServer

/** An episode's file and its HLS or DASH segments saved from the stand-in site, retries, a full disk. */
@RunWith(RobolectricTestRunner::class)
class EpisodeFileDownloadTest {
    /**
     * One client serves every test. The retry test derives its failing client from it with
     * newBuilder, which in OkHttp shares the connection pool and dispatcher.
     */
    private val client = OkHttpClient()
    // A folder of its own: suites of other checkouts may run on the same machine at once.
    private val dir = java.nio.file.Files.createTempDirectory("episode-download-test").toFile()

    @Before fun start() = SiteStubServer.start()

    @Test fun directFileIsSavedWithProgressAndTheCallUnregistered() = runBlocking {
        // Each test writes its own file name, 1 to 5, so tests in the shared folder never
        // overwrite each other's output.
        val file = File(dir, "1.m3u8")
        val calls = ConcurrentHashMap<Long, Call>()
        val progress = ArrayList<Int>()
        // Arguments are the URL, the target file, the id 7 under which the Call is registered in
        // calls, the referer, the user agent, the map, and two callbacks, the first receiving
        // progress.
        DirectFileDownloader(client).downloadWithRetry("https://aniboom.one/media/7/master.m3u8", file, 7L,
            "https://aniboom.one/", "test", calls, { progress.add(it) }, {})
        assertTrue(file.readText().startsWith("#EXTM3U") && file.readText().contains("media_1080.m3u8"))
        // The last reported value is 1000 once the file is complete, so progress runs on a scale
        // that ends at 1000.
        assertEquals(1000, progress.last())
        // An empty map shows the downloader removed its Call again after finishing.
        assertTrue(calls.isEmpty())
    }

    @Test fun hlsSegmentsAreJoinedAndAFailedSegmentIsRetriedThenLeavesNoFile() = runBlocking {
        val hls = HlsManifestParser(client, Semaphore(2))
        val out = File(dir, "2.ts")
        val seen = ArrayList<Int>()
        // The null first argument means there is no init segment. The callback's first value is
        // the count of segments done, so two segments give 1 then 2.
        hls.downloadFile(null, listOf("https://aniboom.one/media/1/master.m3u8", "https://aniboom.one/media/2/master.m3u8"),
            out, "https://aniboom.one/", "test", null) { done, _, _ -> seen.add(done) }
        assertEquals(listOf(1, 2), seen)
        // Each master body starts with #EXTM3U. Splitting text that holds two of them gives three
        // parts, so 3 − 1 = 2 shows both bodies were appended.
        assertEquals(2, out.readText().split("#EXTM3U").size - 1)
        val missing = File(dir, "3.ts")
        val error = runCatching {
            hls.downloadFile(null, listOf("https://aniboom.one/media/3/missing.ts"), missing, "r", "ua", null) { _, _, _ -> }
        }.exceptionOrNull()
        // A 404 ends as an IllegalStateException naming the status, and the next assertion shows
        // no partial file is left behind.
        assertTrue(error is IllegalStateException && error.message!!.contains("HTTP 404"))
        assertFalse(missing.exists())
    }

    /** A segment cut off mid-transfer (the connection reset after half its bytes) is fetched again from its start: the file holds it once. */
    @Test fun aSegmentCutOffMidTransferIsSavedOnceOnItsRetry() = runBlocking {
        val url = "https://aniboom.one/media/5/seg_0.ts"
        var cut = false
        // Only the first response is replaced: cut flips to true there, so the retry passes
        // through untouched. For example, a 1000-byte segment gives 500 bytes and then an
        // IOException.
        val flaky = client.newBuilder().addInterceptor { chain ->
            val response = chain.proceed(chain.request())
            if (cut) return@addInterceptor response
            cut = true
            val bytes = response.body!!.bytes()
            val reset = object : java.io.InputStream() { override fun read(): Int = throw IOException("connection reset") }
            val half = java.io.SequenceInputStream(bytes.copyOf(bytes.size / 2).inputStream(), reset)
            // A length of -1 means the reader cannot spot the short body by its size. It only
            // learns of the failure from the IOException.
            response.newBuilder().body(half.source().buffer().asResponseBody(null, -1L)).build()
        }.build()
        val out = File(dir, "5.ts")
        HlsManifestParser(flaky, Semaphore(2)).downloadFile(null, listOf(url), out, "https://aniboom.one/", "test", null) { _, _, _ -> }
        assertTrue(cut)
        // Compares the file with a fresh full fetch. A file holding the first half plus the whole
        // retry would be half again as long and fail this check.
        assertTrue(java.util.Arrays.equals(client.newCall(okhttp3.Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }, out.readBytes()))
    }

    /** Aniboom's DASH manifest: its video of the highest bandwidth, the init segment, then the timeline's segments. */
    @Test fun dashManifestsVideoSegmentsAreJoined() = runBlocking {
        val dash = DashManifestParser(client, Semaphore(2))
        val url = "https://aniboom.one/media/ab1/manifest.mpd"
        // Relative names in the manifest resolve against its folder: .../media/ab1/manifest.mpd
        // gives .../media/ab1/init-v1080.mp4.
        val files = dash.parseManifest(url, dash.fetchBody(url, "https://aniboom.one/", "test"))
        assertEquals("https://aniboom.one/media/ab1/init-v1080.mp4", files.initUrl)
        assertEquals(listOf(1, 2).map { "https://aniboom.one/media/ab1/chunk-v1080-0000$it.m4s" }, files.segments)
        val out = File(dir, "4.mp4")
        @Suppress("UNCHECKED_CAST")
        dash.downloadFile(files.initUrl, files.segments as List<String>, out, "https://aniboom.one/", "test", null) { _, _, _ -> }
        // Each body the server returns here is "segment " plus the path, so this string shows the
        // init segment first, then the chunks in timeline order.
        assertEquals("segment /media/ab1/init-v1080.mp4segment /media/ab1/chunk-v1080-00001.m4ssegment /media/ab1/chunk-v1080-00002.m4s", out.readText())
    }

    /** A timeline entry with r="-1" repeats to the period's end, and the duration has a date part (as packagers write them). */
    @Test fun dashTimelineEntryRepeatingToThePeriodEndGivesAllItsSegments() {
        val url = "https://aniboom.one/media/ab9/manifest.mpd"
        // Worked numbers: P0Y0M0DT0H1M0S is 60 s, and d=20000 at timescale 1000 is 20 s per
        // segment. r=-1 repeats the entry to the period's end, 60 / 20 = 3 segments, numbered from
        // startNumber 1.
        val body = "<?xml version=\"1.0\"?><MPD mediaPresentationDuration=\"P0Y0M0DT0H1M0S\"><Period><AdaptationSet contentType=\"video\">" +
            "<SegmentTemplate media=\"chunk-\$Number\$.m4s\" startNumber=\"1\" timescale=\"1000\"><SegmentTimeline><S t=\"0\" d=\"20000\" r=\"-1\"/></SegmentTimeline></SegmentTemplate>" +
            "<Representation id=\"v\" bandwidth=\"1\"/></AdaptationSet></Period></MPD>"
        val files = DashManifestParser(client, Semaphore(2)).parseManifest(url, body)
        assertEquals((1..3).map { "https://aniboom.one/media/ab9/chunk-$it.m4s" }, files.segments)
    }

    @Test fun aFullDiskIsReportedAsDiskSpaceException() = runBlocking {
        // Every write throws an IOException whose message has the ENOSPC text. copyWithProgress
        // must turn that into DiskSpaceException rather than pass the IOException on.
        val full = object : OutputStream() { override fun write(b: Int) = throw IOException("write failed: ENOSPC (No space left on device)") }
        val error = runCatching { DisposableFactory.copyWithProgress("abc".byteInputStream(), full, ByteArray(8)) {} }.exceptionOrNull()
        assertTrue(error is DiskSpaceException)
    }
}
