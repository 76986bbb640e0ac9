package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.mg.yurao.web.activity.WebActivity;

@SuppressWarnings("deprecation")
public final class BrowserWebViewClient extends WebViewClient {

	public final WebFragment host;

	public BrowserWebViewClient(WebFragment fragment) {
		super();
		host = fragment;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {

		// While the fragment is not added, default handling applies and none of the launches below
		// are attempted.
		if (!host.isAdded()) {
			return super.shouldOverrideUrlLoading(view, url);
		}
		WebView.HitTestResult webResult = view.getHitTestResult();

		if (!TextUtils.isEmpty(url) && url.contains("intent://")) {
			return true;
		}
		// requireContext throws IllegalStateException when the fragment has no context; its result
		// is discarded.
		host.requireContext();
		Context context = host.getContext();

		if (context != null) {

			if (!TextUtils.isEmpty(url) && (url.contains("alipays://platformapi/startApp")
				|| url.contains("platformapi/startapp") || url.contains("platformapi") && url.contains("startapp"))) {
				try {
					// The component is cleared so resolution uses only action, data and category.
					Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
					intent.addCategory(Intent.CATEGORY_BROWSABLE);
					intent.setComponent(null);
					intent.setSelector(null);
					// Starting an activity from a non-Activity context needs
					// FLAG_ACTIVITY_NEW_TASK.
					if (!(context instanceof Activity)) {
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					}
					context.startActivity(intent);
				} catch (Exception e) {
				}
				// Returns true even when the launch failed, so the WebView never tries to load the
				// app scheme itself.
				return true;
			}

			if (!TextUtils.isEmpty(url) && url.contains("weixin:")) {
				try {
					Intent wxIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					if (!(context instanceof Activity)) {
						wxIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					}
					context.startActivity(wxIntent);
				} catch (ActivityNotFoundException e) {
					// ActivityNotFoundException means no installed app handles the scheme, so a
					// toast is shown instead.
					Toast.makeText(context, StringResources.error_client_not_installed, Toast.LENGTH_SHORT).show();
				}
				return true;
			}

			if (!TextUtils.isEmpty(url) && url.contains("mqqopensdkapi://")) {

				Intent intent = new Intent();
				intent.setData(Uri.parse(url));

				try {
					if (!(context instanceof Activity)) {
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					}
					context.startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(context, StringResources.error_qq_version_not_supported, Toast.LENGTH_SHORT).show();
				}
				return true;
			}
		}

		// A null url skips this branch and falls through to the hit-test check.
		if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
			WebFragment.openExternalLink(this.host, url);
			return true;
		}

		// Type 0 is HitTestResult.UNKNOWN_TYPE, and such loads stay in this WebView.
		if (webResult != null && webResult.getType() != 0) {

			// When skippable, the page does not navigate: the URL opens in a new WebActivity, and
			// true is returned even if the fragment is detached.
			if (host.skippable) {
				host.requireContext();

				if (!host.isDetached()) {
					WebActivity.start(host.requireContext(), null, url);
					return true;
				}
				return true;
			}
		} else {
			return super.shouldOverrideUrlLoading(view, url);
		}

		return super.shouldOverrideUrlLoading(view, url);
	}
}
