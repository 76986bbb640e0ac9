package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the result text style sheet (speed_setting_view) as SpeedSettingView reads them:
 * text size and alpha seek bars, colour and background lists, the hide-source switch and the
 * rows it hides. Arguments come in the order ViewBindingImpl2 passes them; SpeedSettingViewBinding,
 * the generated binding of that layout, passes its views here too.
 */
public abstract class BaseViewBinding extends ViewDataBinding {
    public final View root;
    public final TextView percentText;
    public final LinearLayout bottomBar;
    public final ImageView closeButton;
    public final RecyclerView backgroundList;
    public final TextView speedValueText;
    public final AppCompatCheckBox sourceSwitch;
    public final View translateRow;
    public final View pronounceRow;
    public final View ttsRow;
    public final ImageView titleIcon;
    public final SeekBar alphaSeekBar;
    public final RecyclerView colorList;
    public final SeekBar speedSeekBar;
    public final ConstraintLayout sheetLayout;

    public BaseViewBinding(Object bindingComponent, View root, TextView percentText,
            LinearLayout bottomBar, ImageView closeButton, RecyclerView backgroundList,
            TextView speedValueText, AppCompatCheckBox sourceSwitch, TextView translateRow,
            AppCompatCheckBox pronounceRow, View ttsRow, ImageView titleIcon,
            SeekBar alphaSeekBar, RecyclerView colorList, SeekBar speedSeekBar,
            ConstraintLayout sheetLayout) {
        super(bindingComponent, root, 0);
        this.root = root;
        this.percentText = percentText;
        this.bottomBar = bottomBar;
        this.closeButton = closeButton;
        this.backgroundList = backgroundList;
        this.speedValueText = speedValueText;
        this.sourceSwitch = sourceSwitch;
        this.translateRow = translateRow;
        this.pronounceRow = pronounceRow;
        this.ttsRow = ttsRow;
        this.titleIcon = titleIcon;
        this.alphaSeekBar = alphaSeekBar;
        this.colorList = colorList;
        this.speedSeekBar = speedSeekBar;
        this.sheetLayout = sheetLayout;
    }
}
