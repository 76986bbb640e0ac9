/*
 * Multi-type adapter for DocElement items that maps TOC to 1, TABLE to 2, IMAGE to 3, and anything
 * else, including null elements or types and out-of-range positions, to 0.
 */
package com.mg.yurao.adapter;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.mg.yurao.module.file.doc.DocElement;

import java.util.List;

public class DocItemAdapter extends BaseMultiItemAdapter<DocElement> {

    protected DocItemAdapter() {
        super(null);
    }

    @Override
    protected final int getItemViewType(int position, List<? extends DocElement> list) {
        if (position < 0 || position >= list.size()) return 0;
        DocElement e = list.get(position);
        if (e == null || e.type == null) return 0;
        if (e.type == DocElement.Type.TOC) return 1;
        if (e.type == DocElement.Type.TABLE) return 2;
        if (e.type == DocElement.Type.IMAGE) return 3;
        return 0;
    }
}
