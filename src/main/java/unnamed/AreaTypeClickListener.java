package unnamed;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.vo.AreaTypeVo;

import java.util.List;

/**
 * Row tap of the area mode dialog: stores the chosen mode (AREA_TYPE_KEY), announces it and
 * closes the dialog. The list is the one the adapter shows, so positions match.
 */
public final class AreaTypeClickListener implements BaseRecyclerAdapter.ItemSelectionListener {
    public final TranslationAreaDialog dialog;
    public final List<AreaTypeVo> areaTypes;

    public AreaTypeClickListener(TranslationAreaDialog dialog, List<AreaTypeVo> areaTypes) {
        this.dialog = dialog;
        this.areaTypes = areaTypes;
    }

    @Override
    public final void onItemSelected(BaseRecyclerAdapter adapter, View view, int position) {
        if (position < 0 || position >= areaTypes.size()) {
            return;
        }
        int flag = areaTypes.get(position).getFlag();
        // Picking the stored mode again only closes the dialog.
        if (PreferenceStore2.getInstance(dialog.getContext()).getInt("AREA_TYPE_KEY", 0) != flag) {
            PreferenceStore2.getInstance(dialog.getContext()).putInt(flag, "AREA_TYPE_KEY");
            // The mode is broadcast as its decimal string, as the floating window does.
            LiveEventBus.get("AREA_MODE_CHANGE_VALUE_CHANGE").post(String.valueOf(flag));
        }
        dialog.dismiss();
    }
}
