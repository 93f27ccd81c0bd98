package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's own activities (app.player.ui.BaseActivity builds on it): an AppCompat
 * activity. Their injected fields are set by the app's component.
 */
public abstract class HostActivity extends AppCompatActivity {
}
