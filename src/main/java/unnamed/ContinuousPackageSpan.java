package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.mg.yurao.web.activity.WebActivity;

/**
 * 会员连续包服务协议 ClickableSpan: opens the auto-renewal agreement inside WebActivity.
 */
public final class ContinuousPackageSpan extends ClickableSpan {
    public final UnlockFeaturesFragment fragment;

    public ContinuousPackageSpan(UnlockFeaturesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Keeps the text colour and drops the default underline, like the other agreement links.
        ds.setColor(ds.getColor());
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        if (!fragment.isAdded() || fragment.getContext() == null) return;
        WebActivity.start(fragment.getContext(), "会员连续包服务协议", "https://www.vendor.example/privacy/index.html");
    }
}
