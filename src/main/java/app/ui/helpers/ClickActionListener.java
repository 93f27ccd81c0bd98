/*
 * Click listener whose single action runs once per click; actionId only picks a branch, and every
 * branch runs the same action.
 */
package app.ui.helpers;

import android.view.View;
import kotlin.jvm.functions.Function0;

/**
 * A {@link android.view.View.OnClickListener} that runs a single action.
 * The {@code actionId} tells which caller created it; ids 2 and 3 allow a null action,
 * all others require one.
 */
public final class ClickActionListener implements View.OnClickListener {
  public final int actionId;
  public final Function0<Object> action;

  public ClickActionListener(int actionId, Function0<Object> action) {
    this.actionId = actionId;
    this.action = action;
  }

  @Override
  public void onClick(View view) {
    final int actionId = this.actionId;
    final Function0<Object> action = this.action;
    // Ids 0, 1 and 4 to 9, and every id outside 0 to 9, take branches that call i5.f_2.s with a
    // label and then invoke the action; they differ only in that label. The action's return value
    // is discarded in every branch.
    switch (actionId) {
      case 0: {
        i5.f_2.s(action, "$action");
        action.invoke();
        return;
      }
      case 1: {
        i5.f_2.s(action, "$action");
        action.invoke();
        return;
      }
      // Here a null action makes the click do nothing instead of invoking it.
      case 2:
        if (action != null) {
          action.invoke();
        }
        return;
      case 3:
        if (action != null) {
          action.invoke();
        }
        return;
      case 4: {
        i5.f_2.s(action, "$listener");
        action.invoke();
        return;
      }
      case 5: {
        i5.f_2.s(action, "$action");
        action.invoke();
        return;
      }
      case 6: {
        i5.f_2.s(action, "$action");
        action.invoke();
        return;
      }
      case 7: {
        i5.f_2.s(action, "$action");
        action.invoke();
        return;
      }
      case 8: {
        i5.f_2.s(action, "$action");
        action.invoke();
        return;
      }
      case 9: {
        i5.f_2.s(action, "$action");
        action.invoke();
        return;
      }
      // Any id below 0 or above 9 lands here, for instance 10 or -1.
      default: {
        i5.f_2.s(action, "$openLists");
        action.invoke();
        return;
      }
    }
  }
}
