package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.mg.translation.floatview.FullTranslationView;

/**
 * Abstract binding base that holds the views of a large settings-style layout in final fields:
 * spinners, switches, seek bars, labels, rows and an input field. The constructor stores each
 * argument after the root view into one field, in declaration order, and passes the root view, 0
 * and the component to BaseBinding. It has no logic of its own, so subclasses supply the binding
 * code and the order of the views they pass in.
 */
public abstract class SettingsViewHolderBase extends BaseBinding {
    /**
     * Every field is final and set only in the constructor, so the views cannot be swapped later;
     * a subclass must pass the right view at construction.
     */
    public final ImageView iconView;
    public final FullTranslationView translationView;
    public final LinearLayout containerLayout;
    public final Spinner sourceSpinner;
    public final Spinner targetSpinner;
    public final MaterialButton actionButton;
    /**
     * These three SwitchCompat fields come from three adjacent arguments of the same type, so only
     * their position tells them apart; swapping two at the call site still compiles but binds the
     * wrong view.
     */
    public final SwitchCompat enableSwitch;
    public final SwitchCompat autoSwitch;
    public final SwitchCompat optionSwitch;
    public final RelativeLayout rowLayout;
    public final TextView labelText;
    public final TextView valueText;
    public final SeekBar sizeSeekBar;
    public final ImageView statusIcon;
    public final RelativeLayout sizeRow;
    public final TextView sizeLabel;
    public final SwitchCompat toggleSwitch;
    public final SwitchCompat secondaryToggle;
    public final RelativeLayout secondaryRow;
    public final TextView secondaryLabel;
    public final SeekBar opacitySeekBar;
    public final TextView opacityLabel;
    public final ImageView previewImage;
    /**
     * Four more adjacent SwitchCompat arguments fill these fields in order; historySwitch and
     * clipboardSwitch are separate fields from historyToggle and clipboardToggle further down.
     */
    public final SwitchCompat floatSwitch;
    public final SwitchCompat historySwitch;
    public final SwitchCompat clipboardSwitch;
    public final SwitchCompat ocrSwitch;
    public final RelativeLayout ocrRow;
    public final TextView ocrLabel;
    public final SeekBar ocrSeekBar;
    public final SwitchCompat ocrAutoSwitch;
    /**
     * ttsRow and ttsDetailRow are two consecutive RelativeLayout arguments, so their order at the
     * call site decides which row each field holds.
     */
    public final RelativeLayout ttsRow;
    public final RelativeLayout ttsDetailRow;
    public final TextView ttsLabel;
    public final SwitchCompat ttsSwitch;
    /**
     * Each group here is a row, its labels and its control, filled from arguments in this same
     * order; speedLabel and speedValueText are both TextView, so position alone sets which is
     * which.
     */
    public final RelativeLayout speedRow;
    public final TextView speedLabel;
    public final TextView speedValueText;
    public final SeekBar speedSeekBar;
    public final RelativeLayout pitchRow;
    public final TextView pitchLabel;
    public final SeekBar pitchSeekBar;
    public final SwitchCompat pitchSwitch;
    public final TextView pitchValueText;
    public final TextView voiceLabel;
    public final ImageView voiceIcon;
    public final RelativeLayout voiceRow;
    public final SwitchCompat voiceSwitch;
    public final TextView voiceNameText;
    public final ImageView voiceArrowIcon;
    public final RelativeLayout historyRow;
    public final TextView historyLabel;
    /**
     * A separate SwitchCompat from historySwitch; the two come from different constructor
     * arguments.
     */
    public final SwitchCompat historyToggle;
    public final RelativeLayout clipboardRow;
    public final TextView clipboardLabel;
    public final SwitchCompat clipboardToggle;
    public final TextView hintText;
    public final LinearLayout footerLayout;
    /**
     * Typed as a plain View, so any view type fits; it is whatever the subclass passes in that
     * position.
     */
    public final View divider;
    public final RelativeLayout inputRow;
    /**
     * The only text-entry field; it and the three TextViews after it are the last four arguments,
     * in this order.
     */
    public final TextInputEditText inputEdit;
    public final TextView inputHintText;
    public final TextView counterText;
    public final TextView errorText;

