/*
 * One text watcher class serves several screens, and the id given at construction picks both the
 * owner's type and what an edit sends. Id 0 reports the list name field's finished text as
 * NameChanged after each edit, id 1 sends QueryChange to the GartaLin screen's view model, and any
 * id other than 0, 1 and 2 sends OnQueryChange to the catalog's view model on each change. The
 * owner is cast per id, so an owner of the wrong type fails with ClassCastException on the first
 * edit.
 */
package app.screen;

import app.flows.CatalogFragment;
import app.list.event.OnQueryChange;
import app.listname.NameChanged;
import app.gartalin.ScreenViewModel;
import app.gartalin.GartaLinFragment;
import app.calvirex.QueryChange;
import filter.ui.YearRangeItem;

import android.text.Editable;
import android.text.TextWatcher;

public final class SwitchTextWatcher implements TextWatcher {
    public final int $r8$classId;
    public final Object owner;

    public SwitchTextWatcher(int i, Object obj) {
        this.$r8$classId = i;
        this.owner = obj;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.$r8$classId;
        Object obj = this.owner;
        switch (i) {
            case 0:
                ListNameDialogFragment listNameDialogFragment = (ListNameDialogFragment) obj;
                // A null editable becomes the empty string, so the view model always receives a
                // non-null name.
                String text = editable != null ? editable.toString() : null;
                listNameDialogFragment.getViewModel().dispatch(new NameChanged(text == null ? "" : text));
                break;
            case 2:
                boolean updating = ((YearRangeItem) obj).updating;
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.$r8$classId;
        Object obj = this.owner;
        switch (i4) {
            case 0:
                break;
            case 1:
                GartaLinFragment gartaLinFragment = (GartaLinFragment) obj;
                // (the view model's getter and dispatch: the decompiled viewModelLazy.getValue() and handleIntent)
                ((ScreenViewModel) gartaLinFragment.getViewModel()).dispatch(new QueryChange(charSequence != null ? charSequence.toString() : null));
                break;
            case 2:
                break;
            default:
                CatalogFragment catalogFragment = (CatalogFragment) obj;
                // (the view model's dispatch: the decompiled handleIntent)
                catalogFragment.getViewModel().dispatch(new OnQueryChange(charSequence));
                break;
        }
    }
}
