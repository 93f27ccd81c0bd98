package app.navigation.rail;

import android.content.Context;
import android.view.View;

import com.google.android.material.navigation.NavigationBarItemView;

/**
 * An item view shown in the rail menu, with its own layout.
 */
public final class RailItemView extends NavigationBarItemView {

    public RailItemView(Context context) {
        super(context);
    }



    @Override
    public final int getItemDefaultMarginResId() {
        return 2131166217;
    }

    @Override
    public final int getItemLayoutResId() {
        return 2131558676;
    }




    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With an UNSPECIFIED height, make the item at least as tall as the given height.
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        // Mode 0 is UNSPECIFIED. RailMenuView measures items with that mode and the target height
        // as size, so the item grows to at least that height.
        if (heightMode == 0) {
            setMeasuredDimension(getMeasuredWidthAndState(), Math.max(getMeasuredHeight(), heightSize));
        }
    }
}
