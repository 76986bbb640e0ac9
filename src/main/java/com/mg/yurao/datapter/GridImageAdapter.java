/*
 * Shows picked LocalMedia items as personal_grid_image cells. An item with a null path is drawn as
 * the add cell, and other items load their compressed file through Glide.
 */
package com.mg.yurao.datapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;

import java.io.File;
import java.util.List;

public class GridImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public GridImageAdapter(List<LocalMedia> data) {
        super(R.layout.personal_grid_image, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, LocalMedia media) {
        ImageView iv = baseViewHolder.getView(R.id.iv_icon);
        // A null path marks the add cell, so the feedback-add icon is centered without scaling.
        if (media.getPath() == null) {
            iv.setScaleType(ImageView.ScaleType.CENTER);
            iv.setImageResource(R.drawable.personal_feedback_add);
        } else {
            // Glide is bound to the application instance, so the load is not tied to an activity's
            // lifecycle. Center crop fills the cell.
            Glide.with(BasicApp.getInstance()).load(new File(media.getCompressPath())).into(iv);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }
}
