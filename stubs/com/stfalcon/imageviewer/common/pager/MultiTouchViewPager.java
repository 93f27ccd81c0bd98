// Stand-in for the stfalcon image viewer's MultiTouchViewPager (not served by the registry):
// a ViewPager with only the member the project calls, the flag that says the pager is idle.
package com.stfalcon.imageviewer.common.pager;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class MultiTouchViewPager extends ViewPager {
    public boolean b = true;

    public MultiTouchViewPager(Context context) {
        super(context);
    }
}
