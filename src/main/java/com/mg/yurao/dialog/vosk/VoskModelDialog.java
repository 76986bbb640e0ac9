/*
 * Dialog for choosing a language model, downloading it with progress and reporting when it is
 * ready. onCreate builds one row per engine language, marking the remembered or first language as
 * selected and recording each row's download state, then labels the action button to match.
 * selectLanguage rebuilds the rows when the selection changes. startDownload hides the list and
 * streams progress into the progress views. On success it saves the language, marks the row
 * downloaded, notifies modelReadyListener and closes the dialog. The downloading flag is shared
 * with the back-key handler, so back cannot close the dialog while a download runs. speechAdapter
 * and storage are read in onCreate and must be assigned before it runs.
 */
package com.mg.yurao.dialog.vosk;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.mg.base.MmkvUtils;
import com.mg.translation.dialog.UnifiedDialog;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.speech.SpeechRecognitionAdapter;
import com.mg.translation.speech.SpeechRecognitionCallback;
import com.mg.translation.speech.engines.VoskSpeechEngine;
import com.mg.yurao.R;
import com.mg.yurao.databinding.DialogVoskModelSelectionBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemClickHandler;
import unnamed.ModelDialogClickListener;

/**
 * 语言模型选择对话框
 */
public class VoskModelDialog extends UnifiedDialog {

    public DialogVoskModelSelectionBinding binding;
    public SpeechRecognitionAdapter speechAdapter;
    public MmkvUtils storage;
    
    public String selectedLanguage;
    /**
     * True from the start of startDownload until the download callback reports success or error.
     */
    public boolean downloading = false;
    public VoskLanguageAdapter adapter;
    
    public interface OnModelReadyListener {
        void onModelReady(String languageCode);
    }
    
    public OnModelReadyListener modelReadyListener;

