/*
 * Handles a click in one of two ways, chosen by kind. Kind 0 asks the adapter host's listener to
 * speak a conversation's content. Any other kind has a long-press menu view run a runnable through
 * pressThenRun.
 */
package unnamed;

import android.view.View;

import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.mode.LongPressMenuView;
import com.mg.translation.vo.ConversationVO;

public final class ConversationSpeakClickListener implements View.OnClickListener {
	
	public final Object data;
	public final int kind;
	public final Object source;
	
	public ConversationSpeakClickListener(Object p0, Object p1, int kind) {
		super();
		this.kind = kind;
		this.source = p0;
		this.data = p1;
	}
	
	@Override
	public final void onClick(View p0) {
		switch (kind) {
		case 0 -> {
			var delegate = (ConversationAdapterDelegate) source;
			var conversation = (ConversationVO) data;
			var listener = delegate.host.adapterHost;
			// The host's listener may be absent, in which case the click does nothing.
			if (listener != null) {
				listener.speakContent(conversation, false);
			}
			return;
		}
		default -> {
			BaseFloatView menuView = (LongPressMenuView) source;
			var runnable = (Runnable) data;
			int flag = LongPressMenuView.DEFAULT_FLAG;
			// The runnable is wrapped with the menu view in a DispatchTask of kind 6 before it is
			// passed on with the clicked view.
			menuView.pressThenRun(p0, new DispatchTask(menuView, runnable, 6));
			return;
		}
		}
	}
}
