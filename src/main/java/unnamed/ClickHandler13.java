package unnamed;

import android.view.View;

import com.mg.translation.floatview.AreaSettingView;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.ComicOcrTypeListener;
import com.mg.translation.floatview.ComicSettingView;
import com.mg.translation.floatview.DownloadProgressCallback;
import com.mg.translation.floatview.FloatOcrTypeSelectView;
import com.mg.translation.floatview.FloatSettingView;
import com.mg.yurao.module.file.text.TextPreviewActivity;

/**
 * One click listener shared by several screens. kind picks the branch, and target is cast to the
 * type that branch expects.
 */
public final class ClickHandler13 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler13(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Area settings: the source language row opens the sheet after the press.
                AreaSettingView areaView = (AreaSettingView) target;
                areaView.pressThenRun(view, new AreaSettingCallback(areaView, 0));
                return;
            }
            case 3:
                // Cloud translation: drops the chosen file so another can be picked.
                ((CloudTranslateFragment) target).resetFileSelection();
                return;
            case 4: {
                // Comic settings: OCR type picker, shown only when there are types.
                ComicSettingView comicView = (ComicSettingView) target;
                BaseFloatView.bouncePress(view);
                if (comicView.ocrTypes != null && !comicView.ocrTypes.isEmpty()) {
                    FloatOcrTypeSelectView selectView = new FloatOcrTypeSelectView(comicView.appContext);
                    selectView.ocrTypes = comicView.ocrTypes;
                    selectView.selectListener = new ComicOcrTypeListener(comicView);
                    selectView.show();
                }
                return;
            }
            case 5:
                // Download dialog after a failure: the button closes the dialog.
                ((DownloadProgressCallback) target).dialogView.onLayoutChanged();
                return;
            case 6:
                ((FloatSettingView) target).pressAndDismiss(view);
                return;
            case 12: {
                // Comic settings fragment: a tap on the transparency row while the text background
                // is off turns the background on, which enables the slider.
                ComicSettingFragment fragment = (ComicSettingFragment) target;
                ComicSettingBindingBase binding = fragment.mViewDataBinding;
                if (!binding.settingsSwitch.isChecked()) {
                    binding.settingsSwitch.setChecked(true);
                }
                return;
            }
            case 13:
                // Subtitle settings: tapping the preview shows the font choice, as the font row does.
                new ClearButtonClickListener(target, 11).onClick(view);
                return;
            case 15:
                TextPreviewActivity.switchToTranslateTab((TextPreviewActivity) target);
                return;
            case 17:
            default:
                ((VoskModelDialog) target).dismiss();
                return;
        }
    }
}
