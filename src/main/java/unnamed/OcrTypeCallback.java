package unnamed;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.yurao.dialog.ChatStyleDialog;
import com.mg.yurao.module.pop.BottomTranslateTypeDialog;
import com.mg.yurao.vo.TranslateStyleVO;

/**
 * A row picked in a choice sheet, which then closes. Kind 11: a translate engine in the
 * translate-type sheet: it becomes the stored "translate_type" and the screens showing the engine
 * hear TRANSLATE_TYPE_CHANGE (quota and VIP are checked where the translation runs). Kind 16: a
 * result display style in ChatStyleDialog, stored as "STYLE_KEY".
 */
public final class OcrTypeCallback implements BaseQuickAdapter.OnItemClickListener {
    public final Object target;
    public final int kind;

    public OcrTypeCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (kind == 16) {
            ChatStyleDialog dialog = (ChatStyleDialog) target;
            if (item == null) return;
            MmkvUtils.getInstance(dialog.activityContext).putInt(((TranslateStyleVO) item).getFlag(), "STYLE_KEY");
            dialog.dismiss();
            return;
        }
        BottomTranslateTypeDialog dialog = (BottomTranslateTypeDialog) target;
        TranslateTypeVO type = (TranslateTypeVO) item;
        if (type == null || type.isHeader()) return;
        MmkvUtils.getInstance(dialog.context).putInt(type.getFlag(), "translate_type");
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).post(type.getName());
        dialog.dismiss();
    }
}
