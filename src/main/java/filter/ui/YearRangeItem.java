/*
 * List item for picking a year range within minYear and maxYear, held in fromYear and toYear. bind
 * draws the values, wires the step buttons and optional input areas to YearRangeClickListener and
 * sets up both text fields. A click reaches stepFrom or stepTo, which changes a year, redraws
 * through updateViews and reports the pair through callback. A non-empty payload makes
 * bindPayloads only redraw, and unbind removes the watchers held in fromWatcher and toWatcher.
 */
package filter.ui;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.GroupieViewHolder;
import app.filter.TitleRangeHandler;
import items.AbstractBindingItem;
import items.BindingViewHolder;
import app.media.Checks;
import app.screen.SwitchTextWatcher;
import views.ViewBinder;
import app.ui.colors.ColorConstants;
import colors.ColorResolver;
import app.ui.helpers.FocusChangeListener;
import binding.BindingHolder;
import app.coroutines.CoroutineUtils;
import app.util.DisposableFactory;
import filter.ui.bindings.YearRangeBinding;

import ru.bramemex.aniblast.domain.models.Filter;

public final class YearRangeItem extends AbstractBindingItem<BindingHolder> {
  public final int minYear;
  public final int maxYear;
  /**
   * Receives fromYear and toYear boxed as Integer from notifyRangeChanged.
   */
  public final kotlin.jvm.functions.Function2 callback;
  /**
   * fromYear stays at most toYear: the constructor bounds toYear below by fromYear, and each step
   * pulls the other year along when the two would cross.
   */
  public int fromYear;
  public int toYear;
  /**
   * True only while updateViews writes text into the fields; its finally block resets it even if
   * setText throws.
   */
  public boolean updating;
  /**
   * Watchers on the from and to fields; unbind removes them and sets both fields to null.
   */
  public TextWatcher fromWatcher;
  public TextWatcher toWatcher;
  public static final int DEFAULT_VALUE = 0;

  public YearRangeItem(Filter.YearRange filter, TitleRangeHandler callback) {
    super();

    Checks.checkNotNullParameter(filter, "filter");

    this.callback = callback;
    this.minYear = filter.getMinYear();
    this.maxYear = filter.getMaxYear();
    this.fromYear = CoroutineUtils.clamp(filter.getSelectedFrom(), minYear, maxYear);
    // toYear takes fromYear, not minYear, as its lower clamp bound, so the starting range never
    // ends before it begins.
    this.toYear = CoroutineUtils.clamp(filter.getSelectedTo(), fromYear, maxYear);
  }

  public static void setButtonEnabled(FrameLayout $this$setButtonEnabled, boolean enabled) {
    $this$setButtonEnabled.setEnabled(enabled);
    // A disabled button stays visible, drawn at alpha 0.4, and setEnabled(false) stops it from
    // taking clicks.
    $this$setButtonEnabled.setAlpha(enabled ? 1f : 0.4f);
  }

  public static void showKeyboard(EditText editText) {
    // Focus comes first because the input method shows input for the focused view; if
    // ColorResolver returns no InputMethodManager, the method does nothing.
    if (!editText.isFocused()) {
      editText.requestFocus();
    }
    Context context = editText.getContext();
    Checks.checkNotNullExpressionValue(context, "getContext(...)");
    Object lock = ColorConstants.LOCK;
    InputMethodManager manager = ColorResolver.getSystemService(context, InputMethodManager.class);
    if (manager != null) {
      manager.showSoftInput((View) editText, 0);
    }
  }

  @Override
  public final void bind(GroupieViewHolder<BindingHolder> holder, int position, List<Object> payloads) {
    // The payload form of bind is routed to bindPayloads, so payload updates skip setting up
    // listeners and watchers again.
    bindPayloads((BindingViewHolder) holder, position, payloads);
  }

