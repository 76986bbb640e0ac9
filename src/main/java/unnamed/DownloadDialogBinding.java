package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of translation_download_view, the offline model download dialog: the dimmed backdrop
 * (root), the dialog card, its progress bar, the message line and the cancel and retry buttons.
 */
public abstract class DownloadDialogBinding extends BaseBinding {
    public final RelativeLayout backgroundView;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final TextView messageText;
    public final TextView cancelButton;
    public final TextView retryButton;
    /** The same views under the names other callers use. */
    public final View rootLayout;
    public final View dialogBackground;
    public final View dialogContent;
    public final View progressLayout;
    public final TextView statusText;
    public final TextView errorText;
    public final TextView progressText;
    public final TextView actionButton;
    public final TextView actionText;

    public DownloadDialogBinding(Object bindingComponent, View root, RelativeLayout backgroundView,
            LinearLayout contentLayout, ProgressBar progressBar, TextView messageText,
            TextView cancelButton, TextView retryButton) {
        super(root, 0, bindingComponent);
        this.backgroundView = backgroundView;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.cancelButton = cancelButton;
        this.retryButton = retryButton;
        this.rootLayout = backgroundView;
        this.dialogBackground = backgroundView;
        this.dialogContent = contentLayout;
        this.progressLayout = progressBar;
        // Status, error and progress lines all show in the one message line of the layout.
        this.statusText = messageText;
        this.errorText = messageText;
        this.progressText = messageText;
        this.actionButton = retryButton;
        this.actionText = retryButton;
    }
}
