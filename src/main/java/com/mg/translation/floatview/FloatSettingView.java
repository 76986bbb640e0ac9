/*
 * Builds the floating button's settings panel, which lists the actions a single tap, double tap or
 * long press can trigger. The constructor inflates a data-bound layout, fills keyVos with one
 * entry per action in display order and wires the panel's click targets. It then labels each
 * gesture with the action saved in preferences, mapping the stored value to a list position
 * through findPositionByValue. onLayoutChanged asks the service passed to the constructor to
 * remove the panel.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.mg.translation.service.FloatSettingListener;
import com.mg.translation.service.FloatWindowOpener;
import com.mg.translation.vo.KeyVo;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;
import unnamed.ClickActionListener;
import unnamed.ClickHandler13;
import unnamed.ClickHandler3;
import unnamed.DialogClickDispatcher;
import unnamed.MipmapIds;
import unnamed.LayoutRes;
import unnamed.PanelBindingBase;
import unnamed.PreferenceStore2;
import unnamed.StringResources;

/**
 * 悬浮按钮单击/双击/长按功能设置
 */
public class FloatSettingView extends BaseFloatDialogView {
    public static final int DEFAULT_VALUE3 = 0;
    /** Read by the click holders only to load this class; the values are unused. */
    public static final int DEFAULT_FLAG = 0;
    public static final int INIT_FLAG = 0;
    public final FloatSettingListener service;
    /**
     * Data-binding object for the inflated panel. Its views are the click targets and the three
     * gesture labels.
     */
    public final PanelBindingBase binding;


    /**
     * Display order differs from the stored values (the last entry has value 5 and comes after 6
     * and 7). A stored value must therefore be looked up, not used as a list index.
     */
    public final ArrayList<KeyVo> keyVos = new ArrayList<>();


    public interface OnSettingChangeListener {

    }

    public FloatSettingView(@NonNull Context context, FloatSettingListener service) {
        super(context);
        this.service = service;
        LayoutInflater inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = (PanelBindingBase)
                DataBindingUtil.inflate(inflater, LayoutRes.translation_float_setting_view, this, true, null);
        keyVos.clear();
        keyVos.add(new KeyVo(appContext.getString(StringResources.function_full_translate_str), 0, MipmapIds.long_area_icon));
        keyVos.add(new KeyVo(appContext.getString(StringResources.function_area_translate_str), 1, MipmapIds.long_area_icon));
        keyVos.add(new KeyVo(appContext.getString(StringResources.function_menu_translate_str), 2, MipmapIds.long_area_icon));
        keyVos.add(new KeyVo(appContext.getString(StringResources.function_auto_translate_str), 3, MipmapIds.long_area_icon));
        keyVos.add(new KeyVo(appContext.getString(StringResources.setting_long_subtit_translate_str), 4, MipmapIds.long_area_icon));
        keyVos.add(new KeyVo(appContext.getString(StringResources.setting_long_tap_translate_str), 6, MipmapIds.long_area_icon));
        keyVos.add(new KeyVo(appContext.getString(StringResources.main_conversation_translate_str), 7, MipmapIds.long_area_icon));
        keyVos.add(new KeyVo(appContext.getString(StringResources.setting_long_none_translate_str), 5, MipmapIds.long_area_icon));
        setViews(binding.containerFrame, binding.contentLayout);
        binding.iconImage.setOnClickListener(new ClickHandler13(this, 6));
        binding.vipLayout.setOnClickListener(new ClickActionListener(this, 3));
        binding.actionLayout.setOnClickListener(new DialogClickDispatcher(this, 3));
        binding.footerLayout.setOnClickListener(new ClickHandler3(this, 5));
        //设置单击、双击、长按选中的功能
        int clickKey = PreferenceStore2.getInstance(appContext).getInt("FLOAT_KEY_CLICK_VALUE", 0);
        // With the default 0 the single-tap label shows the first entry. The double-tap default 5
        // maps to position 7, the last entry, and the long-press default 2 maps to position 2.
        int clickIndex = findPositionByValue(clickKey);
        if (!keyVos.isEmpty() && clickIndex >= 0 && clickIndex < keyVos.size()) {
            binding.titleText.setText(keyVos.get(clickIndex).getName());
        }
        int doubleKey = PreferenceStore2.getInstance(appContext).getInt("FLOAT_KEY_DOUBLE_CLICK_VALUE", 5);
        int doubleIndex = findPositionByValue(doubleKey);
        if (!keyVos.isEmpty() && doubleIndex >= 0 && doubleIndex < keyVos.size()) {
            binding.subtitleText.setText(keyVos.get(doubleIndex).getName());
        }
        int longKey = PreferenceStore2.getInstance(appContext).getInt("FLOAT_KEY_LONG_CLICK_VALUE", 2);
        int longIndex = findPositionByValue(longKey);
        if (!keyVos.isEmpty() && longIndex >= 0 && longIndex < keyVos.size()) {
            binding.footerText.setText(keyVos.get(longIndex).getName());
        }
    }

    /**
     * Finds the list position of an action from its stored value with indexOf, which compares
     * through KeyVo.equals against a probe that carries only that value. A value with no match,
     * such as 9, falls back to position 0, so an unknown preference shows the first action instead
     * of leaving the label unchanged. An empty list also gives 0.
     */
    public final int findPositionByValue(int clickKey) {
        if (!keyVos.isEmpty()) {
            int p = keyVos.indexOf(new KeyVo("", clickKey, 1));
            return p != -1 ? p : 0;
        }
        return 0;
    }

    @Override
    public final void onLayoutChanged() {
        // With a null service nothing is removed. Otherwise the removal goes through the float
        // manager reached from the service's handler, using that opener's own context.
        if (service != null) {
            FloatWindowOpener opener = service.handler.outer;
            opener.floatManager.removeFloatSetting(opener.appContext);
        }
    }

}
