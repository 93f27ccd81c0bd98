/*
 * Implements ImageCacheSource by holding the app database and the poster cache; ParserFlowMapper
 * passes an instance into its variant-0 collector.
 */
package app.library;

import app.cache4.PosterCache;
import kotlin.jvm.internal.Intrinsics;
import app.playlist2.ImageCacheSource;
import ru.bramemex.aniblast.data.source.AppDataBase;

public final class ImageCacheRepository implements ImageCacheSource {
   public final AppDataBase database;
   public final PosterCache imageCacheManager;

   public ImageCacheRepository(AppDataBase database, PosterCache imageCacheManager) {
      // Both dependencies are required: a null argument throws here, before any field is set.
      Intrinsics.checkNotNullParameter(database, "database");
      Intrinsics.checkNotNullParameter(imageCacheManager, "imageCacheManager");
      this.database = database;
      this.imageCacheManager = imageCacheManager;
   }
}