  @Override
  public final Object getChangePayload(Item newItem) {
    // Only the two years are compared, so a change in minYear or maxYear alone gives no payload;
    // null leaves the payload list empty, which leads to a full bind.
    if (!(newItem instanceof YearRangeItem)) {
      return null;
    }
    YearRangeItem other = (YearRangeItem) newItem;
    if (other.fromYear == fromYear && other.toYear == toYear) {
      return null;
    }
    return "year_range_values";
  }

  @Override
  public final int getLayout() {
    // year range section layout
    return 2131558604;
  }

  @Override
  public final void unbind(GroupieViewHolder<BindingHolder> itemHolder) {
    BindingViewHolder viewHolder = (BindingViewHolder) itemHolder;
    Checks.checkNotNullParameter(viewHolder, "viewHolder");
    TextWatcher fromWatcher = this.fromWatcher;
    BindingHolder binding = (BindingHolder) viewHolder.binding;
    if (fromWatcher != null) {
      ((YearRangeBinding) binding).fromInput.removeTextChangedListener(fromWatcher);
    }
    TextWatcher toWatcher = this.toWatcher;
    if (toWatcher != null) {
      ((YearRangeBinding) binding).toInput.removeTextChangedListener(toWatcher);
    }
    // Both fields are cleared, so a later unbind does not try to remove the same watchers again.
    this.fromWatcher = null;
    this.toWatcher = null;
    super.unbind(viewHolder);
  }

  @Override
  public final void bind(BindingHolder holder, int position) {
    var binding = (YearRangeBinding) holder;
    Checks.checkNotNullParameter(binding, "viewBinding");
    // updateViews runs before this bind adds its watchers, so the text it writes does not reach
    // them.
    updateViews(binding);
    YearRangeClickListener fromMinusListener = new YearRangeClickListener(this, binding, 0);
    binding.fromMinus.setOnClickListener(fromMinusListener);
    YearRangeClickListener fromPlusListener = new YearRangeClickListener(this, binding, 1);
    binding.fromPlus.setOnClickListener(fromPlusListener);
    YearRangeClickListener toMinusListener = new YearRangeClickListener(this, binding, 2);
    binding.toMinus.setOnClickListener(toMinusListener);
    YearRangeClickListener toPlusListener = new YearRangeClickListener(this, binding, 3);
    binding.toPlus.setOnClickListener(toPlusListener);
    FrameLayout fromInputArea = binding.fromInputArea;
    if (fromInputArea != null) {
      fromInputArea.setOnClickListener(new YearRangeClickListener(this, binding, 4));
    }
    FrameLayout toInputArea = binding.toInputArea;
    if (toInputArea != null) {
      toInputArea.setOnClickListener(new YearRangeClickListener(this, binding, 5));
    }
    AppCompatEditText fromInput = binding.fromInput;
    Checks.checkNotNullExpressionValue(fromInput, "etFrom");
    this.setupEditText(fromInput, new DownloadOnceContinuation(this, binding, 0), new MangaRowMapper(this, 1));
    AppCompatEditText toInput = binding.toInput;
    Checks.checkNotNullExpressionValue(toInput, "etTo");
    this.setupEditText(toInput, new DownloadOnceContinuation(this, binding, 1), new MangaRowMapper(this, 0));
  }

  /**
   * An empty payload list means a full bind; any non-empty list, whatever its contents, only
   * redraws texts and button states and leaves listeners and watchers as they were.
   */
  public final void bindPayloads(BindingViewHolder viewHolder, int position, List<Object> payloads) {
    Checks.checkNotNullParameter(viewHolder, "viewHolder");
    Checks.checkNotNullParameter(payloads, "payloads");
    boolean empty = payloads.isEmpty();
    BindingHolder holder = (BindingHolder) viewHolder.binding;
    if (empty) {
      bind(holder, position, payloads);
    } else {
      Checks.checkNotNullExpressionValue(holder, "binding");
      updateViews((YearRangeBinding) holder);
    }
  }

