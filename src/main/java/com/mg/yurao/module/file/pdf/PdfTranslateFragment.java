/*
 * Shows the translated text held in FileBitmapUtils in a scrollable view and replaces it whenever
 * TEXT_TRANSLATION_COMPLETE is posted with true, which TextPreviewFragment does after a
 * translation finishes. The observer is added with observeForever in initView, so it is not bound
 * to a lifecycle and stays registered until releaseResources removes it.
 */
package com.mg.yurao.module.file.pdf;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.yurao.R;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.FragmentPdfTranslateBinding;
import com.mg.yurao.module.file.utils.FileBitmapUtils;

public class PdfTranslateFragment extends BaseFragment<FragmentPdfTranslateBinding> {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pdf_translate;
    }

    @Override
    public void initView() {
        // 观察翻译完成事件
        LiveEventBus.get("TEXT_TRANSLATION_COMPLETE").observeForever(observer);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setting the text here as well means a translation that finished before this view was
        // created is still shown.
        binding.contentText.setText(FileBitmapUtils.getInstance().translatedText);
        binding.contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public final Observer<Object> observer = new Observer<Object>() {
        @Override
        public void onChanged(Object value) {
            // Only a Boolean true payload triggers a refresh; any other value is ignored.
            if (Boolean.TRUE.equals(value)) {
                String translationResult = FileBitmapUtils.getInstance().translatedText;
                binding.contentText.setText(translationResult);
            }
        }
    };

    @Override
    public void releaseResources() {
        LiveEventBus.get("TEXT_TRANSLATION_COMPLETE").removeObserver(observer);
    }
}
