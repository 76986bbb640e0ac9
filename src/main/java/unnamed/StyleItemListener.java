package unnamed;

import android.view.View;

import com.mg.translation.vo.AreaShowVo;

import java.util.List;

/**
 * Row click of the result style dialog (ResultStyleDialog, mode 0): the chosen way of showing a
 * result (0 on the screen, 1 in a dialog) is stored under the key the auto-translate settings read,
 * and the dialog closes.
 */
public final class StyleItemListener implements BaseRecyclerAdapter.ItemSelectionListener {
    public final Object target;
    public final List items;
    public final int mode;

    public StyleItemListener(Object target, List items, int mode) {
        this.target = target;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public final void onItemSelected(BaseRecyclerAdapter adapter, View view, int position) {
        switch (mode) {
            case 0:
            default: {
                ResultStyleDialog dialog = (ResultStyleDialog) target;
                // A position outside the list (a stale click) changes nothing but still closes.
                if (position >= 0 && position < items.size()) {
                    AreaShowVo option = (AreaShowVo) items.get(position);
                    PreferenceStore2.getInstance(dialog.getContext()).putInt(option.getFlag(), "setting_auto_translate_show_type");
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
