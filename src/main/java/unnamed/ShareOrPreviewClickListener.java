/*
 * Click handler with two behaviours chosen by kind: it either copies a conversation item through
 * the adapter host's listener or passes an OCR result to a full translation view.
 */
package unnamed;

import android.os.Parcelable;
import android.view.View;

import com.mg.translation.floatview.FullTranslationView;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.vo.ConversationVO;

public final class ShareOrPreviewClickListener implements View.OnClickListener {
    public final int kind;
    public final Parcelable item;
    public final Object target;

    /**
     * The caller must match the target and item types to the kind, since onClick casts both
     * without checking.
     */
    public ShareOrPreviewClickListener(Object obj, Parcelable parcelable, int i) {
        this.kind = i;
        this.target = obj;
        this.item = parcelable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.kind;
        Parcelable parcelable = this.item;
        Object obj = this.target;
        switch (id) {
            case 0:
                ConversationAdapterDelegate conversationAdapterDelegate = (ConversationAdapterDelegate) obj;
                ConversationVO conversationVO = (ConversationVO) parcelable;
                ConversationActionsListener conversationActionsListener = conversationAdapterDelegate.host.adapterHost;
                // With no listener set on the host the click does nothing; otherwise the content
                // is copied with the flag false.
                if (conversationActionsListener != null) {
                    conversationActionsListener.copyContent(conversationVO, false);
                    return;
                }
                return;
            default:
                FullTranslationView fullTranslationView = (FullTranslationView) obj;
                OcrResultVO ocrResultVO = (OcrResultVO) parcelable;
                int i = FullTranslationView.INIT_FLAG;
                // Any other kind forwards the OCR result to the view's click handling.
                fullTranslationView.handleClick(ocrResultVO);
                return;
        }
    }
}
