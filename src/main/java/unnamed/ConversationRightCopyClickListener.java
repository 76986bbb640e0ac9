package unnamed;

import android.view.View;

import com.mg.translation.vo.ConversationVO;

/**
 * One click listener shared by three screens. The operation decides how target and argument are
 * cast, so both must match the case they were built for.
 */
public final class ConversationRightCopyClickListener implements View.OnClickListener {
    public final int operation;
    public final Object target;
    public final Object argument;

    public ConversationRightCopyClickListener(Object target, Object argument, int operation) {
        this.operation = operation;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int operation = this.operation;
        Object argument = this.argument;
        Object target = this.target;
        switch (operation) {
            case 0:
                ConversationAdapterDelegate conversationAdapterDelegate = (ConversationAdapterDelegate) target;
                ConversationVO conversationVO = (ConversationVO) argument;
                ConversationActionsListener conversationActionsListener = conversationAdapterDelegate.host.adapterHost;
                // The listener may be unset, in which case the click is ignored.
                if (conversationActionsListener != null) {
                    conversationActionsListener.copyContent(conversationVO, true);
                    return;
                }
                return;
            // Operation 1 (a second conversation list's item click, ConversationAdapter2) is not
            // here: that adapter and its item class exist nowhere in the app and nothing builds this
            // holder with 1.
            // Any operation other than 0 or 1 lands here. Target must then be an
            // ImageEditorFragment and argument a String, shown through the fragment's child
            // manager.
            default:
                // the message is shown over the editor; the helper named at this call exists nowhere
                ImageEditorFragment editorFragment = (ImageEditorFragment) target;
                android.widget.Toast.makeText(editorFragment.requireContext(), (String) argument, android.widget.Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
