/*
 * Result-subtitle appearance screen: two three-column grids list the style presets and the colour
 * presets. There is a font row, an alpha bar shown as a transparency percent, a text-size bar, a
 * preview and a reset button. The bars write straight to MMKV and post a LiveEventBus signal, so
 * other screens can react. Grid taps, the font row and reset go to indexed listener objects, and
 * the SETTING_KEY_FONT_TYPE_CHANGE observer is added in initView and removed in releaseResources.
 */
package com.mg.yurao.module.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.base.vo.ResultStyleVO;
import com.mg.yurao.R;
import com.mg.yurao.adapter.ResultColorItemAdapter;
import com.mg.yurao.adapter.ResultStyleItemAdapter;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.FragmentSubtitleSettingBinding;
import com.mg.yurao.module.pop.BottomTypeFaceDialog;
import com.mg.yurao.view.GridSpaceItemDecoration;

import java.util.ArrayList;

import unnamed.LiveDataObserver;
import unnamed.SubtitleClickListener;
import unnamed.SubtitleItemListener;

public class SettingSubtitleFragment extends BaseFragment<FragmentSubtitleSettingBinding> {
    public static final int defaultValue = 0;
    public BottomTypeFaceDialog typeFaceDialog;
    /**
     * Observer with index 19; the same instance is used to observe and to remove.
     */
    public final LiveDataObserver fontTypeObserver =  new LiveDataObserver(this,19);

    static {
        ArrayList<Float> list = new ArrayList<>();
        list.add(0.5f);
        list.add(1.0f);
        list.add(1.5f);
        list.add(2.0f);
        list.add(2.5f);
        list.add(3.0f);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_subtitle_setting;
    }

