/*
 * Opens the soft keyboard from a key press on a year field; YearRangeItem installs it only when
 * Checks.isTelevision holds. An event with action 0 and key code 23 or 66 calls
 * YearRangeItem.showKeyboard and is consumed, and any other event returns false and goes on to the
 * view.
 */
package filter.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.media.Checks;

public final class EditTextKeyListener implements View.OnKeyListener {
    public final YearRangeItem owner;
    public final EditText editText;

    public EditTextKeyListener(YearRangeItem owner, AppCompatEditText editText){
        this.owner = owner;
        this.editText = editText;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        Checks.checkNotNullParameter(owner, "this$0");
        Checks.checkNotNullParameter(editText, "$editText");
        if (event.getAction() != 0 || (keyCode != 23 && keyCode != 66)) {
            return false;
        }
        YearRangeItem.showKeyboard(editText);
        return true;
    }

}