    public VoskModelDialog(Context context) {
        super(context);
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        binding = DialogVoskModelSelectionBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the key-up of back is handled here, and it is always consumed, so the
                // default cancel path never runs; other keys fall through.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // 下载中时，禁止back键关闭
                    if (downloading) {
                        return true;
                    }
                    dismiss();
                    return true;
                }
                return false;
            }
        });

        adapter = new VoskLanguageAdapter(VoskLanguageAdapter.DIFF_CALLBACK);
        adapter.setOnItemClickListener(new ItemClickHandler(this));
        adapter.setOnItemLongClickListener(new ItemClickHandler(this));
        binding.languageList.setAdapter(adapter);

        binding.cancelButton.setOnClickListener(new ModelDialogClickListener(this, 0));

        binding.actionButton.setOnClickListener(new ModelDialogClickListener(this, 1));
        
        // 加载支持的语言列表
        ArrayList<LanguageVO> languages = VoskSpeechEngine.LANGUAGES;
        
        // 准备数据列表
        ArrayList<VoskLanguageItem> items = new ArrayList<>();
        // A stored value wins. With none stored, the first engine language is used. With no stored
        // value and an empty list, selectedLanguage stays null.
        String lastUsedLanguage = storage.getString("vosk_language", null);

        // 如果没有保存的语言，使用列表中的第一个语言作为默认值
        if (lastUsedLanguage == null && !languages.isEmpty()) {
            selectedLanguage = languages.get(0).code;
        } else {
            selectedLanguage = lastUsedLanguage;
        }

        // 加载列表项
        for (LanguageVO languageVO : languages) {
            boolean downloaded = speechAdapter.isModelDownloaded(languageVO.code);
            // Matching is by code equality, so a stored value that matches no engine code leaves
            // every row unselected.
            boolean isSelected = languageVO.code.equals(selectedLanguage);
            VoskLanguageItem item = new VoskLanguageItem(
                    languageVO.code,
                    languageVO.nameRes,
                    languageVO.modelSize,
                    isSelected,
                    downloaded
            );
            items.add(item);
        }
        adapter.submitList(items);
        
        // 更新按钮文本
        boolean isCurrentLanguageDownloaded = isSelectedModelDownloaded();
        // This is the first submitList on a new adapter, which ListAdapter applies at once, so
        // isSelectedModelDownloaded already sees these rows.
        binding.actionButton.setText(isCurrentLanguageDownloaded ? R.string.voice_use_model : R.string.download);
    }
    
    public void setOnModelReadyListener(OnModelReadyListener listener) {
        this.modelReadyListener = listener;
    }

    /**
     * Marks as selected only the row whose code equals languageCode, and sets the button label
     * from that row's download flag. A null or unknown code deselects every row and shows the
     * download label. Rows whose flag does not change are reused, so selecting b while a is
     * selected replaces just those two items, and only they rebind.
     */
    public void selectLanguage(String languageCode) {
        // 更新选中语言
        selectedLanguage = languageCode;

        // 更新列表中的选中状态
        List<VoskLanguageItem> items = adapter.getCurrentList();
        ArrayList<VoskLanguageItem> updatedItems = new ArrayList<>();
        boolean isCurrentLanguageDownloaded = false;
        
        for (VoskLanguageItem item : items) {
            boolean isSelected = (languageCode != null && languageCode.equals(item.code));
            if (isSelected) {
                isCurrentLanguageDownloaded = item.downloaded;
            }
            if (item.selected != isSelected) {
                updatedItems.add(new VoskLanguageItem(
                        item.code, item.nameRes, item.modelSize, isSelected, item.downloaded));
            } else {
                updatedItems.add(item);
            }
        }

        // The choice lives only in selectedLanguage here; it is written to storage only after a
        // successful download.
        adapter.submitList(updatedItems);

        // 更新按钮文本
        binding.actionButton.setText(isCurrentLanguageDownloaded ? R.string.voice_use_model : R.string.download);
    }
    
    /**
     * 格式化文件大小
     */
    public static String formatSize(VoskModelDialog voskModelDialog, long totalSize) {
        // The thresholds are powers of 1024: 1023 gives "1023 B", 1536 gives "1.5 KB", and 5242880
        // gives "5.0 MB". The single decimal uses the default locale's separator.
        if (totalSize < 1024) {
            return totalSize + " B";
        } else if (totalSize < 1024 * 1024) {
            return String.format("%.1f KB", totalSize / 1024.0);
        } else {
            return String.format("%.1f MB", totalSize / (1024.0 * 1024.0));
        }
    }
    
    /**
     * 检查当前选中的语言模型是否已下载
     */
    public boolean isSelectedModelDownloaded() {
        // Returns the download flag of the first selected row, or false when no row is selected.
        for (VoskLanguageItem item : adapter.getCurrentList()) {
            if (item.selected) {
                return item.downloaded;
            }
        }
        return false;
    }
    
    /**
     * 下载选中语言的模型并显示进度
     */
    public void startDownload() {
        // Without a selection nothing happens and the view state is left untouched.
        if (selectedLanguage == null) {
            return;
        }
        
        // 显示进度
        downloading = true;
        binding.progressContainer.setVisibility(View.VISIBLE);
        binding.contentContainer.setVisibility(View.GONE);

        setControlsEnabled(false);

        // The progress title uses the localized name when the engine knows the code and has a name
        // resource for it; otherwise it shows the raw code.
        String languageName = selectedLanguage;
        LanguageVO langVO = VoskSpeechEngine.findLanguage(languageName, false);
        if (langVO != null && langVO.nameRes != 0) {
            languageName = context.getString(langVO.nameRes);
        }
        binding.progressText.setText(context.getString(R.string.voice_model_downloading, languageName));
        
        // 开始下载模型
        speechAdapter.downloadModel(selectedLanguage, new SpeechRecognitionCallback.ModelCallback() {
            @Override
            public void onProgress(int progress, long downloadedSize, long totalSize) {
                binding.progressBar.setProgress(progress);
                // With progress 40 and 1536 of 3145728 bytes, this shows "40% (1.5 KB/3.0 MB)",
                // replacing the title set before the download.
                binding.progressText.setText(progress + "% (" + formatSize(VoskModelDialog.this, downloadedSize) + "/" + formatSize(VoskModelDialog.this, totalSize) + ")");
            }

            @Override
            public void onSuccess() {
                // selectedLanguage is read when this callback runs, not captured when the download
                // started. The progress views are not reset because the dialog is dismissed at the
                // end.
                downloading = false;
                // 保存选择的语言（作为下次打开对话框的默认值）
                storage.putString("vosk_language", selectedLanguage);

                // 更新列表中该项的下载状态
                updateDownloadedState(selectedLanguage, true);

                // 显示完成提示
                Toast.makeText(context, R.string.voice_model_downloaded, Toast.LENGTH_SHORT).show();

                // 通知调用者模型已准备就绪
                if (modelReadyListener != null) {
                    modelReadyListener.onModelReady(selectedLanguage);
                }
                dismiss();
            }

            @Override
            public void onError(String errorMessage) {
                downloading = false;
                // Swaps back to the list and re-enables the rows. Clearing downloading lets back
                // close the dialog again.
                binding.progressContainer.setVisibility(View.GONE);
                binding.contentContainer.setVisibility(View.VISIBLE);
                // 恢复控件状态
                setControlsEnabled(true);
                Toast.makeText(context, context.getString(R.string.voice_download_failed, errorMessage),
                              Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * 更新特定语言的下载状态并刷新对应的列表项
     */
    public void updateDownloadedState(String languageCode, boolean downloaded) {
        // 创建新的列表以触发ListAdapter的差分更新
        List<VoskLanguageItem> items = adapter.getCurrentList();
        // A new list holding a new object for the changed row is required: the item's fields are
        // final, and ListAdapter ignores a submit of the same list instance.
        ArrayList<VoskLanguageItem> updatedItems = new ArrayList<>();
        
        for (VoskLanguageItem item : items) {
            if (languageCode != null && languageCode.equals(item.code)) {
                // 找到了对应的item，创建新的VoskLanguageItem对象
                updatedItems.add(new VoskLanguageItem(
                        item.code, item.nameRes, item.modelSize, 
                        item.selected, downloaded));
            } else {
                // 其他item保持不变（可以复用原对象）
                updatedItems.add(item);
            }
        }

        // 更新列表（使用ListAdapter的差分更新）
        adapter.submitList(updatedItems);
    }
    
    /**
     * 设置控件的可用性
     */
    public void setControlsEnabled(boolean enabled) {
        // 禁用/启用列表项
        binding.languageList.setAlpha(enabled ? 1.0f : 0.5f);
        // Only rows attached at this moment are changed; rows the RecyclerView creates or rebinds
        // later keep their own enabled state.
        for (int i = 0; i < binding.languageList.getChildCount(); i++) {
            View child = binding.languageList.getChildAt(i);
            child.setEnabled(enabled);
        }
    }
}
