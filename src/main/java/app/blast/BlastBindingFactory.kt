/*
 * Builds a LinearRecyclerBinding from an inflated root view by looking up two required children by
 * ID, a RecyclerView and a MaterialToolbar. If either lookup returns null, it throws with the
 * resource name of the missing ID. Otherwise it casts the root to LinearLayout and wraps it with
 * the RecyclerView. INSTANCE is the shared reference.
 */
package app.blast

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import views.ViewBinder as ViewFinder
import ui.binding2.LinearRecyclerBinding
import com.google.android.material.appbar.MaterialToolbar
import kotlin.jvm.internal.FunctionReferenceImpl

class BlastBindingFactory(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags) {

    companion object {
        val INSTANCE = BlastBindingFactory(1, LinearRecyclerBinding::class.java, "bind",
            "bind(Landroid/view/View;)Lru/bramemex/aniblast/blast/databinding/FragmentBlastBinding;", 0)
    }

    fun invoke(p0: View): LinearRecyclerBinding {
        // Tracks which ID is being checked, so the exception below names the view that was
        // missing.
        var id = 2131362669
        val recyclerView = ViewFinder.findChildViewById(2131362669, p0) as RecyclerView?
        if (recyclerView != null) {
            id = 2131362829
            if ((ViewFinder.findChildViewById(2131362829, p0) as MaterialToolbar?) != null) {
                return LinearRecyclerBinding(p0 as LinearLayout, recyclerView)
            }
        }

        throw NullPointerException("Missing required view with ID: ".plus(p0.getResources().getResourceName(id)))
    }
}
