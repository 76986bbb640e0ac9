/*
 * Click handler for a conversation row that copies the item's destination content to the clipboard
 * and confirms with a short toast.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.mg.translation.vo.ConversationVO;

public final class CopyTextClickListener implements View.OnClickListener {
    public final ConversationVO conversation;
    public final ConversationAdapter owner;

    public CopyTextClickListener(ConversationAdapter conversationAdapter, ConversationVO conversationVO) {
        this.conversation = conversationVO;
        this.owner = conversationAdapter;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.owner.context;
        // The text is read at click time, so later changes to the same conversation object are
        // what gets copied.
        AppHelper.copyToClipboard(context, this.conversation.getDestContent());
        // The adapter's context supplies both the clipboard and the message.
        Toast.makeText(context, context.getString(StringResources.translate_copy_str), Toast.LENGTH_SHORT).show();
    }
}
