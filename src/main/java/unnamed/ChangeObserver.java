package unnamed;

import com.mg.translation.floatview.ComicSettingView;
import com.mg.yurao.BasicApp;
import com.mg.yurao.module.userinfo.login.LoginActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * For kind 0 the target is a ComicSettingView whose label is refreshed and the value is ignored.
 * Every other kind expects an UnlockFeaturesFragment target and an ApiResponse value.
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
            default:
                UnlockFeaturesFragment fragment = (UnlockFeaturesFragment) comicSettingView;
                ApiResponse response = (ApiResponse) obj;
                // Hidden before branching so the wait dialog closes on both success and failure.
                fragment.hideWaitDialog();
                if (!response.isSuccess()) {
                    // On 401 the message is shown, the stored login is cleared and the login
                    // screen is opened. Other failures only show the message.
                    if (response.getCode() == 401) {
                        fragment.showToast(response.getMessage());
                        LoginManager.from(fragment.requireContext().getApplicationContext()).clearLogin();
                        LoginActivity.startLogin(BasicApp.instance2);
                        return;
                    }
                    fragment.showToast(response.getMessage());
                } else {
                    // A successful response with null data sends no payment request.
                    WxPayParams payParams = (WxPayParams) response.getData();
                    if (payParams != null) {
                        PayReq req = new PayReq();
                        req.appId = payParams.getAppid();
                        req.partnerId = payParams.getPartnerid();
                        req.prepayId = payParams.getPrepayid();
                        req.packageValue = payParams.getPackageValue();
                        req.nonceStr = payParams.getNoncestr();
                        // Concatenation turns the timestamp into the string PayReq expects.
                        req.timeStamp = "" + payParams.getTimestamp();
                        req.sign = payParams.getSign();
                        fragment.wxApi.sendReq(req);
                    }
                }
        }
    }
}