    /**
     * The 64 view parameters follow the field declarations one to one, so adding or removing a
     * view means changing the parameter list, the field list and every subclass call together,
     * keeping the order aligned.
     */
    public SettingsViewHolderBase(DataBindingComponent dataBindingComponent, View view, ImageView imageView, FullTranslationView fullTranslationView, LinearLayout linearLayout, Spinner spinner, Spinner spinner2, MaterialButton materialButton, SwitchCompat switchCompat, SwitchCompat switchCompat2, SwitchCompat switchCompat3, RelativeLayout relativeLayout, TextView textView, TextView textView2, SeekBar seekBar, ImageView imageView2, RelativeLayout relativeLayout2, TextView textView3, SwitchCompat switchCompat4, SwitchCompat switchCompat5, RelativeLayout relativeLayout3, TextView textView4, SeekBar seekBar2, TextView textView5, ImageView imageView3, SwitchCompat switchCompat6, SwitchCompat switchCompat7, SwitchCompat switchCompat8, SwitchCompat switchCompat9, RelativeLayout relativeLayout4, TextView textView6, SeekBar seekBar3, SwitchCompat switchCompat10, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, TextView textView7, SwitchCompat switchCompat11, RelativeLayout relativeLayout7, TextView textView8, TextView textView9, SeekBar seekBar4, RelativeLayout relativeLayout8, TextView textView10, SeekBar seekBar5, SwitchCompat switchCompat12, TextView textView11, TextView textView12, ImageView imageView4, RelativeLayout relativeLayout9, SwitchCompat switchCompat13, TextView textView13, ImageView imageView5, RelativeLayout relativeLayout10, TextView textView14, SwitchCompat switchCompat14, RelativeLayout relativeLayout11, TextView textView15, SwitchCompat switchCompat15, TextView textView16, LinearLayout linearLayout2, View view2, RelativeLayout relativeLayout12, TextInputEditText textInputEditText, TextView textView17, TextView textView18, TextView textView19) {
        // 0 is passed as the second argument, as FragmentConversationHistoryGroupBinding does.
        super(view, 0, dataBindingComponent);
        this.iconView = imageView;
        this.translationView = fullTranslationView;
        this.containerLayout = linearLayout;
        this.sourceSpinner = spinner;
        this.targetSpinner = spinner2;
        this.actionButton = materialButton;
        this.enableSwitch = switchCompat;
        this.autoSwitch = switchCompat2;
        this.optionSwitch = switchCompat3;
        this.rowLayout = relativeLayout;
        this.labelText = textView;
        this.valueText = textView2;
        this.sizeSeekBar = seekBar;
        this.statusIcon = imageView2;
        this.sizeRow = relativeLayout2;
        this.sizeLabel = textView3;
        this.toggleSwitch = switchCompat4;
        this.secondaryToggle = switchCompat5;
        this.secondaryRow = relativeLayout3;
        this.secondaryLabel = textView4;
        this.opacitySeekBar = seekBar2;
        this.opacityLabel = textView5;
        this.previewImage = imageView3;
        this.floatSwitch = switchCompat6;
        this.historySwitch = switchCompat7;
        this.clipboardSwitch = switchCompat8;
        this.ocrSwitch = switchCompat9;
        this.ocrRow = relativeLayout4;
        this.ocrLabel = textView6;
        this.ocrSeekBar = seekBar3;
        this.ocrAutoSwitch = switchCompat10;
        this.ttsRow = relativeLayout5;
        this.ttsDetailRow = relativeLayout6;
        this.ttsLabel = textView7;
        this.ttsSwitch = switchCompat11;
        this.speedRow = relativeLayout7;
        this.speedLabel = textView8;
        this.speedValueText = textView9;
        this.speedSeekBar = seekBar4;
        this.pitchRow = relativeLayout8;
        this.pitchLabel = textView10;
        this.pitchSeekBar = seekBar5;
        this.pitchSwitch = switchCompat12;
        this.pitchValueText = textView11;
        this.voiceLabel = textView12;
        this.voiceIcon = imageView4;
        this.voiceRow = relativeLayout9;
        this.voiceSwitch = switchCompat13;
        this.voiceNameText = textView13;
        this.voiceArrowIcon = imageView5;
        this.historyRow = relativeLayout10;
        this.historyLabel = textView14;
        this.historyToggle = switchCompat14;
        this.clipboardRow = relativeLayout11;
        this.clipboardLabel = textView15;
        this.clipboardToggle = switchCompat15;
        this.hintText = textView16;
        this.footerLayout = linearLayout2;
        this.divider = view2;
        this.inputRow = relativeLayout12;
        this.inputEdit = textInputEditText;
        this.inputHintText = textView17;
        this.counterText = textView18;
        this.errorText = textView19;
    }
}
