package bindings;

import android.view.View;

import app.ui.loading.ButtonViewBinding;
import binding.BindingHolder;

/**
 * A row whose content is the button row (app.chapter.adapter.ClickRouter's case 9 hands the row's
 * click to the button). It stood nowhere; written from the hub.
 */
public final class ButtonBinding implements BindingHolder {
    public final View root;
    public final ButtonViewBinding content;

    public ButtonBinding(View root, ButtonViewBinding content) {
        this.root = root;
        this.content = content;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
