/*
 * Dialog that lets the user pick a source and a target language from a fixed name-to-code table.
 * The caller sets sourceLanguage and targetLanguage as codes before the dialog is created, and
 * onCreate turns those codes back into display names to preselect the spinners. The confirm and
 * cancel buttons get a LanguageDialogClickListener built with this dialog and an index, 0 for
 * confirm and 1 for cancel.
 */
package com.mg.yurao.module.ar;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.mg.yurao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.LanguageDialogClickListener;
import unnamed.OcrTypeCallback;

public class ArLanguageSettingsDialog extends Dialog {

    public Button confirmButton;
    public Button cancelButton;

    public Spinner sourceSpinner, targetSpinner;

    /**
     * Language codes such as "zh"; they are read only in onCreate, so they must be set before the
     * dialog is first shown.
     */
    public String sourceLanguage;
    public String targetLanguage;

    public OcrTypeCallback listener;

    public interface OnLanguageSelectedListener {
    }

    // 语言列表（显示名称 + 语言代码）
    public static final HashMap<String, String> languageCodes = new HashMap<>();

    static {
        // The map is a HashMap, so the spinners list these names in hash order, not in the order
        // they are added here.
        languageCodes.put("自动检测", "auto");
        languageCodes.put("中文", "zh");
        languageCodes.put("英文", "en");
        languageCodes.put("日文", "ja");
        languageCodes.put("韩文", "ko");
        languageCodes.put("法文", "fr");
        languageCodes.put("德文", "de");
        languageCodes.put("西班牙文", "es");
        languageCodes.put("意大利文", "it");
        languageCodes.put("俄文", "ru");
        languageCodes.put("葡萄牙文", "pt");
        languageCodes.put("阿拉伯文", "ar");
        languageCodes.put("泰文", "th");
        languageCodes.put("越南文", "vi");
    }

    public ArLanguageSettingsDialog(
            Context context,
            int themeResId) {
        super(context, themeResId);
    }

    /**
     * Linear reverse lookup over the map. It returns null for an unknown code and for a null code,
     * because equals(null) is false.
     */
    public static String getNameByCode(String code) {
        for (Map.Entry<String, String> entry : languageCodes.entrySet()) {
            if (entry.getValue().equals(code)) {
                return entry.getKey();
            }
        }
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ar_language_settings);

        // 绑定 UI 控件
        sourceSpinner = findViewById(R.id.spinner_source_language);
        targetSpinner = findViewById(R.id.spinner_target_language);
        confirmButton = findViewById(R.id.btn_confirm);
        cancelButton = findViewById(R.id.btn_cancel);

        // 填充下拉列表
        List<String> languageDisplayNames = new ArrayList<>(languageCodes.keySet());

        ArrayAdapter<String> sourceAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, languageDisplayNames);
        sourceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sourceSpinner.setAdapter(sourceAdapter);

        // 目标语言通常不包括自动检测选项，因此创建一个过滤后的列表
        List<String> targetDisplayNames = new ArrayList<>(languageDisplayNames);
        // Removing the "自动检测" entry keeps "auto" from ever being offered as a target.
        targetDisplayNames.remove("自动检测");

        ArrayAdapter<String> targetAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, targetDisplayNames);
        targetAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        targetSpinner.setAdapter(targetAdapter);

        // --- 初始化 UI 的当前值 ---
        String displaySource = getNameByCode(sourceLanguage);
        if (displaySource != null) {
            // getPosition returns -1 when the name is not in the adapter, so the check below
            // leaves the spinner on its first item.
            int sourcePos = ((ArrayAdapter<String>) sourceSpinner.getAdapter()).getPosition(displaySource);
            if (sourcePos >= 0) sourceSpinner.setSelection(sourcePos);
        }

        String displayTarget = getNameByCode(targetLanguage);
        // A stored target of "auto" is ignored here because that name was removed from the target
        // list.
        if (displayTarget != null && !displayTarget.equals("自动检测")) { // 确保目标语言不是“自动检测”
            int targetPos = ((ArrayAdapter<String>) targetSpinner.getAdapter()).getPosition(displayTarget);
            if (targetPos >= 0)
                targetSpinner.setSelection(targetPos);
        }

        // 设置按钮监听器
        confirmButton.setOnClickListener(
                new LanguageDialogClickListener(this, 0));
        cancelButton.setOnClickListener(
                new LanguageDialogClickListener(this, 1));
    }
}
