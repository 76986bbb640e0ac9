package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

/**
 * Base of the translation_quick_trigger_setting_view binding: the views its users read, set once at construction.
 */
public abstract class SettingsBindingBase extends BaseBinding {
    public final LinearLayout linearLayout1;
    public final SwitchCompat switch1;
    public final ImageView imageView;
    public final LinearLayout linearLayout2;
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout3;
    public final SwitchCompat switch2;

    public SettingsBindingBase(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout1, SwitchCompat switch1, ImageView imageView, LinearLayout linearLayout2, FrameLayout frameLayout, LinearLayout linearLayout3, SwitchCompat switch2) {
        super(root, 0, bindingComponent);
        this.linearLayout1 = linearLayout1;
        this.switch1 = switch1;
        this.imageView = imageView;
        this.linearLayout2 = linearLayout2;
        this.frameLayout = frameLayout;
        this.linearLayout3 = linearLayout3;
        this.switch2 = switch2;
    }
}
