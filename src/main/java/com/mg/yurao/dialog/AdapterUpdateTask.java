package com.mg.yurao.dialog;

import android.view.View;
import android.widget.Toast;

import unnamed.ScenarioCardClickListener;

/**
 * A scenario card of the scenario guide: a click listener built with the dialog, its scenario and
 * the card. (The same name in other packages, used by MyFragmentV4 and ConversationFragmentV4,
 * is a different holder.)
 */
public final class AdapterUpdateTask implements View.OnClickListener {
    public final Object target;
    public final Object value;
    public final View card;

    public AdapterUpdateTask(ScenarioGuideDialog dialog, ScenarioGuideDialog.Scenario scenario, View card) {
        this.target = dialog;
        this.value = scenario;
        this.card = card;
    }

    /**
     * Scenario card: the floating ball switches to the card's mode (stored and announced to the
     * running service), its tip is shown, and the guide closes.
     */
    @Override
    public final void onClick(View view) {
        ScenarioGuideDialog dialog = (ScenarioGuideDialog) target;
        ScenarioGuideDialog.Scenario scenario = (ScenarioGuideDialog.Scenario) value;
        dialog.selectedScenario = scenario;
        card.setSelected(true);
        ScenarioCardClickListener.applyMode(dialog.activity, scenario.mode);
        Toast.makeText(dialog.activity, scenario.tipRes, Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
