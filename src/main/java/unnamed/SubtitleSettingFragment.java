/*
 * Settings screen for result subtitles: two color grids, a font label, a transparency slider and a
 * text-size slider, each backed by a stored preference. onViewCreated calls initData to build the
 * two color lists, then puts each list in a three-column grid with its adapter, spacing and click
 * callback. It also reads the saved font, alpha and text size to set the controls. Color picks go
 * through the static handlers, which save the color, redraw the matching grid and post a change
 * event on the event bus. A font-type event, observed between the observe hooks, refreshes the
 * font label.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.vo.ResultStyleVO;
import com.mg.yurao.R;

import java.util.ArrayList;

public class SubtitleSettingFragment extends BaseBindingFragment<CropPanelBinding> {
    public static final int TYPE_DEFAULT = 0;
    /**
     * Six entries shown in resultList through textColorAdapter; onBackgroundColorSelected looks up
     * click positions in this list.
     */
    public ArrayList<ResultStyleVO> backgroundColors;
    public ResultColorGridAdapter backgroundColorAdapter;
    /**
     * Six entries shown in historyList through backgroundColorAdapter; onTextColorSelected looks
     * up click positions in this list.
     */
    public ArrayList<ResultStyleVO> textColors;
    public ResultColorAdapter textColorAdapter;
    /**
     * Built once per fragment, so the same instance is passed to observe and later to
     * removeObserver.
     */
    public final FontChangeObserver fontTypeObserver = new FontChangeObserver(this, 5);
    public FontSelectDialog styleHelper;

    static {
        // This list is built but never kept.
        ArrayList<Float> values = new ArrayList<>();
        values.add(Float.valueOf(0.5F));
        values.add(Float.valueOf(1.0F));
        values.add(Float.valueOf(1.5F));
        values.add(Float.valueOf(2.0F));
        values.add(Float.valueOf(2.5F));
        values.add(Float.valueOf(3.0F));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_subtitle_setting;
    }

    @Override
    public final void initData() {
        super.initData();
        // Both lists are rebuilt on every call, so each always holds exactly six entries.
        // getString needs the fragment to be attached.
        backgroundColors = new ArrayList<>();
        // The first arguments run 0, 2, 1, 5, 4, 3 in list order, so a click position is not the
        // same as that value; the two numbers after it are the same for all six entries.
        ResultStyleVO vo0 = new ResultStyleVO(0, 135, 14, getString(R.string.result_clolor_black_str));
        backgroundColors.add(vo0);
        ResultStyleVO vo2 = new ResultStyleVO(2, 135, 14, getString(R.string.result_clolor_green_str));
        backgroundColors.add(vo2);
        ResultStyleVO vo1 = new ResultStyleVO(1, 135, 14, getString(R.string.result_clolor_blue_str));
        backgroundColors.add(vo1);
        ResultStyleVO vo5 = new ResultStyleVO(5, 135, 14, getString(R.string.result_clolor_yellow_str));
        backgroundColors.add(vo5);
        ResultStyleVO vo4 = new ResultStyleVO(4, 135, 14, getString(R.string.result_clolor_red_str));
        backgroundColors.add(vo4);
        ResultStyleVO vo3 = new ResultStyleVO(3, 135, 14, getString(R.string.result_clolor_purple_str));
        backgroundColors.add(vo3);

        textColors = new ArrayList<>();
        // Text entries pair a value (0, 7, 6, 5, 4, 2 in order) with the drawable shown for that
        // swatch.
        ResultStyleVO text0 = new ResultStyleVO(0, R.drawable.result_black_item);
        textColors.add(text0);
        ResultStyleVO text1 = new ResultStyleVO(7, R.drawable.result_grey_item);
        textColors.add(text1);
        ResultStyleVO text2 = new ResultStyleVO(6, R.drawable.result_white_item);
        textColors.add(text2);
        ResultStyleVO text3 = new ResultStyleVO(5, R.drawable.result_yellow_item);
        textColors.add(text3);
        ResultStyleVO text4 = new ResultStyleVO(4, R.drawable.result_red_item);
        textColors.add(text4);
        ResultStyleVO text5 = new ResultStyleVO(2, R.drawable.result_green_item);
        textColors.add(text5);
    }

    @Override
    public final void initObserveForever() {
        // observe(this, ...) ties the observer to this fragment's lifecycle.
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).observe(this, fontTypeObserver);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Called here, so both lists exist before they are handed to the adapters below.
        initData();
        GridLayoutManager resultListManager = new GridLayoutManager(requireContext(), 3);
        textColorAdapter = new ResultColorAdapter(requireActivity());
        mViewDataBinding.resultList.setLayoutManager(resultListManager);
        // One pixel offset from resources is used for both spacing values in both grids, so the
        // grids line up.
        int spacingInPixels = requireContext().getResources().getDimensionPixelOffset(R.dimen.result_space);
        mViewDataBinding.resultList.addItemDecoration(new SpacingItemDecoration(spacingInPixels, spacingInPixels));
        mViewDataBinding.resultList.setAdapter(textColorAdapter);
        // resultList, textColorAdapter and backgroundColors belong together;
        // onBackgroundColorSelected refreshes this same list and adapter.
        textColorAdapter.setItems(backgroundColors);
        textColorAdapter.itemClickListener = new ListenerCallback(this, 6);
        GridLayoutManager historyListManager = new GridLayoutManager(requireContext(), 3);
        backgroundColorAdapter = new ResultColorGridAdapter(requireActivity());
        mViewDataBinding.historyList.setLayoutManager(historyListManager);
        mViewDataBinding.historyList.addItemDecoration(new SpacingItemDecoration(spacingInPixels, spacingInPixels));
        mViewDataBinding.historyList.setAdapter(backgroundColorAdapter);
        // historyList, backgroundColorAdapter and textColors belong together; onTextColorSelected
        // refreshes this pair.
        backgroundColorAdapter.setItems(textColors);
        backgroundColorAdapter.itemClickListener = new TaskDispatcher3(this, 7);
        // Same lookup as updateFontPreview, so the label starts from the saved typeface.
        mViewDataBinding.statusText.setText(fontNameOf(AppHelper.getTypefaceType(requireContext())));
        mViewDataBinding.contentLayout.setOnClickListener(new ClearButtonClickListener(this, 11));
        // The stored alpha (0-255) is shown as a transparency percentage.
        int progress = (int) ((1.0F - AppHelper.getResultAlpha(requireContext()) / 255F) * 100);
        // For example, alpha 255 gives 0%, alpha 0 gives 100%, and alpha 128 gives (1 - 0.502) *
        // 100 = 49.8, which the int cast cuts to 49.
        mViewDataBinding.titleView.setText(progress + "%");
        mViewDataBinding.seekBar.setProgress(progress);
        mViewDataBinding.seekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
        // The stored text size is used directly as the slider position, with no conversion.
        mViewDataBinding.secondarySeekBar.setProgress(AppHelper.getResultTextSize(requireContext()));
        mViewDataBinding.secondarySeekBar.setOnSeekBarChangeListener(new TextSizeSeekBarListener(this));
        mViewDataBinding.cropView.setResultList(getString(R.string.slogan_str));
        mViewDataBinding.previewImage.setOnClickListener(new ClickHandler13(this, 13));
    }

    @Override
    public final void removeObserveForever() {
        // Must use the same observer instance that initObserveForever registered, or that observer
        // stays registered.
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).removeObserver(this.fontTypeObserver);
    }

    /**
     * Static entry point that refreshes the font label from the saved typeface. It needs a live
     * binding and an attached context.
     */
    public static void updateFontPreview(SubtitleSettingFragment fragment) {
        fragment.mViewDataBinding.statusText.setText(fragment.fontNameOf(AppHelper.getTypefaceType(fragment.requireContext())));
    }

    /**
     * Maps a typeface code from 0 to 4 to a display name; any other code gives an empty label.
     */
    public final String fontNameOf(int i) {
        switch (i) {
            case 0:
                return "Default";
            case 1:
                return "Default Bold";
            case 2:
                return "Monospace";
            case 3:
                return "Serif";
            case 4:
                return "Sans_Serif";
            default:
                return "";
        }
    }

    /**
     * i is a position in textColors, which historyList shows; an index out of range throws. The
     * color is saved under "result_TextColor", historyList is redrawn, then an empty event is
     * posted for listeners of the text-color change.
     */
    public static void onTextColorSelected(SubtitleSettingFragment fragment, int i) {
        ResultStyleVO vo = fragment.textColors.get(i);
        Context context = fragment.requireContext();
        int color = vo.getColor();
        PreferenceStore2.getInstance(context).putInt(color, "result_TextColor");
        ModeSelector.refresh(fragment.mViewDataBinding.historyList, fragment.backgroundColorAdapter);
        LiveEventBus.get("SETTING_TEXTCOLOR_VALUE_CHANGE", String.class).post("");
    }

    /**
     * i is a position in backgroundColors, which resultList shows. The color is saved under
     * "result_BackgroundColor", resultList is redrawn with textColorAdapter, and then the
     * background change event is posted.
     */
    public static void onBackgroundColorSelected(SubtitleSettingFragment fragment, int i) {
        ResultStyleVO vo = fragment.backgroundColors.get(i);
        Context context = fragment.requireContext();
        int color = vo.getColor();
        PreferenceStore2.getInstance(context).putInt(color, "result_BackgroundColor");
        ModeSelector.refresh(fragment.mViewDataBinding.resultList, fragment.textColorAdapter);
        LiveEventBus.get("SETTING_BACKGROUND_VALUE_CHANGE", String.class).post("");
    }

    /**
     * Static access to the binding; it holds whatever mViewDataBinding holds at the time of the
     * call.
     */
    public static CropPanelBinding getBinding(SubtitleSettingFragment fragment) {
        return fragment.mViewDataBinding;
    }
}
