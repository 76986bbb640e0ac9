package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import com.mg.base.view.SafeNestedScrollView;

/**
 * Base of the fragment_area_setting binding: the views its users read, set once at construction.
 */
public abstract class ReadingBinding extends BaseBinding {
    public final SafeNestedScrollView settingTopLayout;
    public final SwitchCompat settingAutoCopySourceSwitch;
    public final SwitchCompat settingAutoCopyTranslateSwitch;
    public final RelativeLayout settingTranslateTypeLayout;
    public final TextView settingTranslateTypeTitleview;
    public final TextView settingTranslateTypeSummaryTitleview;
    public final RelativeLayout settingAutoCopyTranslateLayout;

    public ReadingBinding(DataBindingComponent bindingComponent, View root, SafeNestedScrollView settingTopLayout, SwitchCompat settingAutoCopySourceSwitch, SwitchCompat settingAutoCopyTranslateSwitch, RelativeLayout settingTranslateTypeLayout, TextView settingTranslateTypeTitleview, TextView settingTranslateTypeSummaryTitleview, RelativeLayout settingAutoCopyTranslateLayout) {
        super(root, 0, bindingComponent);
        this.settingTopLayout = settingTopLayout;
        this.settingAutoCopySourceSwitch = settingAutoCopySourceSwitch;
        this.settingAutoCopyTranslateSwitch = settingAutoCopyTranslateSwitch;
        this.settingTranslateTypeLayout = settingTranslateTypeLayout;
        this.settingTranslateTypeTitleview = settingTranslateTypeTitleview;
        this.settingTranslateTypeSummaryTitleview = settingTranslateTypeSummaryTitleview;
        this.settingAutoCopyTranslateLayout = settingAutoCopyTranslateLayout;
    }
}
