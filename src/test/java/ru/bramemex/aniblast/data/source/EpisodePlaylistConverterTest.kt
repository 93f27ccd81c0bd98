package ru.bramemex.aniblast.data.source

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.bramemex.aniblast.domain.models.VideoSource

/** Stored playlists of the older form (qualities keyed by quality, no source) still read back. */
class EpisodePlaylistConverterTest {
    @Test
    fun readsPlaylistsStoredInTheOlderForm() {
        val stored = """[{"voiceActing":"AniDub","qualities":{"720":{"videoUrl":"https://v/720.mp4"}}}]"""
        val quality = EpisodePlaylistConverter().to(stored)!!.single().qualities.single()
        assertEquals("720", quality.quality)
        assertEquals("https://v/720.mp4", quality.videoData.videoUrl)
        assertEquals(VideoSource.UNKNOWN, quality.videoData.source)
    }
}
