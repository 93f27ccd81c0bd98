/*
 * Inserts each clip item as text into the target TextView. The first item replaces the current
 * selection and the rest are appended on new lines.
 */
package app.widget;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

/**
 * (androidx.core's TextViewOnReceiveContentListener: OnReceiveContentListener over ContentInfoCompat.)
 * Pastes clip items into the TextView's Editable and returns null when done. Content whose source
 * type is 2 is passed back untouched.
 */
public final class ReceiveContentListener implements OnReceiveContentListener {
    @Override
    public final ContentInfoCompat onReceiveContent(View view, ContentInfoCompat receivedContent) {
        // Level 3 is Log.DEBUG, so the content is logged only when debug logging is on for this
        // tag.
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + receivedContent);
        }
        if (receivedContent.getSource() == 2) {
            return receivedContent;
        }
        ContentInfoCompat source = receivedContent;
        ClipData clip = source.getClip();
        int flags = source.getFlags();
        TextView textView = (TextView) view;
        Editable editableText = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean inserted = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence coerceToStyledText;
            // Flag bit 1 asks for plain text: the item is coerced to text and any spans are
            // dropped through toString. Otherwise styled text is kept.
            if ((flags & 1) != 0) {
                coerceToStyledText = item.coerceToText(context);
                if (coerceToStyledText instanceof Spanned) {
                    coerceToStyledText = coerceToStyledText.toString();
                }
            } else {
                coerceToStyledText = item.coerceToStyledText(context);
            }
            // Items that give no text are skipped; if none gives text, the field is left unchanged
            // and null is still returned.
            if (coerceToStyledText != null) {
                if (!inserted) {
                    int selectionStart = Selection.getSelectionStart(editableText);
                    int selectionEnd = Selection.getSelectionEnd(editableText);
                    // Start and end are ordered because a selection can run backwards, and clamped
                    // to 0 when there is no selection (-1). The cursor moves to the end before the
                    // range is replaced.
                    int min = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int max = Math.max(0, Math.max(selectionStart, selectionEnd));
                    Selection.setSelection(editableText, max);
                    editableText.replace(min, max, coerceToStyledText);
                    inserted = true;
                } else {
                    // Later items go at the current selection end, each after a newline.
                    editableText.insert(Selection.getSelectionEnd(editableText), "\n");
                    editableText.insert(Selection.getSelectionEnd(editableText), coerceToStyledText);
                }
            }
        }
        return null;
    }
}
