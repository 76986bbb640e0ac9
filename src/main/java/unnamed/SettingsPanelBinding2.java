/*
 * Abstract data-binding class holding typed references to a settings panel's views: an icon, a
 * nested scroll container, and rows that each pair a label with a seek bar or a switch. The
 * constructor hands the root view to BaseBinding and then stores each view reference it receives,
 * so every field is set once and never changes.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.mg.base.view.SafeNestedScrollView;

public abstract class SettingsPanelBinding2 extends BaseBinding
{
    public final ImageView iconView;
    public final SafeNestedScrollView scrollView;
    public final SeekBar seekBar;
    public final RelativeLayout seekBarRow;
    public final TextView seekBarLabel;
    public final RelativeLayout switchRow;
    public final TextView switchLabel;
    public final SwitchCompat switchView;
    
    public SettingsPanelBinding2(final DataBindingComponent dataBindingComponent, final View view, final ImageView iconView, final SafeNestedScrollView scrollView, final SeekBar seekBar, final RelativeLayout seekBarRow, final TextView seekBarLabel, final RelativeLayout switchRow, final TextView switchLabel, final SwitchCompat switchView, final RelativeLayout extraRow, final TextView extraLabel, final SeekBar extraSeekBar, final SwitchCompat extraSwitch) {
        // The base takes the root view first, then the value 0, then the binding component, an
        // order unlike this constructor's.
        super(view, 0, dataBindingComponent);
        this.iconView = iconView;
        this.scrollView = scrollView;
        this.seekBar = seekBar;
        this.seekBarRow = seekBarRow;
        this.seekBarLabel = seekBarLabel;
        this.switchRow = switchRow;
        this.switchLabel = switchLabel;
        this.switchView = switchView;
        this.extraRow = extraRow;
        this.extraLabel = extraLabel;
        this.extraSeekBar = extraSeekBar;
        this.extraSwitch = extraSwitch;
    }
    /**
     * Declared after the constructor yet still assigned in it; Java lets a final field be set in
     * any constructor wherever the field appears in the class body.
     */
    public final RelativeLayout extraRow;
    public final TextView extraLabel;
    public final SeekBar extraSeekBar;
    public final SwitchCompat extraSwitch;
}
