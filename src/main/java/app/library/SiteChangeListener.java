/*
 * Listens for shared-preference changes and pushes the newly selected site into a channel. With
 * variant 0 it watches the anime site key; with any other value, the manga site key. Changes to
 * any other key are ignored.
 */
package app.library;

import android.content.SharedPreferences;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.Site;

public final class SiteChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final int variant;
   public final SendChannel site;
   public final SiteSettings sitesHolder;

   public SiteChangeListener(SendChannel site, SiteSettings sitesHolder, int variant) {
      this.variant = variant;
      this.site = site;
      this.sitesHolder = sitesHolder;
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
      // Each branch re-reads the site from sitesHolder rather than from the preferences argument.
      switch (this.variant) {
      case 0:
         if (Intrinsics.areEqual(key, "currentAnimeSite_1")) {
            Site current = this.sitesHolder.getCurrentAnimeSite();
            // trySendBlocking blocks the preference callback until the channel accepts the site or
            // is closed, and its result is ignored here.
            ChannelsKt.trySendBlocking(this.site, current);
         }
         return;
      default:
         if (Intrinsics.areEqual(key, "currentMangaSite_1")) {
            Site current = this.sitesHolder.getCurrentMangaSite();
            // The same blocking send as above, with the current manga site.
            ChannelsKt.trySendBlocking(this.site, current);
         }
         return;
      }
   }
}
