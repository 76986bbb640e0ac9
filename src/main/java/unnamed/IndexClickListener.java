package unnamed;

import android.view.View;

import com.mg.yurao.module.pop.BottomTranslateTypeDialog;

/**
 * Clicks of the translate-type sheet. Kind 0: close. Kinds 1, 2, 3: the free, AI and "other app"
 * tabs (tab 0, 1, 2).
 */
public final class IndexClickListener implements View.OnClickListener {
    public final BottomTranslateTypeDialog dialog;
    public final int kind;

    public IndexClickListener(BottomTranslateTypeDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            dialog.dismiss();
        } else {
            dialog.setTab(kind - 1);
        }
    }
}
