package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mg.yurao.R;

/**
 * The views of the bubble-model download dialog (BubbleModelDownloadDialog), built in code: the
 * status line, the progress bar, and the close and action buttons under them.
 */
public final class BubbleDownloadBinding {
    public final LinearLayout root;
    public final TextView statusText;
    public final ProgressBar progressBar;
    public final Button closeButton;
    public final Button actionButton;

    public BubbleDownloadBinding(Context context) {
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        statusText = new TextView(context);
        statusText.setText(R.string.bubble_model_download_prompt);
        root.addView(statusText);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        root.addView(progressBar);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        closeButton = new Button(context);
        closeButton.setText(R.string.bubble_model_cancel_btn);
        buttons.addView(closeButton);
        actionButton = new Button(context);
        buttons.addView(actionButton);
        root.addView(buttons);
    }
}
