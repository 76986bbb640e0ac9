/*
 * Hosts a WebView screen. Arguments read in onCreate supply the title, the URL and whether tapped
 * links open a new screen. onActivityCreated then applies the settings, installs the page and
 * script clients, and loads the URL. Progress and error callbacks from the WebView drive showView,
 * which switches between the page, a progress bar and a tap-to-retry error layout. Page titles
 * fill the action bar only while no explicit title is set, which mTitleEmpty tracks, and onDestroy
 * wipes the WebView's history, cache and form data.
 */
package com.mg.yurao.web.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.WebFragmentBinding;
import com.mg.yurao.module.pop.CommonDialog;
import com.mg.base.LogManager;
import com.mg.yurao.web.WebUtils;
import com.mg.yurao.web.activity.WebActivity;
import com.mg.yurao.web.base.X5WebView;
import com.mg.yurao.web.webjs.PayJavaScriptInterface;
import com.mg.yurao.web.webjs.PayJavaScriptListen;

public class WebFragment extends BaseFragment<WebFragmentBinding> {
    public static final int SDK_PAY_FLAG = 10001;
    /**
     * View-state flags passed to showView. ERROR_FLAG is never assigned, so it holds the int
     * default 0, which still differs from 1 and 2.
     */
    protected static int WEB_FLAG = 0x01;
    protected static int PROGRESS_FLAG = 0x02;
    protected static int ERROR_FLAG;
    protected static final String PROTOCAL_NAME = "mghdweb";
    /**
     * Controls whether user-tapped links open in a new WebActivity. If arguments exist but lack
     * the key, onCreate sets it to false, because Bundle.getBoolean defaults to false.
     */
    protected boolean mIsSkip = true;
    X5WebView mBbridgeWebView;
    private String mTitle;
    private String mUrl;
    /**
     * Stays true while no non-empty title has been given, which lets onReceivedTitle show the
     * page's own title.
     */
    private boolean mTitleEmpty = true;
    private CommonDialog mCommonDialog;
    private boolean mIsBlind;
    /**
     * Guards webViewLoadComplete so it fires once per load rather than on every repeated 100%
     * progress report.
     */
    private boolean mIsWebViewLoadComplete;

    public static WebFragment newInstance() {
        return new WebFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mTitle = arguments.getString("start_web_title");
            mUrl = arguments.getString("start_web_url");
            mIsSkip = arguments.getBoolean("start_web_isskip");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIsBlind) {
            mIsBlind = false;
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Settings, clients and the script interface are installed before loadUrl, so the first
        // navigation already goes through them.
        if (!TextUtils.isEmpty(mTitle)) {
            mTitleEmpty = false;
            showToolbar(mTitle);
        }
        initWebViewSetting();
        loadUrl();
    }

    @Override
    public void initView() {
        mBbridgeWebView = binding.webview;
    }

    // Stops any page still loading; onDestroy below clears the WebView's caches.
    @Override
    public void releaseResources() {
        if (mBbridgeWebView != null) {
            mBbridgeWebView.stopLoading();
        }
    }

    // Shows the page title in the host activity's action bar.
    private void showToolbar(String title) {
        if (getActivity() instanceof androidx.appcompat.app.AppCompatActivity) {
            androidx.appcompat.app.ActionBar ab = ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar();
            if (ab != null) {
                ab.show();
                ab.setTitle(title);
            }
        }
    }

    protected void skipOtherActivity(String url) {
        WebActivity.start(getActivity(), null, url);
    }

