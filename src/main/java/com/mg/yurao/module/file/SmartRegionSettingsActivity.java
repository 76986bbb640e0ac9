/*
 * Edits the smart region selection preferences: each switch, the two seek bars and a preset radio
 * group write into one SmartRegionSettings instance. onCreate binds views and listeners, then
 * populateFromSettings loads stored values into the controls. The shared updating flag marks
 * changes made by the code so that listeners which test it do not write back. After each toggle,
 * selectMatchingPreset checks the preset matching the current values, or none. The master switch
 * enables or disables every other control.
 */
package com.mg.yurao.module.file;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseActivity;

import unnamed.ActivityClickHandler;
import unnamed.CancelClickListener;
import unnamed.CheckedChangeHandler;
import unnamed.PresetCheckedListener;
import unnamed.SensitivitySeekListener;
import unnamed.SmartRegionSeekListener;
import com.mg.translation.intelligent.SmartRegionSettings;

public class SmartRegionSettingsActivity extends BaseActivity {

    /**
     * Created in onCreate before any listener is bound, and the toggle callbacks copy this
     * reference when they are constructed.
     */
    public SmartRegionSettings settings;
    /**
     * True while the code itself sets control state. The master switch lambda and
     * ToggleChangeListener skip writes while it is set.
     */
    public boolean updating = false;
    @Override
    public final int getLayoutId() {
        return R.layout.activity_smart_region_settings;
    }



    public SwitchCompat enableSwitch;
    public SwitchCompat autoSelectSwitch;
    public SwitchCompat showInfoSwitch;
    public SwitchCompat animationSwitch;
    public SwitchCompat vibrationSwitch;
    public SwitchCompat smartMergeSwitch;
    public SwitchCompat multiLanguageSwitch;

    public SeekBar sensitivitySeekBar;
    public TextView sensitivityLabel;
    public SeekBar confidenceSeekBar;
    public TextView confidenceLabel;

    public RadioGroup presetGroup;

    public Button resetButton;
    public Button saveButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must come before bindToggle below, because each callback captures the field value
        // at construction and would otherwise hold null.
        settings = new SmartRegionSettings(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("智能区域选择设置");
        }

        enableSwitch = findViewById(R.id.switch_enable_smart_region);
        autoSelectSwitch = findViewById(R.id.switch_auto_select);
        showInfoSwitch = findViewById(R.id.switch_show_info);
        animationSwitch = findViewById(R.id.switch_animation);
        vibrationSwitch = findViewById(R.id.switch_vibration);
        smartMergeSwitch = findViewById(R.id.switch_smart_merge);
        multiLanguageSwitch = findViewById(R.id.switch_multi_language);

        sensitivitySeekBar = findViewById(R.id.slider_sensitivity);
        sensitivityLabel = findViewById(R.id.label_sensitivity_value);
        confidenceSeekBar = findViewById(R.id.slider_confidence);
        confidenceLabel = findViewById(R.id.label_confidence_value);

        presetGroup = findViewById(R.id.chip_group_presets);
        RadioButton conservativeChip = findViewById(R.id.chip_conservative);
        RadioButton balancedChip = findViewById(R.id.chip_balanced);
        RadioButton aggressiveChip = findViewById(R.id.chip_aggressive);
        RadioButton maximumChip = findViewById(R.id.chip_maximum);

        resetButton = findViewById(R.id.btn_reset);
        saveButton = findViewById(R.id.btn_save);

        // Sensitivity levels 0 to 4 match the five labels in showSensitivityLabel. Confidence
        // steps 0 to 10 stand for tenths, so progress 6 means 0.6.
        sensitivitySeekBar.setMax(4);
        confidenceSeekBar.setMax(10);

        // The master switch is stored at once; the other controls follow it.
        enableSwitch.setOnCheckedChangeListener((button, on) -> { if (!updating) { settings.setEnabled(on); setControlsEnabled(on); } });

