package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mg.yurao.R;

/**
 * Text taps in the conversation history rows. Kind 2: the day's conversation detail
 * (ConversationHistoryDetailFragment) copies the tapped original or translated text.
 */
public final class TextClickCallback implements ConversationHistoryBubbleAdapter.OnTextClickListener {
    public final Object target;
    public final int kind;

    public TextClickCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onTextClick(String text, boolean isOrig, View anchorView) {
        switch (this.kind) {
            case 2: {
                ConversationHistoryDetailFragment fragment = (ConversationHistoryDetailFragment) this.target;
                // Taps after detach or on an empty bubble do nothing.
                Context context = fragment.getContext();
                if (context == null || TextUtils.isEmpty(text)) {
                    return;
                }
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label says which side of the conversation was copied.
                clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(isOrig ? R.string.original_text : R.string.translated_text), text));
                Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                break;
        }
    }
}
