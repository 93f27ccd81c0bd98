/*
 * Suspension state for VideoDownloadService.fetchVideo. It holds that function's locals in its L$
 * and I$ fields, records the resumed result and calls fetchVideo again with this object.
 */
package download;

import ru.bramemex.aniblast.file_download.video.VideoDownloadService;

import app.coroutines.context.e_2;

public final class FetchVideoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public VideoDownloadService L$0;
    public String L$1;
    public int I$0;
    public Object result;
    public int label;
    public final VideoDownloadService this$0;

    public FetchVideoContinuation(VideoDownloadService videoDownloadService, e_2 continuation) {
        super(continuation);
        this.this$0 = videoDownloadService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set on top of its current value before resuming.
        this.label |= Integer.MIN_VALUE;
        A7.k_2 lock = VideoDownloadService.lock;
        // Apart from this continuation, every argument is null or zero.
        return this.this$0.fetchVideo(null, null, 0L, null, 0, this);
    }
}
