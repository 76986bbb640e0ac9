/*
 * Lets the user pick one of three translation result styles in a centered dialog. onCreate
 * inflates translate_mode_view and builds three TranslateStyleVO entries with flags 0, 1 and 2. It
 * reads the saved choice from MMKV under STYLE_KEY and gives both to a TranslateStyleAdapter,
 * shown in a vertical RecyclerView with dividers. Item clicks go to an OcrTypeCallback built with
 * this dialog.
 */
package com.mg.yurao.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.base.MmkvUtils;
import com.mg.yurao.R;
import com.mg.yurao.adapter.TranslateStyleAdapter;
import com.mg.yurao.databinding.TranslateModeViewBinding;
import com.mg.yurao.vo.TranslateStyleVO;

import java.util.ArrayList;

import unnamed.OcrTypeCallback;

public class ChatStyleDialog extends BaseDialog {

    /**
     * Fallback when STYLE_KEY has never been stored; it equals the flag of the first (simple)
     * entry.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * The same context that is passed to BaseDialog, used here for inflation, string lookup and
     * MMKV.
     */
    public final Context activityContext;
    public TranslateModeViewBinding binding;
    public TranslateStyleAdapter styleAdapter;

    public ChatStyleDialog(FragmentActivity context, int themeId) {
        super(context, themeId);
        activityContext = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) this.activityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = (TranslateModeViewBinding) DataBindingUtil.inflate(inflater, R.layout.translate_mode_view, null, true, null);
        setContentView(binding.getRoot());
        binding.titleView.setText(R.string.show_result_str);
        ArrayList<TranslateStyleVO> list = new ArrayList<>();
        TranslateStyleVO translateStyleVO = new TranslateStyleVO();
        translateStyleVO.setName(activityContext.getString(com.mg.translation.R.string.style_simple_str));
        // Flags 0, 1 and 2 follow list order, so each entry's flag equals its position in the
        // list.
        translateStyleVO.setFlag(0);
        translateStyleVO.setContent(activityContext.getString(com.mg.translation.R.string.style_simple_content_str));
        list.add(translateStyleVO);
        TranslateStyleVO translateStyleVO2 = new TranslateStyleVO();
        translateStyleVO2.setName(activityContext.getString(com.mg.translation.R.string.style_ordinary_str));
        translateStyleVO2.setFlag(1);
        translateStyleVO2.setContent(activityContext.getString(com.mg.translation.R.string.style_ordinary_content_str));
        list.add(translateStyleVO2);
        TranslateStyleVO translateStyleVO3 = new TranslateStyleVO();
        translateStyleVO3.setName(activityContext.getString(com.mg.translation.R.string.style_speed_str));
        translateStyleVO3.setFlag(2);
        translateStyleVO3.setContent(activityContext.getString(com.mg.translation.R.string.style_speed_content_str));
        list.add(translateStyleVO3);
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(activityContext);
        // The stored integer is passed through unchecked; a value outside 0 to 2 equals no entry's
        // flag.
        int selectedType = mmkvUtils.getInt("STYLE_KEY", DEFAULT_MODE);
        styleAdapter = new TranslateStyleAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(styleAdapter);
        // Set before submitList so that the saved choice is already in place when the rows are
        // first bound.
        styleAdapter.selectedFlag = selectedType;
        styleAdapter.submitList(list);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(activityContext, DividerItemDecoration.VERTICAL));
        // 编号 16 对应本弹窗的回调实现
        styleAdapter.setOnItemClickListener(new OcrTypeCallback(this, 16));
        // Called last, after setContentView, so the window attributes apply to the window that now
        // holds this content.
        setupCenteredWindow();
    }
}
