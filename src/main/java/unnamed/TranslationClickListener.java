/*
 * Handles a click according to the kind fixed at construction, pairing a target object with the
 * Parcelable it acts on. Kind 0 shares a conversation through the adapter host's listener. Every
 * other kind passes an OCR result to the full translation view.
 */
package unnamed;

import android.os.Parcelable;
import android.view.View;

import com.mg.translation.floatview.FullTranslationView;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.vo.ConversationVO;

public final class TranslationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Parcelable item;

    public TranslationClickListener(Object obj, Parcelable parcelable, int i) {
        this.kind = i;
        this.target = obj;
        this.item = parcelable;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Parcelable parcelable = this.item;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ConversationAdapterDelegate conversationAdapterDelegate = (ConversationAdapterDelegate) obj;
                ConversationVO conversationVO = (ConversationVO) parcelable;
                ConversationActionsListener conversationActionsListener = conversationAdapterDelegate.host.adapterHost;
                // The host listener may be absent, and then the click is ignored. When it is
                // present, the conversation is shared with the flag false.
                if (conversationActionsListener != null) {
                    conversationActionsListener.shareContent(conversationVO, false);
                    return;
                }
                return;
            default:
                int unsetValue = FullTranslationView.UNSET_VALUE;
                ((FullTranslationView) obj).handleClick((OcrResultVO) parcelable);
                return;
        }
    }
}
