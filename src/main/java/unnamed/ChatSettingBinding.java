package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * Views of the chat (conversation) settings screen: the edit-text switch and the translation
 * style row with its label (also read as styleValueText).
 */
public abstract class ChatSettingBinding extends BaseBinding {
    public final CompoundButton editTextSwitch;
    public final View styleRow;
    public final TextView styleLabel;
    public final TextView styleValueText;

    public ChatSettingBinding(Object bindingComponent, View root,
            CompoundButton editTextSwitch,
            View styleRow,
            TextView styleLabel) {
        super(root, 0, bindingComponent);
        this.editTextSwitch = editTextSwitch;
        this.styleRow = styleRow;
        this.styleLabel = styleLabel;
        this.styleValueText = styleLabel;
    }
}