  @Override
  public final BindingHolder initializeViewBinding(View view) {
    Checks.checkNotNullParameter(view, "view");
    // id is updated before each required lookup, so the exception names the first child that is
    // missing. The two input area frames are looked up with no null check and may be null. Four
    // MaterialButtons and a MaterialTextView must exist but are not kept in the binding.
    int id = 2131361964;
    if ((MaterialButton) ViewBinder.findChildView(2131361964, view) != null) {
      id = 2131361965;
      if ((MaterialButton) ViewBinder.findChildView(2131361965, view) != null) {
        id = 2131361983;
        if ((MaterialButton) ViewBinder.findChildView(2131361983, view) != null) {
          id = 2131361984;
          if ((MaterialButton) ViewBinder.findChildView(2131361984, view) != null) {
            id = 2131362124;
            var fromInput = (AppCompatEditText) ViewBinder.findChildView(2131362124, view);
            if (fromInput != null) {
              id = 2131362127;
              var toInput = (AppCompatEditText) ViewBinder.findChildView(2131362127, view);
              if (toInput != null) {
                FrameLayout fromInputArea = (FrameLayout) ViewBinder.findChildView(2131362213, view);
                id = 2131362214;
                FrameLayout fromMinus = (FrameLayout) ViewBinder.findChildView(2131362214, view);
                if (fromMinus != null) {
                  id = 2131362215;
                  FrameLayout fromPlus = (FrameLayout) ViewBinder.findChildView(2131362215, view);
                  if (fromPlus != null) {
                    FrameLayout toInputArea = (FrameLayout) ViewBinder.findChildView(2131362238, view);
                    id = 2131362239;
                    FrameLayout toMinus = (FrameLayout) ViewBinder.findChildView(2131362239, view);
                    if (toMinus != null) {
                      id = 2131362240;
                      FrameLayout toPlus = (FrameLayout) ViewBinder.findChildView(2131362240, view);
                      if (toPlus != null) {
                        id = 2131362960;
                        if ((MaterialTextView) ViewBinder.findChildView(2131362960, view) != null) {
                          return new YearRangeBinding((LinearLayout) view, fromInput, toInput, fromInputArea, fromMinus, fromPlus, toInputArea, toMinus, toPlus);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public final void notifyRangeChanged() {
    Integer fromValue = this.fromYear;
    Integer toValue = this.toYear;
    // Reads the fields at call time, so it must run after a step has stored the new values.
    this.callback.invoke(fromValue, toValue);
  }

  public final void updateViews(YearRangeBinding binding) {
    try {
      this.updating = true;
      int fromValue = this.fromYear;
      int toValue = this.toYear;
      var otherFrom = String.valueOf(fromValue);
      var otherTo = String.valueOf(toValue);
      var fromInput = binding.fromInput;
      var toInput = binding.toInput;

      try {
        var fromText = fromInput.getText();
        // Text is written only when it differs, so an unchanged value is not reset and its
        // watchers do not fire. Example: fromYear 2005 with field text "2005" skips setText, while
        // text "200" is replaced with "2005".
        if (!Checks.areEqual(fromText != null ? fromText.toString() : null, otherFrom)) {
          fromInput.setText(otherFrom);
        }
        var toText = toInput.getText();
        if (!Checks.areEqual(toText != null ? toText.toString() : null, otherTo)) {
          toInput.setText(otherTo);
        }
      } finally {
        this.updating = false;
      }
      FrameLayout fromMinus = binding.fromMinus;
      Checks.checkNotNullExpressionValue(fromMinus, "flFromMinus");
      // A button is enabled only when a step in its direction can still move the year, so at
      // fromYear equal to minYear the from minus button is dimmed.
      setButtonEnabled(fromMinus, fromYear > minYear);
      FrameLayout fromPlus = binding.fromPlus;
      Checks.checkNotNullExpressionValue(fromPlus, "flFromPlus");
      setButtonEnabled(fromPlus, fromYear < maxYear);
      FrameLayout toMinus = binding.toMinus;
      Checks.checkNotNullExpressionValue(toMinus, "flToMinus");
      setButtonEnabled(toMinus, toYear > minYear);
      FrameLayout toPlus = binding.toPlus;
      Checks.checkNotNullExpressionValue(toPlus, "flToPlus");
      setButtonEnabled(toPlus, toYear < maxYear);
    } catch (Throwable undeclared) {
      // Any throwable is passed on unchanged through rethrow, so checked exceptions need no throws
      // clause.
      throw rethrow(undeclared);
    }
  }

  public final void setupEditText(AppCompatEditText editText, DownloadOnceContinuation onFocus, MangaRowMapper storeWatcher) {
    // Long click is turned off and both action mode callbacks are the no-op instance, so no
    // selection or paste menu appears. On television the keyboard does not open on focus, and
    // EditTextKeyListener opens it on a key press instead. storeWatcher receives the
    // SwitchTextWatcher added here.
    editText.setLongClickable(false);
    NoOpActionModeCallback actionModeCallback = NoOpActionModeCallback.INSTANCE;
    editText.setCustomSelectionActionModeCallback(actionModeCallback);
    editText.setCustomInsertionActionModeCallback(actionModeCallback);
    Context context = editText.getContext();
    Checks.checkNotNullExpressionValue(context, "getContext(...)");
    if (Checks.isTelevision(context)) {
      editText.setShowSoftInputOnFocus(false);
      editText.setOnKeyListener(new EditTextKeyListener(this, editText));
    }
    editText.setOnFocusChangeListener(new FocusChangeListener(onFocus, 1, editText));
    editText.setOnEditorActionListener(new EditorActionHandler(0, editText));
    SwitchTextWatcher watcher = new SwitchTextWatcher(2, this);
    editText.addTextChangedListener(watcher);
    storeWatcher.invoke(watcher);
  }

  public final void stepFrom(YearRangeBinding binding, int delta) {
    // Focus is cleared and the keyboard hidden on every step, even one that then changes nothing.
    binding.fromInput.clearFocus();
    binding.toInput.clearFocus();
    var root = binding.root;
    Checks.checkNotNullExpressionValue(root, "getRoot(...)");
    DisposableFactory.hideKeyboard(root);

    int newValue = CoroutineUtils.clamp(fromYear + delta, minYear, maxYear);
    // Example: fromYear 2010, toYear 2010, delta 1. If clamp gives 2011, fromYear and toYear both
    // become 2011, the views redraw and the callback gets (2011, 2011). If clamp gives back 2010
    // at maxYear, the method returns with no redraw and no callback.
    if (newValue == fromYear) return;
    fromYear = newValue;
    if (toYear < newValue) {
      toYear = newValue;
    }
    this.updateViews(binding);
    notifyRangeChanged();
  }

  public final void stepTo(YearRangeBinding binding, int delta) {
    binding.fromInput.clearFocus();
    binding.toInput.clearFocus();
    var root = binding.root;
    Checks.checkNotNullExpressionValue(root, "getRoot(...)");
    DisposableFactory.hideKeyboard(root);
    int newValue = CoroutineUtils.clamp(toYear + delta, minYear, maxYear);
    // Example: fromYear 2015, toYear 2015, delta -1. If clamp gives 2014, toYear drops to 2014 and
    // fromYear is pulled down to 2014 with it before the redraw and the callback.
    if (newValue == toYear) return;
    toYear = newValue;
    if (fromYear > newValue) {
      fromYear = newValue;
    }
    this.updateViews(binding);
    notifyRangeChanged();
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so this unchecked cast never fails and the original throwable is thrown
    // whatever its type; the return type only lets a caller write throw rethrow(...).
    throw (T) thrown;
  }
}
