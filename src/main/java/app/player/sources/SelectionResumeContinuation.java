/*
 * Resumes DownloadSelectionReducer.startDownload after it suspends.
 */
package app.player.sources;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.bramemex.aniblast.domain.models.PendingDownloadSelection;
import ru.bramemex.aniblast.domain.models.VideoSource;

public final class SelectionResumeContinuation extends ContinuationImpl {
  public DownloadSelectionReducer receiver;
  public PendingDownloadSelection selection;
  public String videoId;
  public String voiceActing;
  public VideoSource source;
  public Object result;
  public int resumeLabel;
  public final DownloadSelectionReducer owner;

  public SelectionResumeContinuation(DownloadSelectionReducer owner, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(
      final Object result
  ) {
    // startDownload is re-entered with four nulls and this object, so arguments from the first
    // call are not passed again and can only be read back from this object's fields; setting the
    // top bit on resumeLabel leaves its lower bits untouched.
    this.result = result;
    this.resumeLabel |= Integer.MIN_VALUE;
    return DownloadSelectionReducer.startDownload(
        this.owner,
        null,
        null,
        null,
        null,
        this
    );
  }
}
