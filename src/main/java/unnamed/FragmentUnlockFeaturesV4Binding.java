package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_unlock_features_v4 as UnlockFeaturesFragment reads them. Layout variants may
 * lack the top and bottom bars and the agreement texts, so those may be null.
 */
public abstract class FragmentUnlockFeaturesV4Binding extends BaseBinding {
    public final View contentLayout;
    public final View topLayout;
    public final View bottomLayout;
    public final View btnClose;
    public final View btnPay;
    public final View loadingView;
    public final RecyclerView recyclerView;
    public final TextView tvSubtitle;
    public final TextView tvPayText;
    public final View tvNewSubTip;
    public final TextView tvAgreement;
    public final TextView tvAutoRenewTip;

    public FragmentUnlockFeaturesV4Binding(Object bindingComponent, View root, View contentLayout, View topLayout,
            View bottomLayout, View btnClose, View btnPay, View loadingView, RecyclerView recyclerView,
            TextView tvSubtitle, TextView tvPayText, View tvNewSubTip, TextView tvAgreement, TextView tvAutoRenewTip) {
        super(root, 0, bindingComponent);
        this.contentLayout = contentLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.btnClose = btnClose;
        this.btnPay = btnPay;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.tvSubtitle = tvSubtitle;
        this.tvPayText = tvPayText;
        this.tvNewSubTip = tvNewSubTip;
        this.tvAgreement = tvAgreement;
        this.tvAutoRenewTip = tvAutoRenewTip;
    }
}
