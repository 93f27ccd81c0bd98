/*
 * Click listener for the character screen whose action code picks the effect: 0 opens the launch
 * screen, and any other value makes the fragment's view model load the character again.
 */
package app.character;

import android.view.View;


import app.media.f_2;

public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final CharacterSheetFragment fragment;

    public ClickHandler(CharacterSheetFragment characterSheetFragment, int i) {
        this.action = i;
        this.fragment = characterSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 is the only special value; every other code, including an unknown one, reloads.
        int i = this.action;
        CharacterSheetFragment characterSheetFragment = this.fragment;
        switch (i) {
            case 0:
                CharacterSheetFragment.Companion commonHelpers = CharacterSheetFragment.Companion;
                f_2.s(characterSheetFragment, "this$0");
                characterSheetFragment.showLaunchScreen();
                return;
            default:
                CharacterSheetFragment.Companion commonHelpers2 = CharacterSheetFragment.Companion;
                f_2.s(characterSheetFragment, "this$0");
                ((CharacterViewModel) characterSheetFragment.viewModelLazy.getValue()).load();
                return;
        }
    }
}
