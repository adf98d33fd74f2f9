/*
 * Wraps an editor's InputConnection so that deleting surrounding text can remove an emoji sequence
 * as one unit through EmojiCompat, falling back to the wrapped connection otherwise. The nested
 * delegate does the EmojiCompat work and also updates the EditorInfo once during construction; a
 * different delegate can be passed in through the four-argument constructor.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final TextView textView;
    public final EmojiDelegate emojiDelegate;

    public EmojiInputConnection(TextView textView, InputConnection inputConnection,
                         EditorInfo editorInfo) {
        this(textView, inputConnection, editorInfo, new EmojiDelegate());
    }

    public EmojiInputConnection(TextView textView, InputConnection inputConnection,
                         EditorInfo editorInfo, EmojiDelegate emojiDelegate) {
        // The false flag makes the wrapper immutable, so setTarget cannot swap the wrapped
        // connection later.
        super(inputConnection, false);
        this.textView = textView;
        this.emojiDelegate = emojiDelegate;

        emojiDelegate.updateEditorInfo(editorInfo);
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // The delegate runs first; the plain deletion on the wrapped connection runs only when the
        // delegate returns false.
        return emojiDelegate.handleDelete(this, getEditable(), beforeLength, afterLength, false)
                || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return emojiDelegate.handleDelete(this, getEditable(), beforeLength, afterLength, true)
                || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    public final Editable getEditable() {
        return textView.getEditableText();
    }

    public static class EmojiDelegate {
        public void updateEditorInfo(EditorInfo editorInfo) {
            // EmojiCompat.get() throws when EmojiCompat was never initialised, so without
            // configuration the EditorInfo is left untouched.
            if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().updateEditorInfo(editorInfo);
            }
        }

        public boolean handleDelete(InputConnection inputConnection, Editable editable,
                             int beforeLength, int afterLength, boolean isInCodePoints) {
            return EmojiCompat.handleDeleteSurroundingText(inputConnection, editable, beforeLength, afterLength,
                    isInCodePoints);
        }
    }
}
