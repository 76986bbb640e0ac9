package unnamed;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.floatview.FloatStyleSelectView;
import com.mg.translation.floatview.ReadingSettingView;
import com.mg.translation.floatview.ReadingStyleListener;

/**
 * Runs after the press on the style choice's "ordinary" row: reading style 1 is stored and
 * broadcast (only when it changes), the reading panel's label is refreshed and the choice closes,
 * like the simple (ViewActionRunnable 6) and broadcast (ModelReadyTask 9) rows. kind is kept for
 * the holder pattern; the target is a FloatStyleSelectView.
 */
public final class FloatViewTask implements Runnable {
    public final FloatStyleSelectView view;
    public final int kind;

    public FloatViewTask(FloatStyleSelectView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ReadingStyleListener listener = view.listener;
        if (listener != null) {
            ReadingSettingView settingView = listener.view;
            Context context = settingView.appContext.getApplicationContext();
            if (PreferenceStore.getInstance(context).getInt("STYLE_KEY", 0) != 1) {
                PreferenceStore.getInstance(context).putInt(1, "STYLE_KEY");
                LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).post(1);
            }
            settingView.refreshStyle();
        }
        view.dismiss();
    }
}
