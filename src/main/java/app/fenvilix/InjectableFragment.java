package app.fenvilix;

import app.di.ActivityComponent;
import app.di.AppComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.view2.b0_2;

/**
 * Binds the fragment to a component context wrapper and injects router once, on the first attach.
 */
public abstract class InjectableFragment extends w8.m_2 implements K6.b_2 {
    public I6.l_2 componentManager;
    public boolean contextReady;
    public volatile I6.g_2 componentHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableFragment() {
        super(2131558733);
    }

    @Override
    public final LayoutInflater D(Bundle savedInstanceState) {
        LayoutInflater inflater = super.D(savedInstanceState);
        // Inflater is cloned over the wrapper, so views inflated by this fragment see the
        // component context.
        return inflater.cloneInContext(new I6.l_2(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking. componentHolder is volatile, so only one holder is created even
        // with concurrent callers.
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new I6.g_2(this);
                }
            }
        }
        return this.componentHolder.a();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new I6.l_2(super.i(), this);
            this.contextReady = V4.a0_2.F(super.i());
        }
    }

    @Override
    public final b0_2 getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context i() {
        // Returns null when there is no host context and contextReady is false. Otherwise it hands
        // out the wrapper.
        if (super.i() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void w(Activity activity) {
        this.F = true;
        I6.l_2 hiltContextWrapper = this.componentManager;
        // Fails if attached again to a different activity, because the wrapper stays bound to the
        // first one.
        C3.a_2.W(hiltContextWrapper == null || I6.g_2.c(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Both attach paths check injected, so router is assigned only once, whichever runs first.
        if (!this.injected) {
            this.injected = true;
            ActivityComponentHolder holder = (ActivityComponentHolder) a();
            ((StoriesFragment) this).router = AppComponent.createPlayerController(((ActivityComponent) holder).component);
        }
    }

    @Override
    public final void x(Context context) {
        super.x(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ActivityComponentHolder holder = (ActivityComponentHolder) a();
            ((StoriesFragment) this).router = AppComponent.createPlayerController(((ActivityComponent) holder).component);
        }
    }
}
