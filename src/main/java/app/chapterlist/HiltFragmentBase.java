package app.chapterlist;

import I6.g_2;
import I6.l_2;

import V4.a0_2;

import app.core.TaggedHolder2;
import app.di.ActivityComponent;
import app.di.EmptyHolder;
import app.di.RequestHolder;
import app.di.TagHolder;
import app.player.ui.PlayerDialogFragment;
import app.requests.RequestConfig;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.gms.internal.measurement.i1_2;

import app.view2.b0_2;

/**
 * Supplies a wrapped context and a lazily built component, and injects fields on attach.
 * injectIfNeeded casts this to ChapterListFragment, so any other subclass fails there.
 */
public abstract class HiltFragmentBase extends PlayerDialogFragment implements K6.b_2 {
    public l_2 componentContext;
    public boolean isContextSet;
    public volatile g_2 componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater D(Bundle savedInstanceState) {
        LayoutInflater inflater = super.D(savedInstanceState);
        // Views inflated through the returned inflater get the l_2 context, not the plain one.
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking. The volatile field lets other threads see a fully built manager,
        // and the lock ensures only one g_2 is created.
        if (componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.a();
    }

    public final void ensureComponentContext() {
        // Built only once. Later calls keep the first wrapper even if super.i() changes.
        if (componentContext == null) {
            Context base = super.i();
            componentContext =
                    new l_2(base, this);
            isContextSet =
                    a0_2.F(super.i());
        }
    }

    public final void injectIfNeeded() {
        // The flag is set before injecting, so a repeated attach or a re-entrant call never
        // injects twice, and a failed injection is not retried.
        if (!injected) {
            injected = true;
            GeneratedComponent componentComponent = (GeneratedComponent) a();
            ChapterListFragment chapterListFragment = (ChapterListFragment) this;
            ActivityComponent activityC = (ActivityComponent) componentComponent;
            chapterListFragment.viewModelAssistedFactory = new i1_2(
                    (EmptyHolder) activityC.emptyHolderProvider.get(),
                    new TaggedHolder2(
                            new RequestConfig((RequestHolder) activityC.requestHolderProvider.get()),
                            (TagHolder) activityC.tagHolderProvider.get()));
            chapterListFragment.downloadDispatcher = (X9.a_2)
                    activityC.singletonComponent.dispatcherProvider.get();
        }
    }

    @Override
    public final b0_2 getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context i() {
        // Null only before any wrapper exists. Once isContextSet is true, the wrapper is returned
        // even when super.i() is null.
        if (super.i() == null && !isContextSet) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public final void w(Activity activity) {
        F = true;
        l_2 hiltContextWrapper = componentContext;
        // The first attach always passes. A later attach passes only with the same activity the
        // wrapper was built on.
        C3.a_2.W(
                hiltContextWrapper == null || g_2.c(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void x(Context context) {
        // Same sequence as w, so injection happens once, whichever attach callback runs first.
        super.x(context);
        ensureComponentContext();
        injectIfNeeded();
    }
}