    @Override
    public final void initView() {
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).observe(this,fontTypeObserver);
    }

    @Override
    public final void releaseResources() {
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).removeObserver(fontTypeObserver);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        styleList = new ArrayList();
        // The lists are rebuilt each time the view is created. The first argument is a code that
        // is not in list order: the styles appear as codes 0, 2, 1, 5, 4, 3.
        ResultStyleVO blackStyle = new ResultStyleVO(0,135,14,getString(com.mg.translation.R.string.result_clolor_black_str));
        styleList.add(blackStyle);

        ResultStyleVO greenStyle = new ResultStyleVO(2,135,14,getString(com.mg.translation.R.string.result_clolor_green_str));
        styleList.add(greenStyle);

        ResultStyleVO blueStyle = new ResultStyleVO(1,135,14,getString(com.mg.translation.R.string.result_clolor_blue_str));
        styleList.add(blueStyle);

        ResultStyleVO yellowStyle = new ResultStyleVO(5,135,14,getString(com.mg.translation.R.string.result_clolor_yellow_str));
        styleList.add(yellowStyle);

        ResultStyleVO redStyle =  new ResultStyleVO(4,135,14,getString(com.mg.translation.R.string.result_clolor_red_str));
        styleList.add(redStyle);

        ResultStyleVO purpleStyle = new ResultStyleVO(3,135,14,getString(com.mg.translation.R.string.result_clolor_purple_str));
        styleList.add(purpleStyle);

        colorList = new ArrayList();
        // Colour items take a code and a colour resource; in list order the codes are 0, 7, 6, 5,
        // 4, 2.
        ResultStyleVO blackColor = new ResultStyleVO(0,com.mg.base.R.color.result_black_item);
        colorList.add(blackColor);

        ResultStyleVO greyColor = new ResultStyleVO(7,com.mg.base.R.color.result_grey_item);
        colorList.add(greyColor);

        ResultStyleVO whiteColor = new ResultStyleVO(6,com.mg.base.R.color.result_white_item);
        colorList.add(whiteColor);

        ResultStyleVO yellowColor = new ResultStyleVO(5,com.mg.base.R.color.result_yellow_item);
        colorList.add(yellowColor);

        ResultStyleVO redColor = new ResultStyleVO(4,com.mg.base.R.color.result_red_item);
        colorList.add(redColor);

        ResultStyleVO greenColor = new ResultStyleVO(2,com.mg.base.R.color.result_green_item);
        colorList.add(greenColor);


        // Three columns, so each list of six items fills two rows.
        GridLayoutManager styleLayoutManager = new GridLayoutManager(requireContext(), 3);
        styleAdapter = new ResultStyleItemAdapter(requireActivity());
        binding.rcvStyle.setLayoutManager(styleLayoutManager);
        // The same result_space offset is used for both directions and for both grids.
        int spacingInPixels = requireContext().getResources().getDimensionPixelOffset(com.mg.translation.R.dimen.result_space);
        binding.rcvStyle.addItemDecoration(new GridSpaceItemDecoration(spacingInPixels, spacingInPixels));
        binding.rcvStyle.setAdapter(styleAdapter);
        styleAdapter.submitList(styleList);
        // Index 0 handles style taps; the colour grid below uses index 1.
        styleAdapter.setOnItemClickListener(new SubtitleItemListener(this,0));

        GridLayoutManager colorLayoutManager = new GridLayoutManager(requireContext(), 3);
        colorAdapter = new ResultColorItemAdapter(requireActivity());
        binding.rcvColor.setLayoutManager(colorLayoutManager);
        binding.rcvColor.addItemDecoration(new GridSpaceItemDecoration(spacingInPixels, spacingInPixels));
        binding.rcvColor.setAdapter(colorAdapter);
        colorAdapter.submitList(colorList);
        colorAdapter.setOnItemClickListener(new SubtitleItemListener(this,1));

        // 字体选择框
        String typeName = getFontName(BaseUtils.getFontType(requireContext()));
        // Font codes 0 to 4 have names; any other code leaves the label empty.
        binding.tvFontType.setText(typeName);
        // Index 1 opens the font choice; index 0 is used for reset.
        binding.cvFontType.setOnClickListener(new SubtitleClickListener(this,1));

        // 透明度调整
        int alpha = BaseUtils.getResultAlpha(requireContext());
        // Converts the stored alpha (0 to 255) to a transparency percent, truncating. Alpha 255
        // gives 0%, 0 gives 100%, and 128 gives (1 - 0.502) * 100 = 49.8, which truncates to 49.
        int currentProgress = (int) ((1.0f - alpha / 255.0f) * 100);
        binding.tvAlphaText.setText(currentProgress + "%");
        binding.seekAlpha.setProgress(currentProgress);
        binding.seekAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvAlphaText.setText(progress + "%");
                float percentage = (float) progress / 100;
                // Reverse mapping: 50% gives (1 - 0.5) * 255 = 127.5, which truncates to 127; 0%
                // gives 255.
                int alpha = (int) ((1.0f - percentage) * 255);
                // The MMKV helper takes the value first and the key second.
                MmkvUtils.getInstance(requireContext()).putInt(alpha, "result_alpha");
                // The empty string carries no data; posting it only signals the change.
                LiveEventBus.get("SETTING_ALPHA_VALUE_CHANGE", String.class).post("");
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // 文字大小
        int textSize= BaseUtils.getResultTextSize(requireContext());
        // Restored before the listener is attached, so it does not re-save or post.
        binding.seekSize.setProgress(textSize);
        binding.seekSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The raw progress is stored as the text size, with no scaling.
                MmkvUtils.getInstance(requireContext()).putInt(progress, "result_TextSize");
                LiveEventBus.get("SETTING_TEXTSIZE_VALUE_CHANGE", String.class).post("");
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Fills the preview with the slogan text.
        binding.clResult.setResultList(getString(com.mg.translation.R.string.slogan_str));
        binding.btnReset.setOnClickListener(new SubtitleClickListener(this,0));
    }

    /**
     * Maps font codes 0 to 4 to display names; unknown codes return an empty string.
     */
    public final String getFontName(int value1) {
        String typeName = "";
        switch (value1) {
            case 0:
                typeName = "Default";
                break;
            case 1:
                typeName = "Default Bold";
                break;
            case 2:
                typeName = "Monospace";
                break;
            case 3:
                typeName = "Serif";
                break;
            case 4:
                typeName = "Sans_Serif";
                break;
        }
        return typeName;
    }

    /**
     * These four fields are assigned only in onViewCreated and stay null before it.
     */
    public ArrayList styleList;
    public ResultStyleItemAdapter styleAdapter;
    public ArrayList colorList;
    public ResultColorItemAdapter colorAdapter;
}
