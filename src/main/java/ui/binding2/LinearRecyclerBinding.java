/*
 * View binding holding a LinearLayout root and a RecyclerView. Its static bind hands the view to
 * BlastBindingFactory to build the instance.
 */
package ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingHolder;

public final class LinearRecyclerBinding implements BindingHolder {
    public final LinearLayout layout;
    public final RecyclerView recyclerView;

    public LinearRecyclerBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.layout = linearLayout;
        this.recyclerView = recyclerView;
    }

    /** The profile tab's binding of its view (BlastFragment's FragmentBlastBinding::bind): BlastBindingFactory's lookups. */
    public static LinearRecyclerBinding bind(View view) {
        return app.blast.BlastBindingFactory.Companion.getINSTANCE().invoke(view);
    }

    @Override
    public final View getRoot() {
        // The root is the LinearLayout, not the RecyclerView inside it.
        return this.layout;
    }
}
