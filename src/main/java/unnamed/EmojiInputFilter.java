/*
 * Applies emoji replacement to text entering a TextView through an InputFilter. When emoji data
 * has already loaded, each inserted fragment is processed on the way in. While loading is pending,
 * the filter registers a callback that holds only weak references; once loading finishes, that
 * callback reprocesses the view's whole text and restores the selection. The callback finds this
 * filter in the view's filter array, so it acts only while the filter is still installed.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;
    public WeakInitListener listener;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int n, int n2, Spanned spanned, int n3, int n4) {
        // In the layout editor, text passes through unchanged.
        TextView textView = this.textView;
        if (textView.isInEditMode()) {
            return charSequence;
        }
        // EmojiCompat load states are 0 loading, 1 succeeded, 2 failed and 3 default. Failed and
        // any unknown state return the input untouched, while 0 and 3 fall through to the callback
        // registration below.
        int n5 = EmojiCompat.get().getLoadState();
        if (n5 != 0) {
            if (n5 == 1) {
                // Skips processing when the view's own full text is being set into an empty buffer
                // (source is getText(), dest is empty, dstart = dend = 0) and when source is null.
                if (n4 == 0 && n3 == 0 && spanned.length() == 0 && charSequence == textView.getText() || charSequence == null) {
                    return charSequence;
                }
                // Only the inserted range is processed: with start 2 and end 5 on a 7-character
                // source, characters 2 to 4 are passed on.
                if (n != 0 || n2 != charSequence.length()) {
                    charSequence = charSequence.subSequence(n, n2);
                }
                return EmojiCompat.get().process(charSequence, 0, charSequence.length());
            }
            if (n5 != 3) {
                return charSequence;
            }
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        if (this.listener == null) {
            // The listener is created once and reused, but registerInitCallback is called on every
            // filter pass made while loading is pending.
            this.listener = new WeakInitListener(textView, this);
        }
        emojiCompat.registerInitCallback(this.listener);
        return charSequence;
    }

    public static final class WeakInitListener
            extends EmojiCompat.InitCallback {
        public final WeakReference viewRef;
        public final WeakReference filterRef;

        public WeakInitListener(TextView textView, EmojiInputFilter emojiInputFilter) {
            // Weak references let the view and the filter be collected while the callback waits
            // inside EmojiCompat.
            this.viewRef = new WeakReference<>(textView);
            this.filterRef = new WeakReference<>(emojiInputFilter);
        }

        @Override
        public final void onInitialized() {
            super.onInitialized();
            TextView textView = (TextView) this.viewRef.get();
            InputFilter emojiInputFilter = (InputFilter) this.filterRef.get();
            if (emojiInputFilter != null && textView != null) {
                InputFilter[] inputFilterArray = textView.getFilters();
                if (inputFilterArray != null) {
                    for (int i = 0; i < inputFilterArray.length; ++i) {
                        // The callback acts only if this filter is still in the view's filters; if
                        // the filter was removed, the text is left alone.
                        if (inputFilterArray[i] != emojiInputFilter) continue;
                        if (!textView.isAttachedToWindow()) {
                            return;
                        }
                        CharSequence text = textView.getText();
                        EmojiCompat emojiCompat = EmojiCompat.get();
                        int n = text == null ? 0 : text.length();
                        CharSequence charSequence = emojiCompat.process(text, 0, n);
                        // When process hands back the same instance, the view is not reset.
                        if (text == charSequence) {
                            return;
                        }
                        // Selection is read from the processed text before setText so it can be
                        // reapplied afterwards. A missing start or end is -1, and whichever end
                        // exists becomes the cursor.
                        int n2 = Selection.getSelectionStart(charSequence);
                        int n3 = Selection.getSelectionEnd(charSequence);
                        textView.setText(charSequence);
                        if (charSequence instanceof Spannable) {
                            Spannable spannable = (Spannable) charSequence;
                            if (n2 >= 0 && n3 >= 0) {
                                Selection.setSelection(spannable, n2, n3);
                                return;
                            }
                            if (n2 >= 0) {
                                Selection.setSelection(spannable, n2);
                                return;
                            }
                            if (n3 >= 0) {
                                Selection.setSelection(spannable, n3);
                                return;
                            }
                        }
                        return;
                    }
                }
            }
        }
    }
}
