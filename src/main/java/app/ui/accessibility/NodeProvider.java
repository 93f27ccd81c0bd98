/*
 * Adapts a VirtualViewHost to the accessibility node-provider calls. Node creation, focus lookup
 * and actions are each handed to the host, and node info is copied before it is returned.
 */
package app.ui.accessibility;

import compat.NodeInfoWrapper;
import compat.ListsManageViewModel;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeProvider extends ListsManageViewModel {
    public final VirtualViewHost host;

    public NodeProvider(VirtualViewHost virtualViewHost) {
        this.host = virtualViewHost;
    }

    @Override
    public final NodeInfoWrapper createNodeInfo(int i) {
        // AccessibilityNodeInfo.obtain(info) returns a new instance filled from the host's node,
        // so the caller can change or recycle it without affecting the host's copy.
        AccessibilityNodeInfo obtain = AccessibilityNodeInfo.obtain(this.host.obtainAccessibilityNodeInfo(i).info);
        return new NodeInfoWrapper(obtain);
    }

    @Override
    public final NodeInfoWrapper findFocus(int i) {
        VirtualViewHost virtualViewHost = this.host;
        int focusedViewId;
        // focus type 2 is accessibility focus, anything else is keyboard focus
        if (i == 2) {
            focusedViewId = virtualViewHost.mAccessibilityFocusedVirtualViewId;
        } else {
            focusedViewId = virtualViewHost.mKeyboardFocusedVirtualViewId;
        }
        // Integer.MIN_VALUE means no virtual view holds the requested focus, so null is returned
        // instead of building a node for a nonexistent id.
        if (focusedViewId == Integer.MIN_VALUE) {
            return null;
        }
        return createNodeInfo(focusedViewId);
    }

    @Override
    public final boolean performAction(int i, int i2, Bundle bundle) {
        return this.host.performAction(i, i2, bundle);
    }
}
