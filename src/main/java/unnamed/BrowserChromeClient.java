package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Page title and load progress of WebFragment's WebView.
 */
public final class BrowserChromeClient extends WebChromeClient {
    public final WebFragment host;

    public BrowserChromeClient(WebFragment fragment) {
        this.host = fragment;
    }

    /**
     * A page opened without a title shows the page's own title in the toolbar.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (host.isAdded() && host.showToolbar) {
            host.showToolbar(title);
        }
    }

    /**
     * While loading the progress bar shows over the page (state 2); at 100 the page shows alone
     * (state 1).
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (!host.isAdded() || host.mViewDataBinding == null) {
            return;
        }
        if (newProgress == 100) {
            host.mViewDataBinding.progressBar.setVisibility(View.INVISIBLE);
            host.wasLoaded = true;
            host.showState(1);
        } else {
            host.wasLoaded = false;
            host.showState(2);
        }
    }
}