        // Each toggle writes its own boolean key, which is the same key that populateFromSettings
        // reads back.
        bindToggle(autoSelectSwitch, new ToggleCallback() {
            private final SmartRegionSettings settings =SmartRegionSettingsActivity.this.settings;
            @Override
            public void onToggle(boolean enabled) {
                settings.preferences.putBoolean("smart_region_auto_select", enabled);
            }
        });
        bindToggle(showInfoSwitch, new ToggleCallback() {
            private final SmartRegionSettings settings =SmartRegionSettingsActivity.this.settings;
            @Override
            public void onToggle(boolean enabled) {
                settings.preferences.putBoolean("smart_region_show_info", enabled);
            }
        });
        bindToggle(animationSwitch, new ToggleCallback() {
            private final SmartRegionSettings settings =SmartRegionSettingsActivity.this.settings;
            @Override
            public void onToggle(boolean enabled) {
                settings.preferences.putBoolean("smart_region_animation", enabled);
            }
        });
        bindToggle(vibrationSwitch, new ToggleCallback() {
            private final SmartRegionSettings settings =SmartRegionSettingsActivity.this.settings;
            @Override
            public void onToggle(boolean enabled) {
                settings.preferences.putBoolean("smart_region_vibration", enabled);
            }
        });
        bindToggle(smartMergeSwitch, new ToggleCallback() {
            private final SmartRegionSettings settings =SmartRegionSettingsActivity.this.settings;
            @Override
            public void onToggle(boolean enabled) {
                settings.preferences.putBoolean("smart_region_smart_merge", enabled);
            }
        });
        bindToggle(multiLanguageSwitch, new ToggleCallback() {
            private final SmartRegionSettings settings =SmartRegionSettingsActivity.this.settings;
            @Override
            public void onToggle(boolean enabled) {
                settings.preferences.putBoolean("smart_region_multilang", enabled);
            }
        });

        sensitivitySeekBar.setOnSeekBarChangeListener(new SensitivitySeekListener(this));

        confidenceSeekBar.setOnSeekBarChangeListener(new SmartRegionSeekListener(this));

        presetGroup.setOnCheckedChangeListener(new PresetCheckedListener(this));

        resetButton.setOnClickListener(new CancelClickListener(this,7));

        saveButton.setOnClickListener(new ActivityClickHandler(this, 7));

