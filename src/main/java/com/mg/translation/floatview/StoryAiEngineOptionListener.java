/*
 * Handles a story AI engine choice. The list position is mapped to an engine id. A changed id is
 * saved, may switch the active translator on or off, and is broadcast on STORY_AI_ENGINE_CHANGE.
 * In every case the label is then refreshed from the registry's selected id, so it shows the
 * stored engine even when the choice did not change.
 */
package com.mg.translation.floatview;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;

import unnamed.AiEngineRegistry;
import unnamed.BaseOcrTranslator;
import unnamed.EngineTypeManager;
import unnamed.TranslationController;

/**
 * Persists the selected story AI engine option.
 */
public final class StoryAiEngineOptionListener implements FloatOptionSelectView.OnOptionSelectListener {

    public final StorySettingView view;

    public StoryAiEngineOptionListener(StorySettingView view, AiEngineRegistry registry) {
        this.view = view;
    }

    @Override
    public void onOptionSelected(int position, String item) {
        StorySettingView __ = view;
        Context context = __.appContext;
        EngineTypeManager manager = EngineTypeManager.getInstance(context);
        int engineId = AiEngineRegistry.getByIndex(position).id;
        Context managerContext = manager.context;
        AiEngineRegistry registry = AiEngineRegistry.getInstance(managerContext);
        // Picking the current engine again skips the save, the translator toggle and the
        // broadcast.
        if (engineId != registry.getSelectedId()) {
            registry.saveSelectedId(engineId);
            if (AiEngineRegistry.findById(engineId) != null) {
                TranslationController controller = TranslationController.getInstance(managerContext);
                // Only engines 0, 1 and 5 toggle the active translator; engine 0 is the default one
                if (engineId == 0 || engineId == 1 || engineId == 5) {
                    BaseOcrTranslator translator = controller.translator;
                    // A translator that does not exist yet is skipped, so no toggle is applied to
                    // it.
                    if (translator != null) {
                        translator.setEnabled(engineId == 0);
                    }
                }
            }
            LiveEventBus.get("STORY_AI_ENGINE_CHANGE", Integer.class).post(engineId);
        }
        // The registry is read again after any save, so the label reflects the id that is now
        // stored.
        AiEngineRegistry aiEngineRegistry = AiEngineRegistry.getInstance(context);
        AiEngineRegistry.AiEngine engine =
                AiEngineRegistry.findById(aiEngineRegistry.getSelectedId());
        String s = aiEngineRegistry.context.getString(engine.labelRes);
        __.binding.engineNameText.setText(s);
    }

}
