/*
 * Shows OCR results as contrast_item_view rows, with the recognized source text in tv_title and
 * its translation in tv_dest.
 */
package com.mg.yurao.datapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.yurao.R;

import java.util.List;

public class ContrastAdapter extends BaseQuickAdapter<OcrResultVO, BaseViewHolder> {
    public ContrastAdapter(List<OcrResultVO> data) {
        super(R.layout.contrast_item_view, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OcrResultVO item) {
        baseViewHolder.setText(R.id.tv_title, item.getSourceStr());
        baseViewHolder.setText(R.id.tv_dest, item.getDestStr());
    }
}
