package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.yurao.module.pop.BottomTypeFaceDialog;
import com.mg.yurao.vo.TypeFaceVO;

import java.util.List;

/**
 * Item click of BottomTypeFaceDialog's font list (mode 9): stores the chosen font type, tells the
 * screens through SETTING_KEY_FONT_TYPE_CHANGE and closes the dialog.
 */
public final class FaceSelectListener implements BaseQuickAdapter.OnItemClickListener<TypeFaceVO> {
    public final Object target;
    public final List<TypeFaceVO> list;
    public final int mode;

    public FaceSelectListener(Object target, List<TypeFaceVO> list, int mode) {
        this.target = target;
        this.list = list;
        this.mode = mode;
    }

    @Override
    public final void onClick(@NonNull BaseQuickAdapter<TypeFaceVO, ?> adapter, @NonNull View view, int position) {
        BottomTypeFaceDialog dialog = (BottomTypeFaceDialog) target;
        if (position < 0 || position >= list.size()) return;
        int type = list.get(position).getPosition();
        MmkvUtils.getInstance(dialog.getContext()).putInt(type, "setting_typeface_fonts_type");
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).post(String.valueOf(type));
        dialog.dismiss();
    }
}
