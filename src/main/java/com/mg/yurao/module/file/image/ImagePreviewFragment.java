/*
 * Shows one bitmap held by the FileBitmapUtils singleton. The "type" argument picks the source
 * bitmap (0) or the translated bitmap (any other value). onViewCreated then shows either the image
 * view or the empty view, depending on whether that bitmap is null. The loading view is shown and
 * hidden within the same synchronous call, because the bitmap is read straight from memory.
 */
package com.mg.yurao.module.file.image;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.FragmentImagePreviewBinding;
import com.mg.yurao.module.file.utils.FileBitmapUtils;

public class ImagePreviewFragment extends BaseFragment<FragmentImagePreviewBinding> {


    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_image_preview;
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null; a missing "type" key reads as 0 and selects the source
        // image, while any nonzero value, e.g. 1, selects the translated one.
        int type = getArguments().getInt("type");
        if (binding.loadingView != null)
            binding.loadingView.setVisibility(View.VISIBLE);
        Bitmap bitmap = null;
        if (type == 0) {
            //原图
            bitmap = FileBitmapUtils.getInstance().sourceBitmap;
        } else {
            //翻译图
            bitmap = FileBitmapUtils.getInstance().translatedBitmap;
        }
        if (binding.loadingView != null)
            binding.loadingView.setVisibility(View.GONE);
        // A null bitmap, for example when nothing has been translated yet, hides the image view
        // and shows the empty view instead.
        if (bitmap != null) {
            binding.imageView.setImageBitmap(bitmap);
            binding.imageView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        } else {
            binding.imageView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public final void releaseResources() {

    }


}
