package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Views of translation_tips_view: the tip line and the frame around it, which closes the tip when
 * tapped.
 */
public abstract class TipsViewBinding extends BaseBinding {
    public final TextView tipsText;
    public final FrameLayout closeButton;

    public TipsViewBinding(Object bindingComponent, View root,
            TextView tipsText,
            FrameLayout closeButton) {
        super(root, 0, bindingComponent);
        this.tipsText = tipsText;
        this.closeButton = closeButton;
    }
}
