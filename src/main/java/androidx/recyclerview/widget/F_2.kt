package androidx.recyclerview.widget

import app.flows.PosterLoader
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/**
 * Glide's RecyclerViewPreloader under its minified name (its recyclerview integration is not in
 * the build): as a list scrolls, the posters of the next rows (PosterLoader's urls) are loaded at
 * the given size ahead of their binding.
 */
class F_2(
    requests: RequestManager,
    posters: PosterLoader,
    sizes: ListPreloader.PreloadSizeProvider<Any>,
    maxPreload: Int = 10,
) : RecyclerView.OnScrollListener() {
    private val preloader = ListPreloader(requests, object : ListPreloader.PreloadModelProvider<Any> {
        override fun getPreloadItems(position: Int): MutableList<Any> = posters.getPosterUrls(position).filterNotNull().toMutableList()
        override fun getPreloadRequestBuilder(item: Any): RequestBuilder<*> = requests.load(item)
    }, sizes, maxPreload)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = manager.findFirstVisibleItemPosition()
        val visible = Math.abs(first - manager.findLastVisibleItemPosition())
        preloader.onScroll(null, first, visible, recyclerView.adapter?.itemCount ?: 0)
    }
}
