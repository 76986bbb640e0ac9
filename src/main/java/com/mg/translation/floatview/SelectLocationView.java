/*
 * Builds the crop-area picker: a crop view placed at the saved crop region, and a button bar whose
 * actions go to the capture service's selection listener through SelectBtnActionListener. Crop
 * position changes go to a callback adapter built around this view.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.mg.translation.ocr.vo.CropVO;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.view.SelectBtnView;

import androidx.databinding.DataBindingUtil;
import unnamed.CallbackAdapter3;
import unnamed.LayoutIds;
import unnamed.SelectLocationBinding;
import unnamed.IntentHelper;
import unnamed.TranslationHelper;

public class SelectLocationView extends LinearLayout {
    public final Context context;
    public final SelectLocationBinding binding;

    public SelectLocationView(Context ctx, UnifiedCaptureService.CaptureSelectionListener captureRef) {
        super(ctx);
        this.context = ctx;
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, LayoutIds.select_location_view, this, true, null);

        binding.cropView.setCropPositionListen(new CallbackAdapter3(this, 3));

        SelectBtnView selectBtnView = binding.selectBtnView;
        selectBtnView.setButtonClickListen(new SelectBtnActionListener(this, captureRef));
        // Any click listener makes the button bar clickable, so taps on it stop there and do not
        // reach the views below.
        selectBtnView.setOnClickListener(new NoOpClickListener());

        // 加载裁剪区域位置
        CropVO savedCropLocation = IntentHelper.computeCropRegion(ctx);
        // The layout params are changed in place without setLayoutParams. This works because the
        // view has not been laid out yet, so its first layout uses the saved x, y, width and
        // height as its margins and size.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.cropView.getLayoutParams();
        params.leftMargin = savedCropLocation.getCropX();
        params.topMargin = savedCropLocation.getCropY();
        params.width = savedCropLocation.getCropWidth();
        params.height = savedCropLocation.getCropHeight();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public interface Listener {
    }
}
