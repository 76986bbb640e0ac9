package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.mg.yurao.R;

/**
 * The copy entry of the history detail text popup: puts the text on the clipboard (labelled as
 * the original or the translated text), shows a toast, then closes the popup.
 */
public final class CopyClickListener implements View.OnClickListener {
    public final ConversationHistoryDetailFragment fragment;
    public final String text;
    public final boolean original;
    public final PopupWindow popupWindow;

    public CopyClickListener(ConversationHistoryDetailFragment fragment, String text, boolean original, PopupWindow popupWindow) {
        this.fragment = fragment;
        this.text = text;
        this.original = original;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        Context context = fragment.getContext();
        // Empty text only shows a toast, and the clipboard is left untouched.
        if (context != null) {
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(context, R.string.no_content_to_copy, Toast.LENGTH_SHORT).show();
            } else {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(
                        context.getString(original ? R.string.original_text : R.string.translated_text), text));
                Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
            }
        }
        // The popup is dismissed whether or not anything was copied.
        popupWindow.dismiss();
    }
}
