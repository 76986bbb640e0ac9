package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Views of the auto translate settings screen that the code reads: the interval label and the
 * show-type label.
 */
public abstract class AutoTranslateSettingBinding extends BaseBinding {
    public final TextView spaceTimeText;
    public final TextView showTypeText;

    public AutoTranslateSettingBinding(Object bindingComponent, View root,
            TextView spaceTimeText,
            TextView showTypeText) {
        super(root, 0, bindingComponent);
        this.spaceTimeText = spaceTimeText;
        this.showTypeText = showTypeText;
    }
}
