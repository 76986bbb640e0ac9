package unnamed;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.base.vo.ResultStyleVO;
import com.mg.yurao.module.setting.SettingSubtitleFragment;

/**
 * Grid clicks of SettingSubtitleFragment: 0 = background style (result_BackgroundColor),
 * 1 = text colour (result_TextColor). The value is stored, the grid redrawn, then the change
 * posted so the result views re-read it.
 */
public final class SubtitleItemListener implements BaseQuickAdapter.OnItemClickListener<ResultStyleVO> {
    public final int mode;
    public final Object target;

    public SubtitleItemListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(BaseQuickAdapter<ResultStyleVO, ?> adapter, View view, int position) {
        SettingSubtitleFragment fragment = (SettingSubtitleFragment) target;
        ResultStyleVO item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        MmkvUtils mmkv = MmkvUtils.getInstance(fragment.requireContext());
        if (mode == 0) {
            mmkv.putInt(item.getColor(), "result_BackgroundColor");
            fragment.styleAdapter.notifyDataSetChanged();
            LiveEventBus.get("SETTING_BACKGROUND_VALUE_CHANGE", String.class).post("");
        } else {
            mmkv.putInt(item.getColor(), "result_TextColor");
            fragment.colorAdapter.notifyDataSetChanged();
            LiveEventBus.get("SETTING_TEXTCOLOR_VALUE_CHANGE", String.class).post("");
        }
    }
}
