package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

/**
 * Base of the translation_setting_main_view binding: the views its users read, set once at construction.
 */
public abstract class FloatingSettingsBindingBase extends BaseBinding {
    public final LinearLayout areaSetting;
    public final ImageView closeBtn;
    public final LinearLayout comicSetting;
    public final LinearLayout commonSetting;
    public final LinearLayout floatSetting;
    public final LinearLayout quickTriggerSetting;
    public final LinearLayout resultSetting;
    public final LinearLayout rootLayout;
    public final FrameLayout subtitleSetting;
    public final LinearLayout topTitleview;

    public FloatingSettingsBindingBase(DataBindingComponent bindingComponent, View root, LinearLayout areaSetting, ImageView closeBtn, LinearLayout comicSetting, LinearLayout commonSetting, LinearLayout floatSetting, LinearLayout quickTriggerSetting, LinearLayout resultSetting, LinearLayout rootLayout, FrameLayout subtitleSetting, LinearLayout topTitleview) {
        super(root, 0, bindingComponent);
        this.areaSetting = areaSetting;
        this.closeBtn = closeBtn;
        this.comicSetting = comicSetting;
        this.commonSetting = commonSetting;
        this.floatSetting = floatSetting;
        this.quickTriggerSetting = quickTriggerSetting;
        this.resultSetting = resultSetting;
        this.rootLayout = rootLayout;
        this.subtitleSetting = subtitleSetting;
        this.topTitleview = topTitleview;
    }
}
