package app.fenvilix

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.ClippingMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentStoriesBinding
import app.fragments.factories.ScreenNavigator
import app.pages.RootPage
import app.player.actions.ClearMedia
import app.player.actions.ContentViewState
import app.player.actions.ErrorViewState
import app.player.actions.Exit
import app.player.actions.ListSubmittedEvent
import app.player.actions.OnPauseEvent
import app.player.actions.OnResumeEvent
import app.player.actions.OpenAnimePage
import app.player.actions.PauseVideo
import app.player.actions.PlayVideo
import app.player.actions.PreloadVideo
import app.player.actions.PrioritizePreloadVideo
import app.player.actions.RetryClickEvent
import app.player.actions.ScrollToItemPosition
import app.player.actions.SetVideo
import app.player.actions.SetVideoWithAudio
import app.player.actions.ViewState
import app.util.argument
import pager.addScrollStateListener
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The STORIES tab: the stories one under another, one on screen at a time (a snapping list); the
 * focused story plays its episode's clip on the stories' player while the next ones preload on the
 * second player. Its view model (StoriesPlayerViewModel) comes from Hilt's factory; its one-time
 * commands and states reach it through StoriesFunctionAdapter kinds 0 and 1.
 */
class StoriesFragment : InjectableFragment() {
    companion object {}

    lateinit var router: ScreenNavigator
    val rootPage: RootPage by argument()
    val viewModel: StoriesPlayerViewModel by viewModels()
    var binding: FragmentStoriesBinding? = null
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private val snapHelper = PagerSnapHelper()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentStoriesBinding.bind(view).also { binding = it }
        with(binding.rvStories) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@StoriesFragment.adapter
            addItemDecoration(ChapterSpacingDecoration(this@StoriesFragment))
            snapHelper.attachToRecyclerView(this)
            // A drag pauses the clip; where the list settles is the focused story (ReaderListener kind 1).
            val pages = manga.reader.ui.ReaderListener(this@StoriesFragment, 1)
            addScrollStateListener(pages)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                    snapHelper.findSnapView(recyclerView.layoutManager)?.let {
                        val position = recyclerView.getChildAdapterPosition(it)
                        if (position != RecyclerView.NO_POSITION) pages.onPageChanged(position)
                    }
                }
            })
        }
        binding.retry.setOnClickListener { viewModel.accept(RetryClickEvent.INSTANCE) }
        // Both collectors run while the view is there (ReaderSetupContinuation's two: the commands, and
        // the state's view state through StepCollector step 19).
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch(block = ReaderSetupContinuation(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onResume() {
        super.onResume()
        viewModel.accept(OnResumeEvent.INSTANCE)
    }

    override fun onPause() {
        viewModel.accept(OnPauseEvent.INSTANCE)
        // The store's PauseVideo for it comes once another tab has taken the view, and with it the commands' collector, away.
        viewModel.player.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        binding?.rvStories?.adapter = null
        binding = null
        super.onDestroyView()
    }

    /** The state's view: the loading indicator, the retry button, or the stories' rows. */
    fun render(viewState: ViewState) {
        val binding = binding ?: return
        binding.loading.visibility = if (viewState is ContentViewState || viewState is ErrorViewState) View.GONE else View.VISIBLE
        binding.retry.visibility = if (viewState is ErrorViewState) View.VISIBLE else View.GONE
        if (viewState is ContentViewState) {
            @Suppress("UNCHECKED_CAST")
            adapter.update(viewState.items as List<Item<*>>)
            viewModel.accept(ListSubmittedEvent.INSTANCE)
        }
    }

    /** The view model's one-time commands: the players, the list's scroll and the navigation. */
    fun onCommand(command: Any?) {
        val player = viewModel.player
        when (command) {
            is SetVideo -> play(command.videoUrl, null)
            is SetVideoWithAudio -> play(command.videoUrl, command.audioUrl)
            is ClearMedia -> {
                player.stop()
                player.clearMediaItems()
            }
            is PlayVideo -> player.play()
            is PauseVideo -> player.pause()
            is PreloadVideo -> preload(command.videoUrl, command.audioUrl, false)
            is PrioritizePreloadVideo -> preload(command.videoUrl, null, true)
            is ScrollToItemPosition -> binding?.rvStories?.smoothScrollToPosition(command.position)
            is OpenAnimePage -> ScreenNavigator.`openAnimePage$default`(router, command.url, command.site, rootPage)
            is Exit -> router.childScreenRouters.getRouter(rootPage).exit()
        }
    }

    /** The clip preloaded for the address when there is one, else the address from the start. */
    private fun play(videoUrl: String, audioUrl: String?) {
        val player = viewModel.player
        val preloaded = viewModel.preloadPlayer.takePreloaded(videoUrl)
        if (preloaded != null) {
            player.playClippedSource(preloaded.first as ClippingMediaSource, preloaded.second as String?)
            return
        }
        val video: MediaSource = DefaultMediaSourceFactory(player.buildDataSourceFactory(videoUrl))
            .createMediaSource(MediaItem.fromUri(videoUrl))
        val source = audioUrl?.let {
            MergingMediaSource(video, DefaultMediaSourceFactory(player.buildDataSourceFactory(it))
                .createMediaSource(MediaItem.fromUri(it)))
        } ?: video
        player.startPlayback(source)
    }

    /**
     * Queues the address on the preload player (first when prioritized: the one loading now goes
     * back to the queue behind it). Addresses preloaded, loading or failed are not asked again.
     */
    private fun preload(videoUrl: String?, audioUrl: String?, first: Boolean) {
        if (videoUrl == null) return
        val preload = viewModel.preloadPlayer
        if (preload.currentUrl == videoUrl || preload.sourceCache.containsKey(videoUrl) || videoUrl in preload.failedUrls) return
        @Suppress("UNCHECKED_CAST")
        val queue = preload.pendingQueue as ArrayDeque<PreloadRequest>
        queue.removeAll { it.videoUrl == videoUrl }
        if (!first) {
            queue.addLast(PreloadRequest(videoUrl, audioUrl))
            if (preload.currentUrl == null) preload.preloadNext()
            return
        }
        preload.currentUrl?.let { loading ->
            queue.addFirst(PreloadRequest(loading, preload.refererByUrl[loading]))
            preload.player.removeListener(preload.readyListener)
            preload.player.removeListener(preload.endListener)
            preload.player.stop()
            preload.currentUrl = null
            preload.currentSource = null
        }
        queue.addFirst(PreloadRequest(videoUrl, audioUrl))
        preload.preloadNext()
    }
}
