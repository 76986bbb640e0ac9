/*
 * Clickable text span for the membership agreement that opens the agreement page in WebActivity
 * under a fixed title, but only while the fragment is attached and has a context.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.mg.yurao.web.activity.WebActivity;

/**
 * 会员协议 ClickableSpan
 */
public final class MembershipAgreementSpan extends ClickableSpan {
    public final UnlockFeaturesFragment fragment;
    public MembershipAgreementSpan(UnlockFeaturesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Keeps the paint's current color and draws no underline, so the text is not styled as a
        // default link.
        int color = ds.getColor();
        ds.setColor(color);
        ds.setUnderlineText(false);
    }


    @Override
    public void onClick(View widget) {
        // The span can still be clicked after the fragment has detached; in that case nothing
        // opens.
        if (!fragment.isAdded() || fragment.getContext() == null) return;
        String title = "会员服务协议";
        String url = "https://www.agreement-site.example/privacy-policy.html";
        WebActivity.start(fragment.getContext(), title, url);
    }
}
