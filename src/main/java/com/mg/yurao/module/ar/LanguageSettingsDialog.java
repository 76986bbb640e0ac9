/*
 * Dialog with two spinners for choosing the source and target language, filled from a fixed map of
 * Chinese display names to language codes. The caller sets sourceLanguage and targetLanguage
 * before the dialog is first shown, and onCreate reverse-looks them up to preselect the matching
 * entries. The target spinner omits the auto-detect entry. The confirm and cancel buttons get
 * listeners that are built with this dialog.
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

import unnamed.CancelClickListener;
import unnamed.ClickHandler7;
import unnamed.LanguageSelectionCallback;

/**
 * AR相机原生风格语言设置对话框
 */
public final class LanguageSettingsDialog extends Dialog {
    /**
     * Codes such as "zh" or "auto"; onCreate reads them to preselect spinner entries.
     */
    public String sourceLanguage;
    public String targetLanguage;
    public LanguageSelectionCallback callback;

    // 紧凑型全局常量语言映射
    // 完全自定义的语言映射（中文名 -> 代码）
    public static final HashMap<String, String> LANGUAGE_CODES = new HashMap<String, String>();

    static {
        // Keys are the names shown in both spinners; HashMap iteration order, not insertion order,
        // sets the order in the spinners.
        LANGUAGE_CODES.put("自动检测", "auto");
        LANGUAGE_CODES.put("中文", "zh");
        LANGUAGE_CODES.put("英文", "en");
        LANGUAGE_CODES.put("日文", "ja");
        LANGUAGE_CODES.put("韩文", "ko");
        LANGUAGE_CODES.put("法文", "fr");
        LANGUAGE_CODES.put("德文", "de");
        LANGUAGE_CODES.put("西班牙文", "es");
        LANGUAGE_CODES.put("意大利文", "it");
        LANGUAGE_CODES.put("俄文", "ru");
        LANGUAGE_CODES.put("葡萄牙文", "pt");
        LANGUAGE_CODES.put("阿拉伯文", "ar");
        LANGUAGE_CODES.put("泰文", "th");
        LANGUAGE_CODES.put("越南文", "vi");
        // 按需添加你想要的语言
    }

    public Spinner sourceSpinner;
    public Spinner targetSpinner;
    public Button confirmButton;
    public Button cancelButton;

    /**
     * 通过语言代码查找对应的语言名称
     */
    public static String findLanguageName(String languageCode) {
        // Reverse lookup by linear scan over the map; returns null for a code that is not in it,
        // including null.
        for (Map.Entry<String, String> entry : LANGUAGE_CODES.entrySet()) {
            if (entry.getValue().equals(languageCode)) {
                return entry.getKey();
            }
        }
        return null;
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置布局文件
        setContentView(R.layout.dialog_ar_language_settings);

        // 初始化视图
        sourceSpinner = findViewById(R.id.spinner_source_language);
        targetSpinner = findViewById(R.id.spinner_target_language);
        confirmButton = findViewById(R.id.btn_confirm);
        cancelButton = findViewById(R.id.btn_cancel);

        // 创建语言列表
        List<String> languageList = new ArrayList<String>(LANGUAGE_CODES.keySet());

        // 设置源语言Spinner
        ArrayAdapter<String> sourceAdapter = new ArrayAdapter<String>(
                getContext(),
                android.R.layout.simple_spinner_item,
                languageList
        );
        sourceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sourceSpinner.setAdapter(sourceAdapter);

        // 设置目标语言Spinner（排除"自动检测"）
        List<String> targetList = new ArrayList<String>(languageList);
        // Removed from a copy, so the source list still offers auto-detect.
        targetList.remove("自动检测");
        ArrayAdapter<String> targetAdapter = new ArrayAdapter<String>(
                getContext(),
                android.R.layout.simple_spinner_item,
                targetList
        );
        targetAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        targetSpinner.setAdapter(targetAdapter);

        // 设置当前选中的语言
        String sourceLangName = findLanguageName(sourceLanguage);
        if (sourceLangName != null) {
            // getPosition returns -1 for a name not in the adapter, so the selection changes only
            // for a found entry; otherwise the spinner stays on its first item.
            int sourceIndex = ((ArrayAdapter<String>) sourceSpinner.getAdapter()).getPosition(sourceLangName);
            if (sourceIndex >= 0) {
                sourceSpinner.setSelection(sourceIndex);
            }
        }

        String targetLangName = findLanguageName(targetLanguage);
        // An "auto" target is skipped because that entry is not in the target list.
        if (targetLangName != null && !targetLangName.equals("自动检测")) {
            int targetIndex = ((ArrayAdapter<String>) targetSpinner.getAdapter()).getPosition(targetLangName);
            if (targetIndex >= 0) {
                targetSpinner.setSelection(targetIndex);
            }
        }

        // 设置按钮点击事件
        confirmButton.setOnClickListener(new ClickHandler7(this, 0));

        cancelButton.setOnClickListener(new CancelClickListener(this, 0));
    }

    /**
     * Dialog.onCreate runs on the first show, so the language fields must be set after
     * construction and before show.
     */
    public LanguageSettingsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 语言选择回调
     */
    public interface Callback {
    }

}
