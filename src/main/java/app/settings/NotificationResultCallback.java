package app.settings;

import android.content.Intent;
import android.os.Bundle;

import app.settings.action.ClearAnimeDownloadsConfirmed;
import app.settings.action.ClearMangaDownloadsConfirmed;
import app.settings.action.UpdateChannelNotificationPermission;
import app.settings.action.UpdatePostNotificationPermissions;

import app.tasks.h0_2;

import screens.ScreenFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * One class serves several callbacks, chosen by type: in b, 2 confirms clearing anime downloads
 * and any other value manga; in onActivityResult, 0 takes a single permission result and any other
 * value a map of channel results.
 */
public final class NotificationResultCallback implements d.b_2, h0_2 {
    public final int type;
    public final SettingsFragment owner;

    public NotificationResultCallback(SettingsFragment settingsFragment, int n) {
        this.type = n;
        this.owner = settingsFragment;
    }

    @Override
    public final void b(Bundle bundle, String string) {
        int n = this.type;
        SettingsFragment settingsFragment = this.owner;
        switch (n) {
            case 2: {
                ScreenFactory screenFactory = SettingsFragment.screenFactory;
                i5.f_2.s(settingsFragment, "this$0");
                i5.f_2.s(string, "<anonymous parameter 0>");
                // Only a true "confirmed" flag clears anything; a missing key reads as false.
                if (bundle.getBoolean("confirmed")) {
                    settingsFragment.getViewModel().onAction(ClearAnimeDownloadsConfirmed.INSTANCE);
                }
                return;
            }
            default: {
                ScreenFactory screenFactory = SettingsFragment.screenFactory;
                i5.f_2.s(settingsFragment, "this$0");
                i5.f_2.s(string, "<anonymous parameter 0>");
                if (bundle.getBoolean("confirmed")) {
                    settingsFragment.getViewModel().onAction(ClearMangaDownloadsConfirmed.INSTANCE);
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
                boolean granted = (Boolean) object;
                ScreenFactory screenFactory = SettingsFragment.screenFactory;
                i5.f_2.s(settingsFragment, "this$0");
                settingsFragment.getViewModel().onAction(new UpdatePostNotificationPermissions(granted));
                // When permission is denied, the system notification settings for this package are
                // opened so the user can enable it there.
                if (!granted) {
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", settingsFragment.N().getPackageName());
                    settingsFragment.S(intent);
                }
                return;
            }
            default: {
                Map map = (Map) object;
                ScreenFactory screenFactory = SettingsFragment.screenFactory;
                i5.f_2.s(settingsFragment, "this$0");
                i5.f_2.s(map, "result");
                ArrayList list = new ArrayList<>(map.size());
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    boolean granted = (Boolean) entry.getValue();
                    // Every channel's result goes to the view model, granted or not, before
                    // deciding whether to open settings.
                    settingsFragment.getViewModel().onAction(new UpdateChannelNotificationPermission(key, granted));
                    list.add(X6.x_2.a);
                }
                // Finds the first result that was not granted.
                Iterator iterator = ((Iterable) Y6.y_2.x0(map)).iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!!(Boolean) ((X6.i_2) found).c);
                X6.i_2 denied = (X6.i_2) found;
                // Null means every channel was granted, so nothing is opened; with several denied,
                // only the first one found gets a settings screen.
                if (denied != null) {
                    String channelId = (String) denied.b;
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", settingsFragment.N().getPackageName());
                    intent.putExtra("android.provider.extra.CHANNEL_ID", channelId);
                    settingsFragment.S(intent);
                }
                return;
            }
        }
    }
}
