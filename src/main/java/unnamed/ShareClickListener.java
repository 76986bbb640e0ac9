/*
 * Handles the share item of a conversation-history popup: it offers the captured text to other
 * apps through the system share chooser, then closes the popup.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.mg.yurao.R;

public final class ShareClickListener implements View.OnClickListener {
    public final ConversationHistoryDetailFragment fragment;
    public final String text;
    public final PopupWindow popupWindow;

    public ShareClickListener(ConversationHistoryDetailFragment conversationHistoryDetailFragment, String str, PopupWindow popupWindow) {
        this.fragment = conversationHistoryDetailFragment;
        this.text = str;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConversationHistoryDetailFragment conversationHistoryDetailFragment = this.fragment;
        String str = this.text;
        PopupWindow popupWindow = this.popupWindow;
        // Null or empty text skips sharing, but the popup is still dismissed below.
        if (!TextUtils.isEmpty(str)) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, str);
            // Wrapping the plain-text send intent in a chooser titled with the share string makes
            // the user pick a target app each time.
            conversationHistoryDetailFragment.startActivity(Intent.createChooser(intent, conversationHistoryDetailFragment.getString(R.string.share)));
        }
        popupWindow.dismiss();
    }
}
