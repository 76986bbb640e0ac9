/*
 * Shows each Bitmap of the list in an image_view row. A null or recycled bitmap returns before the
 * view is touched, because drawing a recycled bitmap throws; such a row keeps whatever the holder
 * last showed.
 */
package com.mg.yurao.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.yurao.R;

public class ImageAdapter extends BaseQuickAdapter<Bitmap, QuickViewHolder> {

    @NonNull
    @Override
    public final QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        // All rows share one layout; the view type is ignored.
        return new QuickViewHolder(R.layout.image_view, viewGroup);
    }

    @Override
    public final void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable Bitmap item) {
        if (item == null || item.isRecycled()) {
            return;
        }
        ImageView imageView = (ImageView) holder.getView(R.id.imageview);
        imageView.setImageBitmap(item);
    }
}
