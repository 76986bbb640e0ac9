package unnamed;

import android.app.Dialog;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.vo.AreaShowVo;
import com.mg.translation.vo.AreaTypeVo;

import java.util.List;

/**
 * Row tap of the area settings' bottom dialogs; the list is the one the adapter shows, so
 * positions match. Mode 3 (BottomAreaShowDialog): stores how area results are shown
 * (setting_area_show_type). Mode 4 (BottomAreaTypeDialog): stores the area selection mode
 * (AREA_TYPE_KEY) and tells the floating window. Both tell the settings screen and close the
 * dialog.
 */
public final class AreaItemClickListener implements BaseRecyclerAdapter.ItemSelectionListener {
    public final Object target;
    public final List items;
    public final int mode;

    public AreaItemClickListener(Object target, List items, int mode) {
        this.target = target;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public final void onItemSelected(BaseRecyclerAdapter adapter, View view, int position) {
        Dialog dialog = (Dialog) target;
        if (position < 0 || position >= items.size()) {
            return;
        }
        MmkvUtils prefs = MmkvUtils.getInstance(dialog.getContext());
        switch (mode) {
            case 3: {
                int flag = ((AreaShowVo) items.get(position)).getFlag();
                prefs.putInt(flag, "setting_area_show_type");
                // The settings screen re-reads the stored value to relabel its row.
                LiveEventBus.get("KEY_AREA_SHOW_TYPE_CHANGE", String.class).post(String.valueOf(flag));
                break;
            }
            default: {
                int flag = ((AreaTypeVo) items.get(position)).getFlag();
                // Picking the stored mode again only closes the dialog.
                if (prefs.getInt("AREA_TYPE_KEY", 0) != flag) {
                    prefs.putInt(flag, "AREA_TYPE_KEY");
                    // The floating window takes the mode as its decimal string.
                    LiveEventBus.get("AREA_MODE_CHANGE_VALUE_CHANGE").post(String.valueOf(flag));
                    LiveEventBus.get("KEY_AREA_TYPE_TYPE_CHANGE", String.class).post(String.valueOf(flag));
                }
                break;
            }
        }
        dialog.dismiss();
    }
}
