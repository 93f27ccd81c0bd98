/*
 * Suspension state for VideoDownloadService.downloadFile. The L$, J$ and I$ fields hold that
 * function's locals between resumptions. invokeSuspend stores the resumed result and re-enters
 * downloadFile with this object.
 */
package download;

import java.io.File;

import ru.bramemex.aniblast.file_download.video.VideoDownloadService;

import app.coroutines.context.e_2;

public final class DownloadFileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public VideoDownloadService L$0;
    public File L$1;
    public String L$2;
    public long J$0;
    public int I$0;
    public Object result;
    public int label;
    public final VideoDownloadService this$0;

    public DownloadFileContinuation(VideoDownloadService videoDownloadService, e_2 continuation) {
        super(continuation);
        this.this$0 = videoDownloadService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering, on top of the current label value.
        this.label |= Integer.MIN_VALUE;
        // Only this continuation carries data; every other argument is null or zero.
        return VideoDownloadService.downloadFile(this.this$0, null, null, 0L, null, 0, null, this);
    }
}
