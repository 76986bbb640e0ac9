package unnamed;

import android.view.View;

import com.mg.translation.vo.ConversationVO;

/**
 * One click listener shared by three screens. The operation decides how target and argument are
 * cast, so both must match the case they were built for.
 */
public final class ClickHandler9 implements View.OnClickListener {
    public final int operation;
    public final Object target;
    public final Object argument;

    public ClickHandler9(Object target, Object argument, int operation) {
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
                ConversationActionsListener conversationActionsListener = conversationAdapterDelegate.adapter.actionsListener;
                // The listener may be unset, in which case the click is ignored.
                if (conversationActionsListener != null) {
                    conversationActionsListener.copyContent(conversationVO, true);
                    return;
                }
                return;
            case 1:
                ConversationAdapter2.ItemHolder itemHolder = (ConversationAdapter2.ItemHolder) target;
                ConversationModel.ConversationItem conversationItem = (ConversationModel.ConversationItem) argument;
                ConversationAdapter2.OnItemClickListener itemClickListener = itemHolder.adapter.itemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(conversationItem);
                    return;
                }
                return;
            // Any operation other than 0 or 1 lands here. Target must then be an
            // ImageEditorFragment and argument a String, shown through the fragment's child
            // manager.
            default:
                FragmentUtils.show(((ImageEditorFragment) target).getChildFragmentManager(), (String) argument);
                return;
        }
    }
}
