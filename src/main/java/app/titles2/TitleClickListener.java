/*
 * Sends a TitleClick carrying the main title for index 0 and the alternative title for any other
 * index. Both are read from the owner's names at click time.
 */
package app.titles2;

import android.view.View;

import app.ui.action.TitleClick;

/**
 * Listener клика по названиям в NamesItem:
 * index=0 → основное название, иначе → альтернативное название.
 */
public final class TitleClickListener implements View.OnClickListener {

    public final int index;
    public final NamesItem owner;

    public TitleClickListener(NamesItem owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0: {
                TitleClick titleClick = new TitleClick(this.owner.names.getTitle());
                this.owner.onTitleClick.invoke(titleClick);
                return;
            }
            default: {
                String alternativeTitle = this.owner.names.getAlternativeTitle();
                // A null alternative title sends nothing, so this branch never emits a TitleClick
                // with null.
                if (alternativeTitle == null) return;
                TitleClick titleClick = new TitleClick(alternativeTitle);
                this.owner.onTitleClick.invoke(titleClick);
                return;
            }
        }
    }
}
