package unnamed;

import android.view.View;
import android.widget.Toast;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.SpUtil;

/**
 * A scenario card of the scenario guide: the floating ball switches to the card's mode (stored
 * and announced to the running service), its tip is shown, and the guide closes.
 */
public final class ScenarioCardClickListener implements View.OnClickListener {
    public final ScenarioGuideDialog dialog;
    public final ScenarioGuideDialog.Scenario scenario;
    public final View card;

    public ScenarioCardClickListener(ScenarioGuideDialog dialog, ScenarioGuideDialog.Scenario scenario, View card) {
        this.dialog = dialog;
        this.scenario = scenario;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        dialog.listener = scenario;
        card.setSelected(true);
        applyMode(dialog.activity, scenario.mode);
        Toast.makeText(dialog.activity, scenario.tipRes, Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    /**
     * Stores the floating ball mode as the mode manager does (MODE_KEY, the comic OCR flag for
     * mode 4) and announces it, so a running capture service switches too.
     */
    public static void applyMode(Context context, FloatBallMode mode) {
        int value = mode.id;
        PreferenceStore.getInstance(context).putInt(value, "MODE_KEY");
        SpUtil.getInstance(context).putBoolean("key_ocr_comic_mode", value == 4);
        LiveEventBus.get("FLOAT_BALL_MAIN_MODE_CHANGED", FloatBallMode.class).post(mode);
        LiveEventBus.get("MODE_VALUE_CHANGE", Integer.class).post(value);
    }
}
