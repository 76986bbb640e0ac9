package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.story.AiEngineManager;
import com.mg.translation.story.AppContextManager;
import com.mg.yurao.module.home.HomeFragmentV4;

/** Click holder for the story-mode panel of HomeFragmentV4 (trigger options, AI engine, target app). */
public final class StoryClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public StoryClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        HomeFragmentV4 f = (HomeFragmentV4) target;
        if (!f.isAdded()) return;
        switch (mode) {
            case 0: f.onTriggerModeSelected(AppContextManager.TriggerMode.MANUAL); break;
            case 1: f.onTriggerModeSelected(AppContextManager.TriggerMode.SMART_DETECT); break;
            case 2: f.onTriggerModeSelected(AppContextManager.TriggerMode.INTERVAL_POLLING); break;
            case 3: chooseEngine(f); break;
            case 4: f.showAppSelector(); break;
            case 5:                                          // clear the chosen target app
                AppContextManager.getInstance(f.requireContext()).clearSelection();
                f.refreshStoryAppInfo();
                break;
            default: break;
        }
    }

    // Lists the engines by label; the pick is stored and announced so other screens follow it.
    private static void chooseEngine(HomeFragmentV4 f) {
        AiEngineManager manager = AiEngineManager.getInstance(f.requireContext());
        new AlertDialog.Builder(f.requireContext())
                .setItems(manager.getEngineLabels(), (dialog, which) -> {
                    int id = AiEngineManager.getEngineAt(which).value;
                    manager.setSelectedEngineId(id);
                    f.refreshAiEngineLabel();
                    LiveEventBus.get("STORY_AI_ENGINE_CHANGE", Integer.class).post(id);
                })
                .show();
    }
}
