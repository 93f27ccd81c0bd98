package app.flows;

import android.graphics.Rect;
import android.view.View;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;
import app.ui.services.ServicesListContract;
import decoration.InsetDecoration;
import insets.InsetsBundle;
import androidx.core.view.WindowInsetsCompat;
import layout.InsetsInfo;
import layout.InsetsListener;
import results.ActivityResultCallback;
import support.FragmentCompanion;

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
        InsetsBundle insets = windowInsets.insets;
        // The top of inset type 1 is stored and forwarded to the list presenter, if there is one.
        int statusBarHeight = fragment.statusBarHeight = insets.getInsets(1).top;
        ServicesListContract servicesListContract = fragment.listPresenter;
        if (servicesListContract != null) {
            servicesListContract.onOffsetChanged(statusBarHeight);
        }
        int i2 = insets.getInsets(2).bottom;
        fragment.bottomInset = i2;
        InsetDecoration insetDecoration = fragment.itemDecoration;
        if (insetDecoration != null) {
            Rect rect = insetDecoration.rect;
            // The rect is replaced and the list redrawn only when the bottom inset changes. For
            // example, rect (0,0,0,48) with a new bottom of 48 skips the invalidate.
            if (rect == null || !(rect.left == 0 && rect.top == 0 && rect.right == 0 && rect.bottom == i2)) {
                if (rect == null) {
                    insetDecoration.rect = new Rect();
                }
                insetDecoration.rect.set(0, 0, 0, i2);
                insetDecoration.recyclerView.invalidate();
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result must be a Boolean. True clears the voice session, and false shows a long
        // toast.
        boolean result = ((Boolean) obj).booleanValue();
        FragmentCompanion companion = CatalogFragment.companion;
        CatalogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result) {
            VoiceSearchSession animationController = fragment.animationController;
            if (animationController != null) {
                animationController.clear();
            }
        } else {
            Toast.makeText(fragment.getContext(), R.string.app_info_notification_toast, 1).show();
        }
    }
}
