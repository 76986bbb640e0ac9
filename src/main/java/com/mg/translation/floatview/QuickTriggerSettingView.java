/*
 * Overlay dialog with two switches, one for volume-key triggering and one for clipboard
 * monitoring, each restored from PreferenceStore2 when the view is built. The volume switch also
 * depends on TextRecognizeService being enabled as an accessibility service. For that reason
 * refreshVolumeKeyState runs again when the view becomes visible or gains window focus, and
 * connectionObserver listens for accessibility connect and disconnect events while the view is
 * attached. onLayoutChanged asks the FloatWindowOpener's float manager to remove this dialog.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.service.FloatWindowOpener;
import com.mg.translation.service.QuickTriggerListener;

import unnamed.ChangeObserver4;
import unnamed.ClickActionListener;
import unnamed.ClearButtonClickListener;
import unnamed.ClickHandler3;
import unnamed.HqEraseSwitchListener;
import unnamed.LayoutRes;
import androidx.databinding.DataBindingUtil;
import com.mg.translation.utils.AccessibilityUtils;
import com.mg.translation.service.TextRecognizeService;
import unnamed.PreferenceStore2;
import unnamed.SettingsBindingBase;
import unnamed.VolumeKeySwitchListener;

/**
 * 触发方式设置悬浮窗：音量键触发与剪贴板监听开关
 */
public class QuickTriggerSettingView extends BaseFloatDialogView {
    public static final int DEFAULT_STATE = 0;

    /**
     * Fields by view: linearLayout2 the card, imageView the close button, linearLayout3/switch2 the
     * volume key row and switch, linearLayout1/switch1 the clipboard row and switch.
     */
    public final SettingsBindingBase binding;
    /**
     * May be null; onLayoutChanged then does nothing.
     */
    public final QuickTriggerListener service;
    /**
     * One observer instance serves both event keys, so the add and remove calls must use this same
     * field.
     */
    public final ChangeObserver4 connectionObserver = new ChangeObserver4(this, 5);

    public QuickTriggerSettingView(@NonNull Context context, QuickTriggerListener service) {
        super(context);
        this.service = service;
        final LayoutInflater mLayoutInflater = (LayoutInflater) this.appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = (SettingsBindingBase) DataBindingUtil.inflate(mLayoutInflater, LayoutRes.translation_quick_trigger_setting_view, this, true, null);

        setViews(binding.rootView, binding.linearLayout2);
        binding.imageView.setOnClickListener(new ClickActionListener(this, 8));

        refreshVolumeKeyState();
        binding.linearLayout3.setOnClickListener(new ClearButtonClickListener(this, 8));

        boolean clipboardOn = PreferenceStore2.getInstance(this.appContext).getBoolean("CLIPBOARD_MONITOR_ENABLED", false);
        SwitchCompat swClipboard = binding.switch1;
        // The listener is detached before setChecked so that restoring the saved value (false when
        // the key is absent) does not fire HqEraseSwitchListener; it is reattached afterwards.
        swClipboard.setOnCheckedChangeListener(null);
        swClipboard.setChecked(clipboardOn);
        swClipboard.setOnCheckedChangeListener(new HqEraseSwitchListener(this, 0));

        binding.linearLayout1.setOnClickListener(new ClickHandler3(this, 10));
    }

    @Override
    public final void onLayoutChanged() {
        if (this.service != null) {
            // The opener is reached through service.handler.outer, and its own appContext is
            // passed to the removal call.
            FloatWindowOpener floatWindowOpener = this.service.handler.outer;
            floatWindowOpener.floatManager.removeQuickTriggerSetting(floatWindowOpener.appContext);
        }
    }


    /**
     * The switch is on only when the accessibility service is enabled and the saved preference is
     * true; for example, a saved true with the service disabled shows the switch off. The listener
     * is cleared during setChecked so this sync does not fire VolumeKeySwitchListener.
     */
    public final void refreshVolumeKeyState() {
        final Context context = this.appContext;
        boolean authorized = AccessibilityUtils.isServiceEnabled(TextRecognizeService.class, context);
        boolean saved = PreferenceStore2.getInstance(context).getBoolean("VOLUME_KEY_SHORTCUT_ENABLED", false);
        boolean shouldOn = authorized && saved;
        SwitchCompat sw = binding.switch2;
        sw.setOnCheckedChangeListener(null);
        sw.setChecked(shouldOn);
        sw.setOnCheckedChangeListener(new VolumeKeySwitchListener(this));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // observeForever is not tied to a lifecycle, so the observers are added on attach and
        // removed in onDetachedFromWindow; otherwise the bus would keep holding an observer that
        // refers to this view.
        LiveEventBus.get("ACTION_ACCESSIBILITY_SERVICE_CONNECTED", Boolean.class).observeForever(connectionObserver);
        LiveEventBus.get("ACTION_ACCESSIBILITY_SERVICE_DISCONNECTED", Boolean.class).observeForever(connectionObserver);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveEventBus.get("ACTION_ACCESSIBILITY_SERVICE_CONNECTED", Boolean.class).removeObserver(connectionObserver);
        LiveEventBus.get("ACTION_ACCESSIBILITY_SERVICE_DISCONNECTED", Boolean.class).removeObserver(connectionObserver);
    }

    @Override
    public final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Reapplies the volume state each time the view becomes visible, in case accessibility
        // access changed in the meantime.
        if (visibility == VISIBLE) {
            refreshVolumeKeyState();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            refreshVolumeKeyState();
        }
    }

    public interface TriggerListener {
    }
}
