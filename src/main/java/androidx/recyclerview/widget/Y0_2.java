package androidx.recyclerview.widget;

/**
 * recyclerview's SnapHelper under its minified name: the snap helper of the title page's rows
 * (ui.widgets.CenterSnapHelper), whose distance to the snap the rows' TV focus scrolling asks
 * (app.calendar.ui.FocusScrollListener).
 */
public abstract class Y0_2 extends SnapHelper {
}
