/*
 * Shows a centred dialog listing two PDF parsing modes: a text mode with flag 0 and a picture mode
 * with flag 1. On create it inflates the layout, fills a PdfModeAdapter with both modes and
 * preselects the flag stored in MMKV under PDF_MODE_KEY. Tapping a row writes that row's flag back
 * under the same key and closes the dialog, so the stored value is always 0 or 1 once a choice is
 * made.
 */
package com.mg.yurao.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.base.MmkvUtils;
import com.mg.yurao.R;
import com.mg.yurao.adapter.PdfModeAdapter;
import com.mg.yurao.databinding.TranslateModeViewBinding;
import com.mg.yurao.vo.PdfModeVO;

import java.util.ArrayList;
import java.util.List;

/**
 * pdf根据什么模式解析
 */
public class PdfModeDialog extends BaseDialog {

    /**
     * Fallback mode when nothing is stored under PDF_MODE_KEY; it equals the text mode's flag, so
     * the text row starts out selected.
     */
    public static final int defaultFlag = 0;
    /**
     * Held because layout inflation and every string lookup in onCreate go through it.
     */
    public final Context context;

    public interface onClickListener {
    }

    public TranslateModeViewBinding binding;
    public PdfModeAdapter adapter;

    public PdfModeDialog(@NonNull FragmentActivity context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE), R.layout.translate_mode_view, null, true, null);
        setContentView(binding.getRoot());
        // The list is rebuilt on each onCreate; the rows' order (text, then picture) is the order
        // shown, and each row's flag, not its position, is what gets stored.
        List<PdfModeVO> modes = new ArrayList<>();
        PdfModeVO one = new PdfModeVO();
        binding.titleView.setText(context.getString(R.string.file_pdf_file_mode_str));
        one.setName(context.getString(R.string.file_pdf_text_mode_str));
        one.setFlag(0);
        one.setContent(context.getString(R.string.file_pdf_text_content_str));
        modes.add(one);
        PdfModeVO two = new PdfModeVO();
        two.setName(context.getString(R.string.file_pdf_picture_mode_str));
        two.setFlag(1);
        two.setContent(context.getString(R.string.file_pdf_picture_content_str));
        modes.add(two);
        adapter = new PdfModeAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(modes);
        // Read only after setItems so the selection refers to rows already in the adapter; a first
        // run with no stored value yields 0.
        int cacSelectFlag = MmkvUtils.getInstance(context).getInt("PDF_MODE_KEY", PdfModeDialog.defaultFlag);
        adapter.selectedFlag = cacSelectFlag;
        // One tap both saves the choice and closes the dialog; there is no separate confirm step.
        // The adapter has no listener field of its own; the row click hands over the row's flag.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The flag is taken from the tapped item rather than from position, so reordering rows
            // does not change what is saved.
            int flag = adapter.getItem(position).getFlag();
            MmkvUtils.getInstance(context).putInt(flag, "PDF_MODE_KEY");
            dismiss();
        });
        setupCenteredWindow();
    }
}
