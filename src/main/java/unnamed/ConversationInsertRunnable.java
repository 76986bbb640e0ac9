package unnamed;

import com.mg.translation.floatview.ConversationResultView;

/**
 * Conversation float panel (mode 1): a new entry was appended at `position`; the list shows the
 * row and, unless the user is touching the list, scrolls to it.
 */
public final class ConversationInsertRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final int position;

    public ConversationInsertRunnable(Object target, int position, int mode) {
        this.target = target;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public final void run() {
        ConversationResultView view = (ConversationResultView) target;
        if (view.adapter == null) {
            return;
        }
        view.adapter.notifyItemInserted(position);
        // 手指按在列表上时不打断用户的滚动
        if (!view.touching) {
            view.binding.listView.scrollToPosition(position);
        }
    }
}
