/*
 * Fragment that shows a page in an X5WebView. newInstance stores a title, a URL and a skip flag in
 * the arguments, and onCreate copies them into fields. onViewCreated binds the web view,
 * configures it, registers a JavaScript bridge and loads the URL. showState switches between the
 * web view, a layout with a click listener and a progress bar. onDestroy tears down the web view
 * and posts a "pay" event whenever a URL was set.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.yurao.R;
import com.mg.yurao.web.base.X5WebView;
import com.mg.yurao.web.webjs.PayJavaScriptInterface;
import com.mg.yurao.web.webjs.PayJavaScriptListen;

public class WebFragment extends BaseBindingFragment<FragmentWebBinding> {
    public String title;
    public String url;
    public boolean wasLoaded;
    public X5WebView webView;
    /**
     * Starts true, but onCreate overwrites it whenever arguments exist, and Bundle.getBoolean
     * gives false if the key is absent.
     */
    public boolean skippable = true;
    public boolean showToolbar = true;

    /**
     * Uses ACTION_VIEW with FLAG_ACTIVITY_NEW_TASK; any exception, such as no app handling the
     * URI, is swallowed and the call returns quietly.
     */
    public static void openExternalLink(WebFragment fragment, String strUri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUri));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            fragment.startActivity(intent);
        } catch (Exception e) {
            return;
        }
    }

    public static WebFragment newInstance(String title, String url, boolean isSkip) {
        Bundle args = new Bundle();
        args.putString("start_web_title", title);
        args.putString("start_web_url", url);
        args.putBoolean("start_web_isskip", isSkip);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    public void initData() {
        super.initData();
        // Assigns webView from the binding; onViewCreated calls this first because every later
        // step there checks or uses the field.
        webView = mViewDataBinding.webView;
    }

    @Override
    public void initObserveForever() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle data = getArguments();
        if (data != null) {
            title = data.getString("start_web_title");
            url = data.getString("start_web_url");
            skippable = data.getBoolean("start_web_isskip");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (webView != null) {
            // Clearing the cache with true also removes disk files. The view is detached from its
            // parent before destroy, and nulling the field makes showState skip the destroyed
            // view.
            webView.clearHistory();
            webView.clearAnimation();
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearMatches();
            final ViewParent m_parent = webView.getParent();
            if (m_parent instanceof ViewGroup) {
                final ViewGroup parentGroup = (ViewGroup) m_parent;
                parentGroup.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }

        if (url != null) {
            // Posted whenever a URL was set, whether or not the page loaded.
            LiveEventBus.get(AppLinks.PAY_CHANGE_KEY, String.class).post("pay");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();

        // A non-empty title clears the showToolbar flag and passes the title to the inherited
        // showToolbar(String), which shares the field's name.
        if (!TextUtils.isEmpty(title)) showToolbar = false;

        if (!TextUtils.isEmpty(title)) showToolbar(title);

        if (webView != null) {
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setLoadsImagesAutomatically(true);
            // JavaScript must be on for the bridge registered below to be callable from the page.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setSupportMultipleWindows(true);
            webView.setWebChromeClient(new BrowserChromeClient(this));
            webView.setWebViewClient(new BrowserWebViewClient(this));
            // The page's user-info and close messages need nothing here (SecureUtils' empty
            // PayJavaScriptListen, whose Kotlin file is not built yet).
            PayJavaScriptInterface pjsi = new PayJavaScriptInterface(new PayJavaScriptListen() {
                @Override
                public void newuserinfo(String userinfostr) {
                }

                @Override
                public void finish() {
                }
            });
            // Page scripts reach the bridge as the global object mghdweb, and it applies to pages
            // loaded after this call, which is why it comes before loadUrl.
            webView.addJavascriptInterface(pjsi, "mghdweb");

        }

        if (webView == null) return;

        webView.loadUrl(url);
    }

    @Override
    public void removeObserveForever() {

    }

    /**
     * State 1 shows the web view and hides leftLayout and the progress bar. State 0 hides the web
     * view, shows leftLayout with a ClickDispatcher3 listener and hides the progress bar. State 2
     * shows both the progress bar and the web view. Any other value changes nothing, and so does a
     * destroyed web view.
     */
    public void showState(int state) {
        if (webView == null) return;
        if (state == 1) {
            if (View.GONE == webView.getVisibility()) {
                webView.setVisibility(View.VISIBLE);
            }
            if (mViewDataBinding.leftLayout.getVisibility() == View.VISIBLE) {
                mViewDataBinding.leftLayout.setVisibility(View.GONE);
            }
            if (mViewDataBinding.progressBar.getVisibility() == View.VISIBLE) {
                mViewDataBinding.progressBar.setVisibility(View.GONE);
            }
            return;
        }

        if (state == 0) {
            webView.setVisibility(View.GONE);
            mViewDataBinding.leftLayout.setVisibility(View.VISIBLE);
            mViewDataBinding.progressBar.setVisibility(View.GONE);
            mViewDataBinding.leftLayout.setOnClickListener(new ClickDispatcher3(this, 11));
            return;
        }

        if (state == 2) {
            if (View.GONE == mViewDataBinding.progressBar.getVisibility()) {
                mViewDataBinding.progressBar.setVisibility(View.VISIBLE);
            }
            if (View.GONE == webView.getVisibility()) {
                webView.setVisibility(View.VISIBLE);
            }
            if (mViewDataBinding.leftLayout.getVisibility() == View.VISIBLE) {
                mViewDataBinding.leftLayout.setVisibility(View.GONE);
            }
            return;
        }

    }
}
