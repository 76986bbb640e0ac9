/*
 * Displays the shared docElements list in a DocAdapter created with the flag set to true, where
 * the preview tab passes false. initView registers translationObserver on DOC_TRANSLATION_COMPLETE
 * with observeForever, which is not bound to a lifecycle. releaseResources therefore removes it to
 * stop deliveries after teardown.
 */
package com.mg.yurao.module.file.doc;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.yurao.R;
import com.mg.yurao.adapter.DocAdapter;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.FragmentDocTranslateBinding;
import com.mg.yurao.module.file.utils.FileBitmapUtils;

import java.util.List;

import unnamed.LiveDataObserver;

public class DocTranslateFragment extends BaseFragment<FragmentDocTranslateBinding> {
    public DocAdapter adapter;
    public List<DocElement> docElements;

    /**
     * Created with this fragment and kind 5; the same instance must be passed to both the register
     * and remove calls.
     */
    public final LiveDataObserver translationObserver = new LiveDataObserver(this, 5);

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_doc_translate;
    }

    @Override
    public final void initView() {
        LiveEventBus.get("DOC_TRANSLATION_COMPLETE")
                .observeForever(translationObserver);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 获取数据
        docElements = FileBitmapUtils.getInstance().docElements;

        // 初始化 RecyclerView
        adapter = new DocAdapter(docElements, binding.recyclerView, true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void releaseResources() {
        LiveEventBus.get("DOC_TRANSLATION_COMPLETE")
                .removeObserver(translationObserver);
    }
}
