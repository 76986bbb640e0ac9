package unnamed;

import android.view.View;

import com.mg.translation.floatview.AreaResultView;
import com.mg.translation.floatview.FloatStyleSelectView;
import com.mg.translation.floatview.FloatVoskDirectionView;
import com.mg.yurao.module.file.pdf.PdfImagePreviewActivity;

/**
 * One click listener shared by several screens. kind picks the branch, and target is cast to the
 * type that branch expects.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Area result: the target language label opens the language sheet on the target
                // side; each stored language is null when unset.
                AreaResultView resultView = (AreaResultView) target;
                ErrorMessageSink sink = resultView.captureListener;
                if (sink != null) {
                    sink.onLanguagesSelected(
                            PreferenceStore2.getInstance(resultView.context).getString("source_country_language", null),
                            PreferenceStore2.getInstance(resultView.context).getString("translate_country_language", null),
                            false);
                }
                return;
            }
            case 2:
                ((ConversationFragment) target).showLanguagePicker(true);
                return;
            case 3: {
                // Style choice: the simple style (0).
                FloatStyleSelectView styleView = (FloatStyleSelectView) target;
                styleView.pressThenRun(view, new ViewActionRunnable(styleView, 6));
                return;
            }
            case 4:
                ((FloatVoskDirectionView) target).pressAndDismiss(view);
                return;
            case 8:
                PdfImagePreviewActivity.selectSourceTab((PdfImagePreviewActivity) target);
                return;
            case 9:
                // Permission dialog: the secondary button declines.
                ((PermissionDialog2) target).dismiss();
                return;
            case 10:
            default:
                // Floating ball settings: the first key row opens its key dialog.
                ((FloatSettingFragment) target).showDialog(1);
                return;
        }
    }
}
