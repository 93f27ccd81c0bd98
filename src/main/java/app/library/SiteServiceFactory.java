/*
 * Implements SiteServiceSource by holding an Android context, the preferences store and the server
 * preferences.
 */
package app.library;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.playlist2.SiteServiceSource;
import app.prefs.PreferencesStore;
import app.server.ServerPreferences;

public final class SiteServiceFactory implements SiteServiceSource {
   public final Context context;
   public final PreferencesStore prefs;
   public final ServerPreferences serverPreferences;

   public SiteServiceFactory(Context context, PreferencesStore prefs, ServerPreferences serverPreferences) {
      // Only prefs and serverPreferences are null-checked; the context is stored as given.
      Intrinsics.checkNotNullParameter(prefs, "prefs");
      Intrinsics.checkNotNullParameter(serverPreferences, "serverPreferences");
      this.context = context;
      this.prefs = prefs;
      this.serverPreferences = serverPreferences;
   }
}
