/*
 * Applies translated text to a view and hides its progress bar, but only if the view is still
 * tagged with the same conversation entry.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mg.translation.vo.ConversationVO;

public final class TranslationTextUpdater implements Runnable {
    public final TextView textView;
    public final ConversationVO conversationVO;
    public final String text;
    public final ProgressBar progressBar;

    public TranslationTextUpdater(TextView textView, ConversationVO conversationVO, String text, ProgressBar progressBar) {
        this.textView = textView;
        this.conversationVO = conversationVO;
        this.text = text;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        TextView view = this.textView;
        // the view may have been recycled for another conversation entry
        if (view.getTag() != this.conversationVO) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setText(this.text);
        // The progress bar is hidden only when the text has been applied, so a skipped run leaves
        // it visible.
        this.progressBar.setVisibility(View.GONE);
    }
}
