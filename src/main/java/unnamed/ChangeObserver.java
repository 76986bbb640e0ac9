/*
 * Dispatches one observed value by its stored kind, casting the stored target and the value to the
 * types that branch needs, so a mismatched pair throws ClassCastException. The payment branch
 * closes the loading dialog first. It then either sends a pay request built from the returned
 * order fields or shows the server message, and an unauthorized reply also logs the user out.
 */
package unnamed;

import com.mg.translation.floatview.ComicSettingView;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.yurao.BasicApp;
import com.mg.yurao.module.userinfo.login.LoginActivity;
import com.mg.yurao.module.userinfo.vip.UnlockFeaturesFragmentV4;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * For kind 0 the target is a ComicSettingView whose label is refreshed and the value is ignored.
 * Kind 7 is UnifiedCaptureService's MEDIAPROJECTION_CONNECT_ERROR observer (the value is the error
 * code). Every other kind expects the VIP screen (UnlockFeaturesFragmentV4) as target and its
 * WeChat Pay order (an ApiResponse) as value.
 */
public final class ChangeObserver implements ValueObserver {
    public final int kind;
    public final Object target;

    public ChangeObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Object comicSettingView = this.target;
        switch (kind) {
            case 0:
                ((ComicSettingView) comicSettingView).updateSourceLabel();
                return;
            case 7:
                ((UnifiedCaptureService) comicSettingView).onMediaProjectionError((Integer) obj);
                return;
            default:
                UnlockFeaturesFragmentV4 fragment = (UnlockFeaturesFragmentV4) comicSettingView;
                ApiResponse response = (ApiResponse) obj;
                // Dismissed before any check so the dialog closes on success, on failure and on
                // empty data alike.
                fragment.dismissLoadingDialog();
                if (!response.isSuccess()) {
                    // A 401 reply clears the stored login through the application context and
                    // opens the login screen from the app-wide instance, rather than only showing
                    // the message.
                    if (response.getCode() == 401) {
                        fragment.showToast(response.getMessage());
                        LoginManager.from(fragment.requireContext().getApplicationContext()).clearLogin();
                        LoginActivity.startLogin(BasicApp.basicApp);
                        return;
                    }
                    fragment.showToast(response.getMessage());
                } else {
                    WxPayParams payParams = (WxPayParams) response.getData();
                    // A successful reply with no data ends here and nothing is sent.
                    if (payParams != null) {
                        PayReq req = new PayReq();
                        req.appId = payParams.getAppid();
                        req.partnerId = payParams.getPartnerid();
                        req.prepayId = payParams.getPrepayid();
                        req.packageValue = payParams.getPackageValue();
                        req.nonceStr = payParams.getNoncestr();
                        // The request field is a string, so the numeric timestamp is concatenated;
                        // 123 becomes "123".
                        req.timeStamp = "" + payParams.getTimestamp();
                        req.sign = payParams.getSign();
                        fragment.wxApi.sendReq(req);
                    }
                }
        }
    }
}
