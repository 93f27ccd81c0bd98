/*
 * Reads typed values from a remote config source, parsing JSON values with one shared Gson
 * instance. The static notifications loader lets parse errors propagate. The blocked-URL and
 * Russia-block getters catch any Throwable, turn it into a Result failure and return a fixed
 * fallback instead. Blank blocked-URL entries are filtered out before the value is returned.
 */
package app.library;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.Result.Failure;
import app.data.RemoteConfigSource;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import kotlin.jvm.internal.Intrinsics;
import app.playlist2.RemoteConfigRepository;
import app.coroutines.CoroutineUtils;
import text.match.StringUtils;
import ru.bramemex.aniblast.domain.models.remoteConfig.BlockedUrls;
import ru.bramemex.aniblast.domain.models.remoteConfig.Notifications;

public final class RemoteConfigReader implements RemoteConfigRepository {
   public final Gson gson;
   public final RemoteConfigSource remoteConfig;

   public RemoteConfigReader(RemoteConfigSource remoteConfig) {
      Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
      this.remoteConfig = remoteConfig;
      this.gson = new Gson();
   }

   public static final List loadNotifications(RemoteConfigReader reader, String key) {
      String json = reader.remoteConfig.getValue(key);
      // The anonymous TypeToken subclass records the Notifications type so Gson knows what to
      // build.
      Type type = new TypeToken<Notifications>() {}.getType();
      // No exception is caught here, so a bad or missing value surfaces to the caller, unlike the
      // two getters below.
      return ((Notifications) reader.gson.fromJson(json, type)).getItems();
   }

   public final BlockedUrls getBlockedUrls() {
      Object outcome;
      try {
         // Any error while reading or parsing, including a null items list, is caught below, and
         // the default list is used.
         BlockedUrls urls = (BlockedUrls) this.gson.fromJson(this.remoteConfig.getValue("blocked_urls"), BlockedUrls.class);
         Iterable<String> items = (Iterable) urls.getItems();
         ArrayList list = new ArrayList<>();
         for (Object item : items) {
            // blank entries are dropped
            if (!StringUtils.isBlank((String) item)) {
               list.add(item);
            }
         }
         // The copy keeps only non-blank entries; for example, items ["a", " ", ""] become ["a"].
         outcome = urls.copy(list);
      } catch (Throwable e) {
         outcome = CoroutineUtils.createFailure(e);
      }

      BlockedUrls defaultUrls = BlockedUrls.CREATOR.getDefault();
      // The instanceof Failure check turns any caught error into BlockedUrls.CREATOR.getDefault().
      return (BlockedUrls) (outcome instanceof Failure ? defaultUrls : outcome);
   }

   public final boolean isRussiaBlocked() {
      Object outcome;
      try {
         outcome = this.remoteConfig.isEnabled("ru_blocked");
      } catch (Throwable e) {
         outcome = CoroutineUtils.createFailure(e);
      }

      Boolean fallback = Boolean.FALSE;
      // A failed read reports false, so the block is off unless the config says otherwise.
      return (Boolean) (outcome instanceof Failure ? fallback : outcome);
   }
}
