package unnamed;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.vo.ResultStyleVO;
import com.mg.translation.floatview.SpeedSettingView;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.yurao.module.userinfo.login.LoginActivity;

/**
 * Callback passed by several screens under the interface each needs. Every method casts activity
 * to the one type that passes this callback as that interface.
 */
public final class LanguageSelectionCallback implements ResultStyleAdapter.OnStyleClickListener,
        BaseRecyclerAdapter.ItemSelectionListener, UnifiedBaseDialog.ButtonClickListener {
    /** The screen that created this callback (also read as the AR activity by ClickHandler7). */
    public final Object activity;

    public LanguageSelectionCallback(Object activity) {
        this.activity = activity;
    }

    /**
     * Result style panel: the colour grid stores its colour code as the result background colour
     * and tells the result views.
     */
    @Override
    public final void onStyleSelected(ResultStyleVO styleVo) {
        SpeedSettingView view = (SpeedSettingView) activity;
        PreferenceStore2.getInstance(view.appContext).putInt(styleVo.getColor(), "result_BackgroundColor");
        LiveEventBus.get("SETTING_BACKGROUND_VALUE_CHANGE", String.class).post("");
    }

    /** OCR type dialog: a tapped row selects that OCR type. */
    @Override
    public final void onItemSelected(BaseRecyclerAdapter adapter, View view, int position) {
        OcrTypeDialog dialog = (OcrTypeDialog) activity;
        OcrTypeVO type = (OcrTypeVO) adapter.items.get(position);
        dialog.selectOcrType(type.getType(), type.getName());
    }

    /** Cloud translation's login prompt: the confirm button opens login. */
    @Override
    public final void onDialogButtonClick(UnifiedBaseDialog dialog) {
        CloudTranslateFragment fragment = (CloudTranslateFragment) activity;
        LoginActivity.startLogin(fragment.requireContext());
    }
}
