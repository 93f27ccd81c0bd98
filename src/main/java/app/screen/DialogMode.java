package app.screen;

import ru.bramemex.aniblast.domain.models.TitleType;

/**
 * Implemented by CreateDialogMode and RenameDialogMode, both compared by their field values.
 */
public interface DialogMode {

    /** Тип тайтла, для которого создаётся/переименовывается список */
    TitleType getTitleType();
}
