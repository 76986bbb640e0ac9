package unnamed;

import com.mg.yurao.module.history.ConversationHistoryDetailActivity;
import com.mg.yurao.vo.ConversationDateGroup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Day row of the conversation history (kind 0): opens that day's conversations.
 */
public final class DateGroupClickListener implements ConversationDateGroupAdapter.GroupClickListener {
    public final Object target;
    public final int kind;

    public DateGroupClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onGroupClick(ConversationDateGroup group) {
        if (kind != 0) {
            return;
        }
        ConversationHistoryFragment fragment = (ConversationHistoryFragment) target;
        if (!fragment.isAdded()) {
            return;
        }
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(group.dateMillis));
        ConversationHistoryDetailActivity.start(fragment.requireContext(), date, group.dateMillis);
    }
}
