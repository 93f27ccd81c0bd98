package com.google.android.gms.internal.measurement;

/**
 * R8's merged pair holder (the profile tab's view-model component, as BlastFragment's injection
 * builds it and AlraTiaViewModelFactory reads it): c the activity component's HolderW, d the
 * holder of the factory's other references. It stood nowhere; written from those callers.
 */
public final class i1_2 {
    public final Object c;
    public final Object d;

    public i1_2(Object c, Object d) {
        this.c = c;
        this.d = d;
    }
}
