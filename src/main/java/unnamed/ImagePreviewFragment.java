/*
 * Shows one of two bitmaps from a shared holder, chosen by the "type" argument: 0 selects the
 * source bitmap and any other value the translated one. If the chosen bitmap is null, the image is
 * hidden and the loading layout is shown. The bitmap is read once here, so one stored later
 * appears only when the view is created again.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.yurao.R;
import com.mg.yurao.module.file.utils.FileBitmapUtils;

import java.util.HashSet;

/**
 * 文本图片的本地图片显示界面
 *
 */
public class ImagePreviewFragment extends BaseBindingFragment<EditorViewBinding> {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_image_preview;
    }

    @Override
    public final void initObserveForever() {

    }


    @Override
    public final void removeObserveForever() {

    }

    @Override
    public void onViewCreated(@NonNull View view,
            @Nullable Bundle savedInstanceState) {
        super.onViewCreated(
                view,
                savedInstanceState);
        initData();

        // getArguments() must be non-null. A missing "type" key reads as 0 and shows the source
        // bitmap.
        int type = getArguments().getInt("type");
        Bitmap bitmap = null;
        // The progress bar may be absent from the binding, hence the null checks. It is shown and
        // hidden within this same synchronous call.
        if (mViewDataBinding.progressBar != null) {
            mViewDataBinding.progressBar.setVisibility(View.VISIBLE);
        }


        if (type == 0) {
            //字符串图片显示
            FileBitmapUtils detector = FileBitmapUtils.getInstance();
            bitmap = detector.sourceBitmap;
        } else {
            //翻译后的图片显示
            FileBitmapUtils detector = FileBitmapUtils.getInstance();
            bitmap = detector.translatedBitmap;
        }
        if (mViewDataBinding.progressBar != null) {
            mViewDataBinding.progressBar.setVisibility(View.GONE);
        }
        if (bitmap != null) {
            mViewDataBinding.imageView.setImageBitmap(bitmap);
            mViewDataBinding.imageView.setVisibility(View.VISIBLE);
            mViewDataBinding.loadingLayout.setVisibility(View.GONE);
        } else {
            mViewDataBinding.imageView.setVisibility(View.GONE);
            mViewDataBinding.loadingLayout.setVisibility(View.VISIBLE);
        }


    }
}
