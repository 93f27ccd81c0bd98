package app.blast;

import V4.a0_2;

import app.di.ActivityComponent;
import app.di.AppComponent;
import app.di.ComponentRefH;
import app.di.ComponentRefT;
import app.di.HolderW;

import app.core.TaggedHolder2;

import app.request.RequestConfig;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.gms.internal.measurement.i1_2;

import app.view2.b0_2;

import app.player.ui.m_2;

/**
 * Fragment that builds its component and wrapped context lazily and injects once.
 */
public abstract class HiltFragment extends m_2 implements K6.b_2 {
    public I6.l_2 componentManager;
    public boolean contextCreated;
    /**
     * Volatile so the double-checked creation in a() publishes a fully built component to other
     * threads.
     */
    public volatile I6.g_2 generatedComponent;
    public final Object componentLock;
    public boolean injected;

    public HiltFragment() {
        super(2131558486);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater D(Bundle bundle) {
        LayoutInflater layoutInflater = super.D(bundle);
        // Inflated views get the wrapped context rather than the bare one.
        return layoutInflater.cloneInContext(new I6.l_2(layoutInflater, this));
    }

    @Override
    public final Object a() {
        if (this.generatedComponent == null) {
            // Re-checks under the lock so two racing threads build only one component.
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new I6.g_2(this);
                }
            }
        }
        return this.generatedComponent.a();
    }

    public final void ensureComponentManager() {
        // Wraps the host context only once; later calls keep the first wrapper.
        if (this.componentManager == null) {
            this.componentManager = new I6.l_2(super.i(), this);
            this.contextCreated = a0_2.F(super.i());
        }
    }

    public final void inject() {
        // w and x both call inject; the flag keeps field injection to the first call.
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentInjector injector = (FragmentInjector) a();
        // Only works for BlastFragment instances; any other subclass throws ClassCastException
        // here.
        BlastFragment blastFragment = (BlastFragment) this;
        ActivityComponent activityComponent = (ActivityComponent) injector;
        blastFragment.screensRouter = AppComponent.createPlayerController(activityComponent.component);
        blastFragment.animationHelper = new i1_2((HolderW) activityComponent.providerD.get(), new TaggedHolder2(new RequestConfig((ComponentRefH) activityComponent.providerE.get()), (ComponentRefT) activityComponent.providerF.get()));
    }

    @Override
    public final b0_2 getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context i() {
        // Before attach there is no host context and no wrapper yet, so callers get null.
        if (super.i() == null && !this.contextCreated) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void w(Activity activity) {
        this.F = true;
        I6.l_2 contextWrapper = this.componentManager;
        // A retained fragment re-attached to another activity would keep a wrapper around the old
        // one, so this rejects it.
        C3.a_2.W(contextWrapper == null || I6.g_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void x(Context context) {
        super.x(context);
        ensureComponentManager();
        inject();
    }
}
