/*
 * Click handler shared by two adapters, with kind choosing how owner and item are cast. Kind 0
 * forwards a ConversationDateGroup to the conversation adapter's group listener. Any other kind
 * forwards a DocTranslateTask to the task adapter's action listener, reached through the view
 * holder.
 */
package unnamed;

import android.view.View;

import com.mg.yurao.module.file.database.entities.DocTranslateTask;
import com.mg.yurao.vo.ConversationDateGroup;

public final class DualArgClickListener implements View.OnClickListener {
	public final int kind;
	/**
	 * Its runtime type must match kind, or the cast in onClick throws ClassCastException.
	 */
	public final Object owner;
	public final Object item;

	public DualArgClickListener(Object owner, Object item, int i) {
		this.kind = i;
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		int i = this.kind;
		Object item = this.item;
		Object owner = this.owner;
		switch (i) {
			case 0:
				ConversationDateGroupAdapter conversationDateGroupAdapter = (ConversationDateGroupAdapter) owner;
				ConversationDateGroup conversationDateGroup = (ConversationDateGroup) item;
				ConversationDateGroupAdapter.GroupClickListener groupClickListener = conversationDateGroupAdapter.groupClickListener;
				// The listener may be unset; the click is then ignored.
				if (groupClickListener != null) {
					groupClickListener.onGroupClick(conversationDateGroup);
					return;
				}
				return;
			default:
				DocTaskAdapter.DocTaskViewHolder taskHolder = (DocTaskAdapter.DocTaskViewHolder) owner;
				DocTranslateTask docTranslateTask = (DocTranslateTask) item;
				// The listener is read at click time, so one set after binding still receives the
				// click.
				DocTaskAdapter.DocTaskActionListener taskListener = taskHolder.adapter.listener;
				if (taskListener != null) {
					taskListener.onOpenTask(docTranslateTask);
					return;
				}
				return;
		}
	}
}
