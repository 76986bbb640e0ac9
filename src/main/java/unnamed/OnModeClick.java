package unnamed;

import android.text.TextUtils;
import android.view.View;

/**
 * Click listener with one payload. kind picks the branch; target and payload are cast to the
 * types that branch expects.
 */
public final class OnModeClick implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public OnModeClick(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Original text of a history row: passed on with true (the translated text passes
                // false). Empty text or no listener does nothing.
                ConversationHistoryBubbleAdapter adapter = (ConversationHistoryBubbleAdapter) target;
                String text = (String) payload;
                if (adapter.textClickListener != null && !TextUtils.isEmpty(text)) {
                    adapter.textClickListener.onTextClick(text, true, view);
                }
                return;
            }
            case 2:
                // Home function entry: a short click runs the function (the long click explains it).
                ((HomeFragment) target).handleFunctionClick((FunctionDialog.FunctionType) payload);
                return;
            default:
                return;
        }
    }
}
