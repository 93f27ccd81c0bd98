/*
 * Sums the disk space used by anime on a coroutine and returns it as a Long. The total is the size
 * of every regular file under video_downloads plus the ANIME poster cache size from the owner's
 * posterCacheCoordinator. create builds a fresh job for a new completion, and invoke creates one
 * and runs it at once. The body never suspends, so invokeSuspend returns the total directly.
 */
package app.library;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.media.Intrinsics;
import app.coroutines.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.FilesKt;
import java.io.File;
import java.util.Iterator;
import ru.bramemex.aniblast.domain.models.TitleType;

public final class AnimeCacheSizeJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PendingSelectionParser storage;

   public AnimeCacheSizeJob(PendingSelectionParser storage, Continuation completion) {
      super(2, completion);
      this.storage = storage;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new AnimeCacheSizeJob(this.storage, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((AnimeCacheSizeJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.throwOnFailure(result);
      PendingSelectionParser owner = this.storage;
      // Every entry of the tree is visited, including the root and nested directories.
      // (filewalk.FileWalkUtils: Kotlin's walkTopDown; Intrinsics.getDownloadsDir: the episodes'
      // download directory, video_downloads under the app's files, as RefreshAnimeLambda clears it)
      File filesDir = owner.context.getExternalFilesDir(null);
      // getExternalFilesDir returns null when shared storage is unavailable; in that case the path
      // falls back to internal app storage.
      if (filesDir == null) {
         filesDir = owner.context.getFilesDir();
      }
      // walkTopDown on a folder that does not exist yields no entries, so the sum stays 0.
      Iterator iterator = FilesKt.walkTopDown(new File(filesDir, "video_downloads")).iterator();
      long filesSize = 0L;

      while (iterator.hasNext()) {
         File file = (File) iterator.next();
         // Directories add 0, so only regular files count; for example, files of 100 and 250 bytes
         // in nested folders give 350.
         filesSize += file.isFile() ? file.length() : 0L;
      }

      // Poster cache bytes for ANIME are added to the download total; for example, 4000 + 350
      // gives 4350.
      long total = owner.posterCacheCoordinator.getCacheSize(TitleType.ANIME) + filesSize;
      return new Long(total);
   }
}
