package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import com.mg.yurao.web.activity.WebActivity;

/**
 * Tapping the span opens url with title in WebActivity, started from the dialog's hostContext.
 */
public final class LinkSpan extends ClickableSpan {
    public final String title;
    public final String url;
    public final PrivacyDialog dialog;

    public LinkSpan(PrivacyDialog privacyDialog, String title, String url) {
        super();
        this.dialog = privacyDialog;
        this.title = title;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        WebActivity.start(this.dialog.hostContext, title, url);
    }
}
