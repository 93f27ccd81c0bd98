package app.evvovik

/**
 * What EvvovikParser reads from a player page: the signed referer, the video's type, hash and id,
 * and the skip ranges (start and end in milliseconds).
 */
class VideoInfo {
    var refSign: String = ""
    var type: String? = null
    var hash: String? = null
    var id: String? = null
    var sources: List<Pair<Long, Long>>? = null
}
