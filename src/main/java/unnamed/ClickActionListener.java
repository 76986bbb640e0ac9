package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.ComicSettingView;
import com.mg.translation.floatview.ComicTranslateTypeListener;
import com.mg.translation.floatview.FloatSettingView;
import com.mg.translation.floatview.FloatTranslateTypeSelectView;
import com.mg.translation.floatview.QuickTriggerSettingView;
import com.mg.yurao.data.req.PayParamerDiscountReq;
import com.mg.yurao.module.buy.PayVO;
import com.mg.yurao.module.userinfo.vip.BottomBuyDialog;
import com.mg.yurao.module.userinfo.vip.UnlockFeaturesFragmentV4;

/**
 * One click listener shared by several screens. kind picks the branch, and target is cast to the
 * type that branch expects.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Buy in the dialog: the backend creates the order for the plan (through the discount
     * endpoints when the plan has a discount, as the dialog's price does), and the order goes to
     * WeChat Pay (ChangeObserver) or Alipay (ResultObserver2).
     */
    private static void buy(UnlockFeaturesFragmentV4 fragment, PayVO payVO, boolean isWx) {
        fragment.buyDialog.dismiss();
        fragment.showLoadingDialog(null, false);
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        if (payVO.getDiscount() > 0) {
            PayParamerDiscountReq req = new PayParamerDiscountReq();
            req.setProdId(payVO.getId());
            req.setDiscount((float) payVO.getDiscount());
            if (isWx) {
                fragment.viewModel.wxPayDiscount(req).observe(owner, new ChangeObserver(fragment, 1));
            } else {
                fragment.viewModel.zhbPayDiscount(req).observe(owner, new ResultObserver2(fragment, 4));
            }
        } else {
            ProductSession session = new ProductSession();
            session.setProdId(payVO.getId());
            if (isWx) {
                fragment.viewModel.wxPay(session).observe(owner, new ChangeObserver(fragment, 1));
            } else {
                fragment.viewModel.zhbPay(session).observe(owner, new ResultObserver2(fragment, 4));
            }
        }
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Paywall back button.
                ((UnlockFeaturesFragmentV4) target).requireActivity().finish();
                return;
            case 1:
                if (target instanceof CloudTranslateFragment) {
                    ((CloudTranslateFragment) target).showDocLanguageDialog(false);
                } else {
                    // Paywall buy button: the buy dialog for the chosen plan (none is chosen
                    // until the plan list has loaded).
                    UnlockFeaturesFragmentV4 fragment = (UnlockFeaturesFragmentV4) target;
                    if (fragment.payVO == null) {
                        return;
                    }
                    fragment.buyDialog = new BottomBuyDialog(fragment.requireActivity(), StyleIds.BottomDialogStyle,
                            fragment.payVO, (payVO, isWx) -> buy(fragment, payVO, isWx));
                    fragment.buyDialog.show();
                }
                return;
            case 2: {
                // Comic settings: translation type picker, shown only when there are types.
                ComicSettingView comicView = (ComicSettingView) target;
                BaseFloatView.bouncePress(view);
                if (comicView.translateTypes != null && !comicView.translateTypes.isEmpty()) {
                    FloatTranslateTypeSelectView selectView = new FloatTranslateTypeSelectView(comicView.appContext);
                    selectView.setTypes(comicView.translateTypes);
                    selectView.listener = new ComicTranslateTypeListener(comicView);
                    selectView.show();
                }
                return;
            }
            case 3: {
                // Floating ball settings: the single-click row opens its action choice.
                FloatSettingView floatView = (FloatSettingView) target;
                floatView.pressThenRun(view, new ActionRunnable4(floatView, 5));
                return;
            }
            case 8:
                ((QuickTriggerSettingView) target).pressAndDismiss(view);
                return;
            case 10: {
                // Comic settings fragment: reading direction dialog.
                ComicSettingFragment fragment = (ComicSettingFragment) target;
                ComicOrientationDialog dialog = new ComicOrientationDialog(fragment.requireActivity(), StyleIds.BottomDialogStyle);
                dialog.activity = fragment.requireActivity();
                dialog.selectedType = AppHelper.getComicOrientation(fragment.requireContext());
                dialog.show();
                return;
            }
            case 13:
            default: {
                // Vosk model dialog action button: a ready model is taken as it is, otherwise it
                // is downloaded first (the download's success path does the same).
                VoskModelDialog dialog = (VoskModelDialog) target;
                if (dialog.isSelectedModelReady()) {
                    if (dialog.readyListener != null) {
                        dialog.readyListener.onModelReady(dialog.selectedLanguage);
                    }
                    dialog.dismiss();
                } else {
                    dialog.downloadSelectedModel();
                }
                return;
            }
        }
    }
}
