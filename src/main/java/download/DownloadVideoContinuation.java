/*
 * Suspension state for VideoDownloadService.downloadUseCase. The L$, J$ and I$ fields hold that
 * function's locals across suspensions. invokeSuspend keeps the resumed result and calls back into
 * downloadUseCase with this object.
 */
package download;

import java.io.File;

import ru.bramemex.aniblast.file_download.video.VideoDownloadService;

import app.coroutines.context.e_2;

public final class DownloadVideoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public VideoDownloadService L$0;
    public String L$1;
    public File L$2;
    public String L$3;
    public long J$0;
    public int I$0;
    public Object result;
    public int label;
    public final VideoDownloadService this$0;

    public DownloadVideoContinuation(VideoDownloadService videoDownloadService, e_2 continuation) {
        super(continuation);
        this.this$0 = videoDownloadService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set on top of its current value before the call.
        this.label |= Integer.MIN_VALUE;
        // Every argument except this continuation is null or zero.
        return VideoDownloadService.downloadUseCase(this.this$0, null, null, null, 0L, null, 0, null, null, null, this);
    }
}
