package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt's default view-model factory of a fragment under the name that two fragment bases
 * (app.site.HiltFragment, app.filter.BaseHiltFragment) import: the same call as d_2.z.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory forFragment(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return d_2.z(fragment, delegateFactory);
    }
}
