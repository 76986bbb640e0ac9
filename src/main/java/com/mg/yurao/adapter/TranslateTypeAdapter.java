/*
 * Multi-type adapter for translation type entries that sends header items to view type HEADER_TYPE
 * and every other item to type 1.
 */
package com.mg.yurao.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.mg.translation.translate.vo.TranslateTypeVO;

import java.util.List;

public class TranslateTypeAdapter extends BaseMultiItemAdapter<TranslateTypeVO> {

    public static final int HEADER_TYPE = 0;

    protected TranslateTypeAdapter() {
        super(null);
    }

    @Override
    public final int getItemViewType(int position, @NonNull List<? extends TranslateTypeVO> list) {
        // Each item's isHeader() alone decides its view type.
        return list.get(position).isHeader() ? HEADER_TYPE : 1;
    }

    public interface ItemClickListen{

    }
}
