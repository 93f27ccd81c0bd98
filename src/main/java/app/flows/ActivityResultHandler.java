package app.flows;

import android.graphics.Rect;
import android.view.View;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;
import app.ui.services.ServicesListContract;
import me.zhanghai.android.fastscroll.FastScroller; // (decoration.InsetDecoration: the list's fast scroller)
import androidx.core.view.WindowInsetsCompat;
import layout.InsetsInfo;
import layout.InsetsListener;
import androidx.activity.result.ActivityResultCallback; // (results.ActivityResultCallback)
import support.FragmentCompanion;
import ru.bramemex.aniblast.R;

/**
 * Handles window insets and the single boolean activity result for CatalogFragment.
 */
public final class ActivityResultHandler implements ActivityResultCallback, InsetsListener {

    public final CatalogFragment fragment;

    public ActivityResultHandler(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onApplyWindowInsets(View view, WindowInsetsCompat windowInsets, InsetsInfo initialState) {
        FragmentCompanion companion = CatalogFragment.companion;
        CatalogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        // (insets.InsetsBundle, windowInsets.insets: the compat insets' own getInsets)
        WindowInsetsCompat insets = windowInsets;
        // The top of inset type 1 is stored and forwarded to the list presenter, if there is one.
        int statusBarHeight = fragment.statusBarHeight = insets.getInsets(1).top;
        ServicesListContract servicesListContract = fragment.listPresenter;
        if (servicesListContract != null) {
            servicesListContract.onOffsetChanged(statusBarHeight);
        }
        int i2 = insets.getInsets(2).bottom;
        fragment.bottomInset = i2;
        FastScroller insetDecoration = fragment.itemDecoration;
        if (insetDecoration != null) {
            // The scroller's padding (its private rect, set and redrawn only when the bottom inset
            // changes, as the decompiled lines did inline) follows the navigation bar.
            insetDecoration.setPadding(0, 0, 0, i2);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result must be a Boolean. True starts the voice search, and false shows a long
        // toast.
        boolean result = ((Boolean) obj).booleanValue();
        FragmentCompanion companion = CatalogFragment.companion;
        CatalogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result) {
            VoiceSearchSession animationController = fragment.animationController;
            if (animationController != null) {
                animationController.start();
            }
        } else {
            Toast.makeText(fragment.getContext(), R.string.app_info_notification_toast, 1).show();
        }
    }
}
