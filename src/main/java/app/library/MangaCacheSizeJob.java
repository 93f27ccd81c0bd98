/*
 * Sums the disk space used by manga on a coroutine. It walks manga_downloads under the app's
 * external files folder, or the internal one when external storage is unavailable. It adds the
 * length of every regular file to the MANGA poster cache size from posterCacheCoordinator. create
 * rebuilds the job for a new completion, and invoke creates and runs it in one step. The body does
 * not suspend, so the boxed total is returned straight from invokeSuspend.
 */
package app.library;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;
import java.io.File;
import java.util.Iterator;
import ru.bramemex.aniblast.domain.models.TitleType;

public final class MangaCacheSizeJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PendingSelectionParser storage;

   public MangaCacheSizeJob(PendingSelectionParser storage, Continuation completion) {
      super(2, completion);
      this.storage = storage;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new MangaCacheSizeJob(this.storage, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((MangaCacheSizeJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.throwOnFailure(result);
      PendingSelectionParser owner = this.storage;
      Context context = owner.context;
      // A null context fails here with an exception rather than later inside getExternalFilesDir.
      Intrinsics.checkNotNullParameter(context, "<this>");
      File filesDir = context.getExternalFilesDir(null);
      // getExternalFilesDir gives null when shared storage is not mounted, so internal storage is
      // used instead.
      if (filesDir == null) {
         filesDir = context.getFilesDir();
         // The internal folder must be non-null, or this throws with the given message.
         Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
      }

      // The base directory must match the one downloads were written to, or this total misses
      // them.
      // (filewalk.FileWalkUtils and FileTreeIterator: Kotlin's walkTopDown and its iterator)
      FileTreeWalk walk = FilesKt.walkTopDown(new File(filesDir, "manga_downloads"));
      Iterator iterator = walk.iterator();
      long filesSize = 0L;

      while (iterator.hasNext()) {
         File file = (File) iterator.next();
         // Folders add nothing; for example, pages of 120 and 80 bytes in one chapter folder give
         // 200.
         filesSize += file.isFile() ? file.length() : 0L;
      }

      TitleType type = TitleType.MANGA;
      // Adds the MANGA poster cache bytes, for example 1000 + 200 = 1200.
      long total = owner.posterCacheCoordinator.getCacheSize(type) + filesSize;
      return new Long(total);
   }
}
