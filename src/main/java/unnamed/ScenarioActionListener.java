package unnamed;

import android.view.View;

import com.mg.yurao.dialog.ScenarioGuideDialog;

/**
 * Clicks of the scenario guide (com.mg.yurao.dialog copy): kinds 0, 1, 2 are its close controls,
 * kind 3 its "got it" text; each closes the guide. The chosen card (selectedScenario) is applied
 * by the card's own click.
 */
public final class ScenarioActionListener implements View.OnClickListener {
    public final ScenarioGuideDialog dialog;
    public final int kind;

    public ScenarioActionListener(ScenarioGuideDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
