package unnamed;

import android.view.View;
import android.widget.EditText;

import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.base.vo.ResultStyleVO;

/**
 * Row and button clicks that carry an item chosen at bind time. mode 1: an OCR type row of
 * OcrTypeAdapter; mode 2: a style row of ResultStyleAdapter; mode 0: the translate button of the
 * conversation text input dialog, which translates the typed text.
 */
public final class StyleClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object item;
    public final int position;

    public StyleClickListener(Object target, Object item, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.item = item;
        this.position = position;
    }

    public StyleClickListener(Object target, Object item) {
        this(target, item, -1, 0);
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 1: {
                OcrTypeAdapter adapter = (OcrTypeAdapter) target;
                // Without a listener the tap is ignored.
                if (adapter.itemClickListener != null) {
                    adapter.itemClickListener.onItemClick((OcrTypeVO) item);
                }
                return;
            }
            case 2: {
                ResultStyleAdapter adapter = (ResultStyleAdapter) target;
                if (adapter.listener != null) {
                    adapter.listener.onStyleSelected((ResultStyleVO) item);
                }
                return;
            }
            default: {
                ConversationFragment fragment = (ConversationFragment) target;
                String text = ((EditText) item).getText().toString().trim();
                // The dialog closes first; translateText shows a toast for empty text.
                if (fragment.activeDialog != null && fragment.activeDialog.isShowing()) {
                    fragment.activeDialog.dismiss();
                }
                fragment.translateText(text);
                return;
            }
        }
    }
}
