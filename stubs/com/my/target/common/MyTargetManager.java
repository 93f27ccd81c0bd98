// Stand-in for the MyTarget SDK (not served): initSdk sets nothing up and loads no ad.
package com.my.target.common;

import android.content.Context;

public final class MyTargetManager {
    private MyTargetManager() {
    }

    public static void initSdk(Context context) {
    }
}
