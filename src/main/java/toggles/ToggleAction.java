package toggles;

import functions.Callback0;

/** A site chip's toggle (app.site.SiteChipData's onToggle): a function without arguments, under the name the chip takes. */
public interface ToggleAction extends Callback0 {
}
