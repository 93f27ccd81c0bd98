// Stand-in for Groupie (com.github.lisawray.groupie, not served by the registry): told when an
// adapter's asynchronous update has been dispatched.
package com.xwray.groupie;

public interface OnAsyncUpdateListener {
    void onUpdateComplete();
}
