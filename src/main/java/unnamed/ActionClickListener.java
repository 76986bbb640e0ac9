/*
 * Routes one click to one of two actions chosen by kind, with target and payload cast to the types
 * that action expects. Kind 0 hands a conversation item to the host listener reached through the
 * binder's translator. Any other kind shows a VIP-language tip popup anchored under the row's
 * pro_flag view. That popup is stored in the picker dialog reached through the adapter's callback,
 * so the dialog holds the popup between clicks.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mg.translation.vo.ConversationVO;
import com.mg.yurao.R;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // A kind paired with a target or payload of another type fails with ClassCastException at
        // the casts below.
        switch (kind) {
            case 0:
                ConversationAdapterBinder binder = (ConversationAdapterBinder) target;
                ConversationVO item = (ConversationVO) payload;
                // Kind 0 passes the conversation item on with true. Without a listener the click
                // is ignored.
                // The row's host takes it: share of the source side, the one of the row's six
                // actions the sibling listeners leave (speak/copy/share x source/result)
                ConversationActionsListener itemListener = binder.translator.adapterHost;
                if (itemListener != null) {
                    itemListener.shareContent(item, true);
                }
                break;
            default:
                preview(view);
                break;
        }
    }

    private void preview(View view) {
        LanguageListAdapter adapter = (LanguageListAdapter) target;
        AreaViewHolder holder = (AreaViewHolder) payload;
        MultiCallbackHandler2 callback = adapter.callback;
        // With no callback there is no dialog to host the popup, so the click does nothing.
        if (callback == null) {
            return;
        }
        View proFlag = holder.getView(R.id.pro_flag);
        LanguagePickerDialog dialog = (LanguagePickerDialog) callback.target;
        PopupWindow popup = dialog.popupWindow;
        // A popup still showing from an earlier click is dismissed first, so each click leaves at
        // most one tip showing through this field.
        if (popup != null && popup.isShowing()) {
            dialog.popupWindow.dismiss();
            dialog.popupWindow = null;
        }
        View contentView = LayoutInflater.from(dialog.context).inflate(R.layout.pop_dialog, null);
        dialog.popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView contentText = (TextView) contentView.findViewById(R.id.tv_content);
        contentText.setText(R.string.vip_language_tips_str);
        // Outside-touchable together with a background drawable lets a touch outside the popup
        // dismiss it; the transparent drawable keeps the inflated layout's own look.
        dialog.popupWindow.setOutsideTouchable(true);
        dialog.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.popupWindow.showAsDropDown(proFlag);
    }
}