        // Runs after all listeners are attached; the updating flag keeps this initial load from
        // writing values back.
        populateFromSettings();
    }

    public final void populateFromSettings() {
        // Raised for the whole load so that setChecked calls which fire listeners change no stored
        // value.
        updating = true;

        // The defaults in these reads apply when a key was never stored: enable and auto-select
        // off, the other switches on, confidence 0.6.
        boolean on = settings.preferences.getBoolean("smart_region_enable", false);
        enableSwitch.setChecked(on);
        setControlsEnabled(on);

        autoSelectSwitch.setChecked(settings.preferences.getBoolean("smart_region_auto_select", false));
        showInfoSwitch.setChecked(settings.preferences.getBoolean("smart_region_show_info", true));
        animationSwitch.setChecked(settings.preferences.getBoolean("smart_region_animation", true));
        vibrationSwitch.setChecked(settings.preferences.getBoolean("smart_region_vibration", true));
        smartMergeSwitch.setChecked(settings.preferences.getBoolean("smart_region_smart_merge", true));
        multiLanguageSwitch.setChecked(settings.preferences.getBoolean("smart_region_multilang", true));

        int sensitivity = settings.getSensitivity();
        sensitivitySeekBar.setProgress(sensitivity);
        showSensitivityLabel(sensitivity);

        float conf = settings.preferences.getFloat("smart_region_min_confidence", 0.6f);
        // The default 0.6 gives progress 6 and the text 当前: 60.0%.
        confidenceSeekBar.setProgress((int) (conf * 10));
        confidenceLabel.setText(String.format("当前: %.1f%%", conf * 100));

        // Must be cleared before selectMatchingPreset, which returns at once while the flag is
        // set.
        updating = false;

        selectMatchingPreset();
    }

    public final void bindToggle(SwitchCompat sw, ToggleCallback listener) {
        // Wraps the callback so it runs only for user changes and is followed by preset matching.
        sw.setOnCheckedChangeListener(new ToggleChangeListener(this, listener));
    }

    /**
     * Called from the master switch and from the load. It greys out controls but changes no stored
     * value.
     */
    public final void setControlsEnabled(boolean enabled) {
        autoSelectSwitch.setEnabled(enabled);
        showInfoSwitch.setEnabled(enabled);
        animationSwitch.setEnabled(enabled);
        vibrationSwitch.setEnabled(enabled);
        smartMergeSwitch.setEnabled(enabled);
        multiLanguageSwitch.setEnabled(enabled);
        sensitivitySeekBar.setEnabled(enabled);
        confidenceSeekBar.setEnabled(enabled);
        presetGroup.setEnabled(enabled);
        // setEnabled on a group does not reach its children, so each child that is a Material Chip
        // or a RadioButton is set separately.
        for (int i = 0; i < presetGroup.getChildCount(); i++) {
            View child = presetGroup.getChildAt(i);
            if (child instanceof com.google.android.material.chip.Chip || child instanceof RadioButton) {
                child.setEnabled(enabled);
            }
        }
    }

    public final void selectMatchingPreset() {
        // Returns during a load. Holding the flag while matching lets listeners that test it
        // ignore the clearCheck and check calls below.
        if (updating) return;
        updating = true;

        // 逐个套用预设到临时设置，找出与当前设置一致的预设
        SmartRegionSettings tmp = new SmartRegionSettings(this);
        SmartRegionSettings.PresetType matched = null;
        // Presets are tried in declaration order, and the first wins whose sensitivity, confidence
        // (within 0.01), smart merge and auto-select values equal the current ones. The other
        // switches are not compared.
        for (SmartRegionSettings.PresetType p : SmartRegionSettings.PresetType.values()) {
            tmp.applyPreset(p);
            if (settings.getSensitivity() == tmp.getSensitivity()
                    && Math.abs(settings.preferences.getFloat("smart_region_min_confidence", 0.6f)
                    - tmp.preferences.getFloat("smart_region_min_confidence", 0.6f)) < 0.01f
                    && settings.preferences.getBoolean("smart_region_smart_merge", true)
                    == tmp.preferences.getBoolean("smart_region_smart_merge", true)
                    && settings.preferences.getBoolean("smart_region_auto_select", false)
                    == tmp.preferences.getBoolean("smart_region_auto_select", false)) {
                matched = p;
                break;
            }
        }

        // Cleared first so that no chip stays checked when nothing matches.
        presetGroup.clearCheck();
        if (matched != null) {
            int chipId = 0;
            // Ordinals 0 to 3 map to the four chips in order. Any other ordinal leaves chipId at
            // 0, and nothing is checked.
            switch (matched.ordinal()) {
                case 0: chipId = R.id.chip_conservative; break;
                case 1: chipId = R.id.chip_balanced; break;
                case 2: chipId = R.id.chip_aggressive; break;
                case 3: chipId = R.id.chip_maximum; break;
            }
            if (chipId != 0) presetGroup.check(chipId);
        }

        updating = false;
    }

    public final void showSensitivityLabel(int level) {
        String[] labels = {"最低", "低", "中等", "高", "最高"};
        // Out-of-range levels show 未知; level 2, for example, shows 当前: 中等 (2).
        String label = (level >= 0 && level < labels.length) ? labels[level] : "未知";
        sensitivityLabel.setText("当前: " + label + " (" + level + ")");
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow enabled in onCreate behaves like the back key.
        onBackPressed();
        return true;
    }

    /**
     * Receives only the new checked state; bindToggle decides when it is called.
     */
    public interface ToggleCallback {
        void onToggle(boolean enabled);
    }

}
