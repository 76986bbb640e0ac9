/*
 * Bottom sheet that shows the current speech recognition mode and which offline language model is
 * available. onCreate inflates the layout, docks the window to the bottom, gets the shared speech
 * adapter and key-value storage, and wires the four clickable views. It then seeds mode from the
 * adapter and language from the stored "vosk_language" value before drawing. updateUI paints the
 * two radio options from mode and then calls updateVoskLanguageDisplay, which may replace language
 * with the first downloaded model's code. modeListener is only stored here.
 */
package com.mg.yurao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.mg.base.MmkvUtils;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.speech.SpeechRecognitionAdapter;
import com.mg.translation.speech.engines.VoskSpeechEngine;
import com.mg.yurao.R;
import com.mg.yurao.databinding.DialogVoiceSettingsBinding;

import unnamed.VoiceModeClickListener;

/**
 * 语音模式选择对话框
 */
public class VoiceSettingsDialog extends Dialog {
    
    public final Context context;
    public DialogVoiceSettingsBinding binding;
    public SpeechRecognitionAdapter speechAdapter;

    public MmkvUtils storage;
    
    /**
     * Mode 0 checks the streaming option and mode 1 the offline option in updateUI.
     */
    public int mode;
    
    /**
     * Treated as a language code: it is passed to isModelDownloaded and findLanguage, and it is
     * overwritten by the fallback choice in updateVoskLanguageDisplay.
     */
    public String language = "Chinese";
    
    public interface ModeSelectedListener {
        void applyMode(int mode);
    }
    
    public ModeSelectedListener modeListener;
    
    public VoiceSettingsDialog(@NonNull Context context) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DialogVoiceSettingsBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        
        // 设置底部弹窗
        Window window = getWindow();
        // A transparent window background means only the inflated layout is drawn. Full width,
        // wrapped height and bottom gravity make the window sit as a bottom sheet.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            );
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomDialogAnimation);
        }
        
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Both helpers must be assigned before updateUI runs, because the display code queries
        // speechAdapter.
        speechAdapter = SpeechRecognitionAdapter.getInstance(context);
        storage = MmkvUtils.getInstance(context.getApplicationContext());
        
        // 点击语言选择行
        binding.languageRow.setOnClickListener(new VoiceModeClickListener(this, 0));

        // 点击模式选项
        binding.streamingOption.setOnClickListener(new VoiceModeClickListener(this, 1));
        // Each clickable view gets its own listener instance that holds this dialog, and the
        // instances are told apart by the indexes 0 to 3.
        binding.offlineOption.setOnClickListener(new VoiceModeClickListener(this, 2));

        // 操作按钮
        binding.actionButton.setOnClickListener(new VoiceModeClickListener(this, 3));
        
        // 初始化模式
        mode = speechAdapter.recognitionMode != 1 ? 0 : 1;
        
        // 初始化语言选择为保存的语言
        language = storage.getString("vosk_language", "Chinese");
        
        // Any adapter mode other than 1 maps to 0, so an unknown value shows as streaming.
        // language falls back to "Chinese" when nothing is stored.
        updateUI();
    }
    
    public void updateUI() {
        // 更新单选框状态
        binding.streamingRadio.setImageResource(
            mode == 0 
                ? R.drawable.ic_radio_checked 
                : R.drawable.ic_radio_unchecked);
        binding.offlineRadio.setImageResource(
            mode == 1 
                ? R.drawable.ic_radio_checked 
                : R.drawable.ic_radio_unchecked);
        
        // 更新选项背景
        binding.streamingOption.setSelected(mode == 0);
        binding.offlineOption.setSelected(mode == 1);
        
        // 更新Vosk语言显示
        updateVoskLanguageDisplay();
    }
    
    /**
     * 更新Vosk语言显示
     * 当前语言模型未下载时，改为显示第一个已下载的语言
     * 没有任何已下载的语言时，显示下载提示
     */
    public void updateVoskLanguageDisplay() {
        // 确定要显示的语言
        String displayLanguage;
        // 如果当前语言模型未下载，选择第一个已下载的语言
        if (!speechAdapter.isModelDownloaded(language)) {
            // The scan follows the order of VoskSpeechEngine.LANGUAGES. For codes a, b, c where
            // only b and c are downloaded, b is shown; if none are downloaded, displayLanguage
            // stays null.
            displayLanguage = null;
            for (LanguageVO lang : VoskSpeechEngine.LANGUAGES) {
                if (speechAdapter.isModelDownloaded(lang.code)) {
                    displayLanguage = lang.code;
                    break;
                }
            }
        } else {
            // 当前语言模型已下载，使用当前语言
            displayLanguage = language;
        }
        
        // 显示语言信息
        if (displayLanguage != null) {
            // Without a matching engine entry, or when its nameRes is 0, the raw code is shown
            // instead of a localized name.
            LanguageVO langVO = VoskSpeechEngine.findLanguage(displayLanguage, false);
            String langName;
            if (langVO != null && langVO.nameRes != 0) {
                langName = context.getString(langVO.nameRes);
            } else {
                langName = displayLanguage;
            }
            binding.languageText.setText(context.getString(R.string.voice_vosk_selected_language, langName));
            // 模型已下载，显示绿色
            binding.languageText.setTextColor(Color.parseColor("#4CAF50"));
            // 已下载状态：显示"管理"按钮
            binding.actionButton.setText(R.string.voice_manage_vosk_title);
            // The fallback is adopted so later code sees the language actually shown; it is not
            // written back to storage here.
            language = displayLanguage;
        } else {
            // 没有找到任何已下载的语言，显示默认文本
            binding.languageText.setText(R.string.voice_mode_vosk_streaming_desc);
            // When nothing is downloaded, language keeps its earlier value and the action button
            // offers a download.
            binding.languageText.setTextColor(context.getResources().getColor(R.color.text_secondary, null));
            binding.actionButton.setText(R.string.voice_download_model);
        }
        
        // 隐藏提示文本
        binding.hintText.setVisibility(View.GONE);
        // Both branches end with the hint hidden and the action button visible.
        binding.actionButton.setVisibility(View.VISIBLE);
    }
    
    public void setOnModeSelectedListener(ModeSelectedListener listener) {
        this.modeListener = listener;
    }
}
