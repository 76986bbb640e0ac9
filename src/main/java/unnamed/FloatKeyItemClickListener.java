package unnamed;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.vo.KeyVo;

import java.util.List;

/**
 * Picking a row in FloatKeyDialog stores that action for the key being edited (1 click, 2 double
 * click, 3 long click), tells the float settings screen through KEY_TYPE_CHANGE and closes the
 * dialog. Rows are matched by position in the list the dialog built.
 */
public final class FloatKeyItemClickListener implements BaseRecyclerAdapter.ItemSelectionListener {
    public final FloatKeyDialog dialog;
    public final List items;

    public FloatKeyItemClickListener(FloatKeyDialog dialog, List items) {
        this.dialog = dialog;
        this.items = items;
    }

    @Override
    public final void onItemSelected(BaseRecyclerAdapter adapter, View view, int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        KeyVo keyVo = (KeyVo) items.get(position);
        String key;
        if (dialog.keyType == 2) {
            key = "FLOAT_KEY_DOUBLE_CLICK_VALUE";
        } else if (dialog.keyType == 3) {
            key = "FLOAT_KEY_LONG_CLICK_VALUE";
        } else {
            key = "FLOAT_KEY_CLICK_VALUE";
        }
        PreferenceStore2.getInstance(dialog.context).putInt(keyVo.getFlag(), key);
        dialog.clickValue = keyVo.getFlag();
        LiveEventBus.get("KEY_TYPE_CHANGE", String.class).post(key);
        dialog.dismiss();
    }
}
