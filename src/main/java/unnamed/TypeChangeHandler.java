package unnamed;

import com.mg.translation.floatview.ComicSettingView;
import com.mg.translation.floatview.ComicTranslateTypeListener;

/**
 * Comic setting panel (mode 1): the new translation type does not offer the stored target
 * language; a toast names the type and the target language now shown.
 */
public final class TypeChangeHandler implements TipsNotifier.Listener {
    public final int mode;
    public final Object target;
    public final String name;

    public TypeChangeHandler(Object target, String name, int mode) {
        this.target = target;
        this.name = name;
        this.mode = mode;
    }

    @Override
    public final void notifyUnknownTips() {
        ComicSettingView view = ((ComicTranslateTypeListener) target).view;
        if (view.listener == null) {
            return;
        }
        String text = name + " " + view.appContext.getString(StringResources.translate_unknow_tips) + " "
                + view.binding.translationToTextview.getText();
        view.listener.onToastRequested(text);
    }
}
