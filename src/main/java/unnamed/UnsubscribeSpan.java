/*
 * Clickable text span that opens a fixed web page in WebActivity under a fixed title, drawn in the
 * link color without an underline.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mg.yurao.web.activity.WebActivity;

public final class UnsubscribeSpan extends ClickableSpan {
    public final UnlockFeaturesFragment fragment;

    public UnsubscribeSpan(UnlockFeaturesFragment unlockFeaturesFragment) {
        this.fragment = unlockFeaturesFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment unlockFeaturesFragment = this.fragment;
        // The page opens only while the fragment is attached and has a context; a click after
        // detaching does nothing.
        if (unlockFeaturesFragment.isAdded() && unlockFeaturesFragment.getContext() != null) {
            WebActivity.start(unlockFeaturesFragment.getContext(), "解除连续包服务协议说明", "https://app.example/unsubscribe.html");
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The paint's own link color is kept, while the underline that ClickableSpan draws by
        // default is turned off.
        textPaint.setColor(textPaint.linkColor);
        textPaint.setUnderlineText(false);
    }
}
