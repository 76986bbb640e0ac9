package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.yurao.R;

/**
 * Click listener of the home screen. kind 0 is the reading-mode tab, 1 the story-mode AI engine
 * row, 2 the story-mode tab.
 */
public final class OnClickReadingTab implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OnClickReadingTab(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = (HomeFragment) target;
        switch (kind) {
            case 0:
                fragment.setMode(1);
                return;
            case 1: {
                if (!fragment.isAdded() || fragment.getContext() == null) {
                    return;
                }
                AiEngineRegistry registry = AiEngineRegistry.getInstance(fragment.requireContext());
                int selectedId = registry.getSelectedId();
                int checked = 0;
                for (int i = 0; i < AiEngineRegistry.ENGINES.size(); i++) {
                    if (((AiEngineRegistry.AiEngine) AiEngineRegistry.ENGINES.get(i)).id == selectedId) {
                        checked = i;
                    }
                }
                new AlertDialog.Builder(fragment.requireContext())
                        .setTitle(R.string.story_ai_engine_title)
                        .setSingleChoiceItems(registry.getLabels(), checked, (dialog, which) -> {
                            int engineId = AiEngineRegistry.getByIndex(which).id;
                            // Only a real change is stored and broadcast; the label follows the
                            // STORY_AI_ENGINE_CHANGE event.
                            if (engineId != registry.getSelectedId()) {
                                registry.saveSelectedId(engineId);
                                LiveEventBus.get("STORY_AI_ENGINE_CHANGE", Integer.class).post(engineId);
                            }
                            dialog.dismiss();
                        })
                        .show();
                return;
            }
            case 2:
                fragment.setMode(3);
                return;
            default:
                return;
        }
    }
}
