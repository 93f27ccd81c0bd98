package androidx.recyclerview.widget;

/** An OrientationHelper of one orientation (i0_2's a(...) and c(...)), under its minified name. */
public final class h0_2 extends i0_2 {
    h0_2(OrientationHelper helper) {
        super(helper);
    }
}
