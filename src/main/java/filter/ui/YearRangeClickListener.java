/*
 * Turns clicks on the controls of a year range section into calls on its YearRangeItem, picking
 * the action by kind as YearRangeItem.bind assigns it. Kinds 0 and 1 step the from year by -1 and
 * +1, and kinds 2 and 3 step the to year the same way. Kind 4 opens the keyboard on the from
 * field, and any other kind opens it on the to field. The binding must be the one the item bound,
 * because stepFrom and stepTo redraw those views.
 */
package filter.ui;

import android.view.View;

import app.media.Checks;
import filter.ui.bindings.YearRangeBinding;

public final class YearRangeClickListener implements View.OnClickListener {
  public final YearRangeItem owner;
  public final YearRangeBinding binding;
  public final int kind;

  public YearRangeClickListener(YearRangeItem owner, YearRangeBinding binding, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.binding = binding;
  }

  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    var binding = this.binding;
    YearRangeItem owner = this.owner;
    switch (kind) {
      case 0:
        {
          Checks.checkNotNullParameter(owner, "this$0");
          Checks.checkNotNullParameter(binding, "$viewBinding");
          owner.stepFrom(binding, -1);
          return;
        }
      case 1:
        {
          Checks.checkNotNullParameter(owner, "this$0");
          Checks.checkNotNullParameter(binding, "$viewBinding");
          owner.stepFrom(binding, 1);
          return;
        }
      case 2:
        {
          Checks.checkNotNullParameter(owner, "this$0");
          Checks.checkNotNullParameter(binding, "$viewBinding");
          owner.stepTo(binding, -1);
          return;
        }
      case 3:
        {
          Checks.checkNotNullParameter(owner, "this$0");

          Checks.checkNotNullParameter(binding, "$viewBinding");

          owner.stepTo(binding, 1);

          return;
        }
      // Kinds 4 and 5 come from the input area frames, which bind wires up only when the layout
      // has them.
      case 4:
        Checks.checkNotNullParameter(owner, "this$0");
        Checks.checkNotNullParameter(binding, "$viewBinding");
        var fromInput = binding.fromInput;
        Checks.checkNotNullExpressionValue(fromInput, "etFrom");
        YearRangeItem.showKeyboard(fromInput);
        break;
      default:
        Checks.checkNotNullParameter(owner, "this$0");
        Checks.checkNotNullParameter(binding, "$viewBinding");
        var toInput = binding.toInput;
        Checks.checkNotNullExpressionValue(toInput, "etTo");
        YearRangeItem.showKeyboard(toInput);
        break;
    }
  }
}
