/*
 * Suspend lambda, typed on e_2, that passes each progress value to the service's progress tracker
 * along with its fixed title and download id. create builds a new instance holding the unboxed
 * Number. invoke runs it straight away, so updateProgress happens synchronously and X6.x_2.a is
 * returned.
 */
package download;

import app.coroutines.context.e_2;

import ru.bramemex.aniblast.file_download.video.VideoDownloadService;
import kotlin.jvm.functions.Function2;

public final class ProgressUpdateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int $downloadId;
    public long progress;
    public final VideoDownloadService service;
    public final String title;

    public ProgressUpdateLambda(VideoDownloadService videoDownloadService, String title, int downloadId, e_2 continuation) {
        super(2, continuation);
        this.service = videoDownloadService;
        this.title = title;
        this.$downloadId = downloadId;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        String title = this.title;
        int downloadId = this.$downloadId;
        ProgressUpdateLambda progressUpdateLambda = new ProgressUpdateLambda(this.service, title, downloadId, continuation);
        // A non-Number argument throws ClassCastException; a fractional value such as 7.5 is cut
        // to 7.
        progressUpdateLambda.progress = ((Number) obj).longValue();
        return progressUpdateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Boxing to Long here is undone again inside create.
        return ((ProgressUpdateLambda) create(Long.valueOf(((Number) obj).longValue()), (e_2) obj2)).invokeSuspend(X6.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c7.a_2 suspended = c7.a_2.COROUTINE_SUSPENDED;
        J1.b_2.D0(obj);
        long progress = this.progress;
        // Title and download id come from construction; only progress differs per call.
        this.service.getProgressTracker().updateProgress(this.title, this.$downloadId, progress);
        return X6.x_2.a;
    }
}
