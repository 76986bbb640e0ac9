/*
 * Runnable that performs one UI or cleanup action on a target object, chosen by the integer mode
 * given at construction. run() casts the target to the type its mode expects. Depending on the
 * mode, it shows an option picker for the area type or the comic OCR type, clears Glide's memory
 * cache, fires a long-press subtitle action or a retranslation, plays a slide-in animation, or
 * shows an invalid-path toast. A target of the wrong type throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;


import com.mg.translation.floatview.AreaScreenSettingView;
import com.mg.translation.floatview.AreaTypeSelectListener;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.ComicOcrTypeListener;
import com.mg.translation.floatview.ComicSettingView;
import com.mg.translation.floatview.FloatOcrTypeSelectView;
import com.mg.translation.floatview.FloatOptionSelectView;
import com.mg.translation.floatview.SpeedSettingView;
import com.mg.translation.floatview.mode.LongPressMenuView;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.module.text.ProcessTextActivity;

import java.util.ArrayList;

import org.apache.xmlbeans.impl.store.Cursor;

public final class UiActionRunnable2 implements Runnable {
    public final int mode;
    public final Object target;

    public UiActionRunnable2(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0: {
                AreaScreenSettingView areaScreenSettingView = (AreaScreenSettingView) obj;
                Context context = areaScreenSettingView.appContext;
                String[] entries = context.getResources().getStringArray(TranslateDataIds.translate_area_mode_data_entries);
                // The saved area type, 0 when none has been stored, becomes the preselected row,
                // so it has to be a valid index into the entries array read just above.
                int areaType = PreferenceStore.getInstance(context).getInt("AREA_TYPE_KEY", 0);
                FloatOptionSelectView optionSelectView = new FloatOptionSelectView(context);
                optionSelectView.setTitle(TranslationStrings.translation_setting_translation_title);
                optionSelectView.options = entries;
                optionSelectView.selectedIndex = areaType;
                optionSelectView.listener = new AreaTypeSelectListener(areaScreenSettingView);
                optionSelectView.show();
                return;
            }
            case 1: {
                BasicApp app = (BasicApp) obj;
                try {
                    // Any exception from clearing the Glide memory cache is swallowed, so this
                    // mode never passes a failure back to whoever runs it.
                    com.bumptech.glide.Glide.get(app).clearMemory();
                } catch (Exception e) {
                }
                return;
            }
            // Modes 2, 4, 6, 10 and the default were R8's copies of library lambdas (credentials,
            // CameraX, RecyclerView, Kotlin; private members) and mode 7 a HomeFragment animation
            // that exists nowhere; no code of the app creates any of them.
            case 3:
                ComicSettingView comicSettingView = (ComicSettingView) obj;
                ArrayList arrayList = comicSettingView.ocrTypes;
                // Nothing opens while the view has no OCR types yet, whether the list is null or
                // empty.
                if (arrayList == null || arrayList.isEmpty()) {
                    return;
                }
                FloatOcrTypeSelectView floatOcrTypeSelectView = new FloatOcrTypeSelectView(comicSettingView.appContext);
                // The picker gets the same list instance as the settings view, not a copy.
                floatOcrTypeSelectView.ocrTypes = comicSettingView.ocrTypes;
                OcrTypeAdapter adapter = floatOcrTypeSelectView.adapter;
                // If the picker has no adapter, comic mode is simply not set and the picker still
                // opens.
                if (adapter != null) {
                    adapter.comicMode = true;
                }
                floatOcrTypeSelectView.selectListener = new ComicOcrTypeListener(comicSettingView);
                floatOcrTypeSelectView.show();
                return;
            case 5:
                ((Cursor) obj)._push();
                return;
            case 8:
                // When no action listener is attached, the subtitle request is dropped without
                // notice.
                LongPressMenuView.LongPressActionListener longPressActionListener = ((LongPressMenuView) obj).actionListener;
                if (longPressActionListener != null) {
                    longPressActionListener.onSubtitle();
                    return;
                }
                return;
            case 9:
                // The callback object only supplies its activity, and both of the following calls
                // go to that activity.
                ProcessTextActivity activity = ((ProcessTextCallback) obj).activity;
                // The source view is updated before the translation runs.
                activity.updateSourceView();
                activity.retranslate();
                return;
            case 11: {
                // The speed view is used through its BaseFloatView supertype, and the animation
                // receives the view's own mask and content views as arguments.
                BaseFloatView view = (SpeedSettingView) obj;
                // 视图已挂到窗口：播放底部面板的进入动画
                view.showSlideIn(view.maskView, view.contentView);
                return;
            }
            case 12:
                // requireContext throws IllegalStateException if the fragment is not attached.
                Toast.makeText(((TranslationHistoryFragment) obj).requireContext(), R.string.file_path_invalid, Toast.LENGTH_SHORT).show();
                return;
            // Every mode without its own case ends here, so such a task runs and does nothing.
            default:
                return;
        }
    }
}
