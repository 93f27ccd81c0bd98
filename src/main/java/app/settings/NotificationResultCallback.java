/*
 * Routes results from the settings screen's confirmation dialogs and notification permission
 * requests back to SettingsFragment's view model, with type picking the branch for each
 * registration. Confirmation results send their clear action only when the bundle's "confirmed"
 * flag is true. Permission results always send one update per result, and a denial also opens the
 * system's app notification settings so the user can change it there.
 */
package app.settings;

import android.content.Intent;
import android.os.Bundle;

import app.settings.action.ClearAnimeDownloadsConfirmed;
import app.settings.action.ClearMangaDownloadsConfirmed;
import app.settings.action.UpdateChannelNotificationPermission;
import app.settings.action.UpdatePostNotificationPermissions;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * One class serves several callbacks, chosen by type: in onFragmentResult, 2 confirms clearing anime downloads
 * and any other value manga; in onActivityResult, 0 takes a single permission result and any other
 * value a map of channel results.
 */
public final class NotificationResultCallback implements FragmentResultListener, ActivityResultCallback<Object> {
    /**
     * Fixed at construction; each registered callback gets its own instance, and this value
     * selects its branch in both methods.
     */
    public final int type;
    public final SettingsFragment owner;

    public NotificationResultCallback(SettingsFragment settingsFragment, int n) {
        this.type = n;
        this.owner = settingsFragment;
    }

    @Override
    public final void onFragmentResult(String string, Bundle bundle) {
        int n = this.type;
        SettingsFragment settingsFragment = this.owner;
        switch (n) {
            case 2: {
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(string, "<anonymous parameter 0>");
                // Bundle.getBoolean gives false for a missing key, so a result that sets no flag
                // clears nothing.
                if (bundle.getBoolean("confirmed")) {
                    settingsFragment.getViewModel().send(ClearAnimeDownloadsConfirmed.INSTANCE);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(string, "<anonymous parameter 0>");
                if (bundle.getBoolean("confirmed")) {
                    settingsFragment.getViewModel().send(ClearMangaDownloadsConfirmed.INSTANCE);
                }
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(Object object) {
        int n = this.type;
        SettingsFragment settingsFragment = this.owner;
        switch (n) {
            case 0: {
                // The single permission result arrives as a Boolean; unboxing a null here would
                // throw NullPointerException.
                boolean granted = (Boolean) object;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.getViewModel().send(new UpdatePostNotificationPermissions(granted));
                // Only a denial opens this package's notification settings page; a grant just
                // updates the view model.
                if (!granted) {
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", settingsFragment.requireContext().getPackageName());
                    settingsFragment.startActivity(intent);
                }
                return;
            }
            default: {
                Map map = (Map) object;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(map, "result");
                ArrayList list = new ArrayList<>(map.size());
                // Every entry is sent to the view model, granted or not, before any settings page
                // is opened.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    boolean granted = (Boolean) entry.getValue();
                    settingsFragment.getViewModel().send(new UpdateChannelNotificationPermission(key, granted));
                    list.add(kotlin.Unit.INSTANCE);
                }
                // Finds the first result that was not granted.
                Iterator iterator = ((Iterable) kotlin.collections.MapsKt.toList(map)).iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!!(Boolean) ((kotlin.Pair) found).getSecond());
                kotlin.Pair denied = (kotlin.Pair) found;
                // Null when every channel was granted or the map was empty, and then no page
                // opens; if several were denied, only the first is opened.
                if (denied != null) {
                    String channelId = (String) denied.getFirst();
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", settingsFragment.requireContext().getPackageName());
                    // The channel extra points the system settings at that one channel rather than
                    // at the app's page as a whole.
                    intent.putExtra("android.provider.extra.CHANNEL_ID", channelId);
                    settingsFragment.startActivity(intent);
                }
                return;
            }
        }
    }
}
