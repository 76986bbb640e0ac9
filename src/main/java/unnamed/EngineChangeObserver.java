/*
 * Reacts to a value change in one of two ways chosen by kind, ignoring the new value itself.
 */
package unnamed;

import com.mg.translation.floatview.StorySettingView;

public final class EngineChangeObserver implements ValueObserver {
    public final int kind;
    public final Object target;

    public EngineChangeObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int id = this.kind;
        Object target = this.target;
        switch (id) {
            case 0:
                StorySettingView storySettingView = (StorySettingView) target;
                int i = StorySettingView.DEFAULT_MODE;
                // Kind 0 shows the label of the currently selected AI engine, looked up by id in
                // the registry for the view's app context and resolved through the registry's
                // context.
                AiEngineRegistry aiEngineRegistry = AiEngineRegistry.getInstance(storySettingView.appContext);
                AiEngineRegistry.AiEngine findById = AiEngineRegistry.findById(aiEngineRegistry.getSelectedId());
                storySettingView.binding.engineNameText.setText(aiEngineRegistry.context.getString(findById.labelRes));
                return;
            default:
                TextTranslateFragment textTranslateFragment = (TextTranslateFragment) target;
                // Other kinds reload the fragment's languages before clearing its contents.
                textTranslateFragment.refreshLanguages();
                textTranslateFragment.clearAll();
                return;
        }
    }
}
