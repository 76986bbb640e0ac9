/*
 * Lets the user pick which side of a language pair to listen to: forward uses the source language
 * and reverse uses the target language. onCreate sizes and dims a centered window and wires four
 * clickable views. For each side it then checks whether the speech engine knows the code and
 * whether its model is on the device, and fills in the status text and the supported and ready
 * flags. updateDirectionUI draws the selected flags. A download for the chosen side reports back
 * through DirectionDownloadCallback, which writes the ready flags and calls directionListener.
 * context, the four language fields and speechAdapter are read in onCreate, so they must be set
 * before the dialog is first shown.
 */
package com.mg.yurao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.mg.translation.speech.SpeechRecognitionAdapter;
import com.mg.translation.speech.engines.VoskSpeechEngine;
import com.mg.translation.utils.DialogSizeHelper;
import com.mg.yurao.R;
import com.mg.yurao.databinding.DialogVoskDirectionBinding;

import unnamed.DirectionClickListener;

/**
 * Vosk语言方向选择对话框
 * 显示正向/逆向选项，检查语言支持和模型下载状态
 */
public class VoskDirectionDialog extends Dialog {
    
    public Context context;
    public DialogVoskDirectionBinding binding;
    
    public String sourceCode;
    public String sourceName;
    public String targetCode;
    public String targetName;

    public SpeechRecognitionAdapter speechAdapter;
    
    /**
     * supported means findLanguage found the code. ready means that side's model is downloaded,
     * and it is forced false for an unsupported side.
     */
    public boolean forwardSupported;
    public boolean reverseSupported;
    public boolean forwardReady;
    public boolean reverseReady;
    /**
     * The two selection flags are independent booleans; nothing in this class keeps exactly one of
     * them set.
     */
    public boolean forwardSelected;
    public boolean reverseSelected;
    
    public interface OnDirectionSelectedListener {
        void onDirectionSelected(String languageCode, boolean isForward);
    }
    
    /**
     * Receives the chosen language code and whether the forward side was picked. It is stored here
     * and invoked from DirectionDownloadCallback.
     */
    public OnDirectionSelectedListener directionListener;
    
    public VoskDirectionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogVoskDirectionBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        
        // 设置窗口样式
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            
            // 设置布局参数
            WindowManager.LayoutParams params = window.getAttributes();
            // Changes to params only take effect through setAttributes at the end of this block,
            // while gravity and dim are applied by their own calls.
            params.width = DialogSizeHelper.getDialogWidth(context);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(android.view.Gravity.CENTER);
            
            // 背景变暗
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
            
            window.setAttributes(params);
        }
        
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        
        // 点击选项1（正向）
        binding.forwardOption.getRoot().setOnClickListener(new DirectionClickListener(this, 0));

        // 点击选项2（逆向）
        binding.reverseOption.getRoot().setOnClickListener(new DirectionClickListener(this, 1));

        // 取消按钮
        binding.cancelButton.setOnClickListener(new DirectionClickListener(this, 2));

        // 开始按钮
        binding.startButton.setOnClickListener(new DirectionClickListener(this, 3));
        
        // A single local is reused for both sides; each check decides only that side's flags and
        // views.
        boolean supported;

        // 检查正向语言支持（源语言->目标语言）
        supported = VoskSpeechEngine.findLanguage(sourceCode, false) != null;
        forwardSupported = supported;
        if (supported) {
            // A supported source whose model is missing sets forwardReady false and shows the
            // not-downloaded status, and the option keeps full opacity.
            boolean ready = speechAdapter.isModelDownloaded(sourceCode);
            forwardReady = ready;
            binding.forwardOption.languageText.setText(sourceName);
            if (ready) {
                binding.forwardOption.statusText.setText(R.string.vosk_model_ready);
                binding.forwardOption.statusText.setTextColor(Color.parseColor("#4CAF50"));
            } else {
                // 模型未下载
                binding.forwardOption.statusText.setText(R.string.vosk_model_not_downloaded);
                binding.forwardOption.statusText.setTextColor(Color.parseColor("#FF9800"));
            }
        } else {
            // 语言不支持
            binding.forwardOption.languageText.setText(sourceName);
            binding.forwardOption.statusText.setText(R.string.vosk_language_not_supported);
            binding.forwardOption.statusText.setTextColor(Color.parseColor("#F44336"));
            // 不支持的语言标记为不可用
            forwardReady = false;
            // Half alpha only dims the option; its click listener stays attached.
            binding.forwardOption.getRoot().setAlpha(0.5f);
        }
        
        // 检查逆向语言支持（目标语言->源语言）
        supported = VoskSpeechEngine.findLanguage(targetCode, false) != null;
        reverseSupported = supported;
        if (supported) {
            boolean ready = speechAdapter.isModelDownloaded(targetCode);
            reverseReady = ready;
            binding.reverseOption.languageText.setText(targetName);
            if (ready) {
                binding.reverseOption.statusText.setText(R.string.vosk_model_ready);
                binding.reverseOption.statusText.setTextColor(Color.parseColor("#4CAF50"));
            } else {
                // 模型未下载
                binding.reverseOption.statusText.setText(R.string.vosk_model_not_downloaded);
                binding.reverseOption.statusText.setTextColor(Color.parseColor("#FF9800"));
            }
        } else {
            // 语言不支持
            binding.reverseOption.languageText.setText(targetName);
            binding.reverseOption.statusText.setText(R.string.vosk_language_not_supported);
            binding.reverseOption.statusText.setTextColor(Color.parseColor("#F44336"));
            // 不支持的语言标记为不可用
            reverseReady = false;
            binding.reverseOption.getRoot().setAlpha(0.5f);
        }
        
        // 两种语言都不支持时，显示提示并禁用开始按钮
        if (!forwardSupported && !reverseSupported) {
            // The start button is disabled only when both sides are unsupported; with one side
            // supported it stays enabled.
            binding.unsupportedHint.setVisibility(View.VISIBLE);
            binding.startButton.setEnabled(false);
            binding.startButton.setAlpha(0.5f);
        }
    }
    
    /**
     * 更新方向选择UI
     */
    public void updateDirectionUI() {
        // 正向选项
        binding.forwardOption.getRoot().setSelected(forwardSelected);
        ((android.widget.ImageView) binding.forwardOption.getRoot().findViewById(R.id.ivCheck)).setImageResource(
                forwardSelected ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);

        // 逆向选项
        binding.reverseOption.getRoot().setSelected(reverseSelected);
        ((android.widget.ImageView) binding.reverseOption.getRoot().findViewById(R.id.ivCheck)).setImageResource(
                reverseSelected ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);
    }
    
    public void setOnDirectionSelectedListener(OnDirectionSelectedListener listener) {
        this.directionListener = listener;
    }
    
    /**
     * 显示语言不支持的提示
     */
    public void showLanguageNotSupportedToast(String languageName) {
        // The message is the not-supported string, a colon and a space, then the given name.
        String message = context.getString(R.string.vosk_language_not_supported) + ": " + languageName;
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