    public void setTitle(String title) {
        // An empty title does not clear the action bar. It only lets the next page title replace
        // the current one.
        if (!TextUtils.isEmpty(title)) {
            mTitleEmpty = false;
            showToolbar(title);
        } else {
            mTitleEmpty = true;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.web_fragment;
    }

    public void loadUrl() {
        // Like initWebViewSetting, this does nothing while mBbridgeWebView is still null.
        if (mBbridgeWebView == null) {
            return;
        }
        mBbridgeWebView.loadUrl(mUrl);
    }

    /**
     * Hook for subclasses, called from onProgressChanged once each load reaches 100%.
     */
    public void webViewLoadComplete() {
    }

    public void initWebViewSetting() {
        if (mBbridgeWebView == null) {
            return;
        }
        mBbridgeWebView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // On API 17 and above, page media can start playing without a user tap.
            mBbridgeWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        mBbridgeWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBbridgeWebView.getSettings().setLoadsImagesAutomatically(true);
        mBbridgeWebView.getSettings().setJavaScriptEnabled(true);
        mBbridgeWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        mBbridgeWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Applies only when no title came from the arguments or setTitle. The page title
                // also overwrites mTitle.
                if (mTitleEmpty) {
                    mTitle = title;
                    showToolbar(mTitle);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (getActivity() == null || binding == null) {
                    return;
                }
                // Example: progress reports of 10 and 60 show the progress bar. At 100 the bar is
                // hidden, webViewLoadComplete fires once and the page is shown. A later reload
                // reporting 20 clears the flag, so the hook fires again.
                if (newProgress == 100) {
                    binding.myProgress.setVisibility(View.GONE);
                    if (!mIsWebViewLoadComplete) {
                        mIsWebViewLoadComplete = true;
                        webViewLoadComplete();
                    }
                    showView(WEB_FLAG);
                } else {
                    mIsWebViewLoadComplete = false;
                    showView(PROGRESS_FLAG);
                }
            }
        });

        mBbridgeWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                LogManager.e("=======url======:" + url);
                if (!TextUtils.isEmpty(url) && url.contains("intent://")) {
                    return true;
                }

                // Schemes that WebUtils.parseScheme reports as handled are also kept out of the
                // WebView.
                if (WebUtils.parseScheme(getContext(), url)) {
                    return true;
                }

                // Redirects not triggered by a user tap stay in this WebView
                if (hitTestResult != null && hitTestResult.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                // When mIsSkip is set, a tapped link opens a new WebActivity with no title instead
                // of navigating here. Otherwise super keeps it in this WebView.
                if (mIsSkip) {
                    skipOtherActivity(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Legacy error callback. It swaps the page for the error layout, and tapping that
                // layout reloads mUrl.
                showView(ERROR_FLAG);
            }

        });

        PayJavaScriptInterface payjsif = new PayJavaScriptInterface(requireContext(), new PayJavaScriptListen() {
            @Override
            public void newuserinfo(String userinfostr) {

            }

            @Override
            public void finish() {

            }
        });
        // Page script reaches payjsif through a global object whose name is PROTOCAL_NAME.
        mBbridgeWebView.addJavascriptInterface(payjsif, PROTOCAL_NAME);
    }


    /**
     * The visibility checks before each set skip updates that are already in place. A flag
     * matching none of the three constants changes nothing.
     */
    protected void showView(int flag) {
        if (mBbridgeWebView == null) {
            return;
        }
        if (flag == WEB_FLAG) {
            if (View.GONE == mBbridgeWebView.getVisibility()) {
                mBbridgeWebView.setVisibility(View.VISIBLE);
            }
            if (binding.netErrorLayout.getVisibility() == View.VISIBLE) {
                binding.netErrorLayout.setVisibility(View.GONE);
            }
            if (binding.myProgress.getVisibility() == View.VISIBLE) {
                binding.myProgress.setVisibility(View.GONE);
            }
        } else if (flag == ERROR_FLAG) {
            mBbridgeWebView.setVisibility(View.GONE);
            binding.netErrorLayout.setVisibility(View.VISIBLE);
            binding.myProgress.setVisibility(View.GONE);
            // The listener is replaced on every error, and a tap always retries the original mUrl,
            // not the URL that failed.
            binding.netErrorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBbridgeWebView.loadUrl(mUrl);
                }
            });
        } else if (flag == PROGRESS_FLAG) {
            if (View.GONE == binding.myProgress.getVisibility()) {
                binding.myProgress.setVisibility(View.VISIBLE);
            }
            if (View.GONE == mBbridgeWebView.getVisibility()) {
                mBbridgeWebView.setVisibility(View.VISIBLE);
            }
            if (binding.netErrorLayout.getVisibility() == View.VISIBLE) {
                binding.netErrorLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBbridgeWebView != null) {
            mBbridgeWebView.clearHistory();
            mBbridgeWebView.clearAnimation();
            // Passing true also deletes the disk cache, not just in-memory resources.
            mBbridgeWebView.clearCache(true);
            mBbridgeWebView.clearFormData();
            mBbridgeWebView.clearMatches();
        }
        if (mCommonDialog != null) {
            mCommonDialog.dismiss();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's Up arrow closes the host activity instead of going back in the
            // WebView's history.
            case android.R.id.home:
                getActivity().finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
