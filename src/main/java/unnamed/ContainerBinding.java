/*
 * Data binding for a subscription screen with no bound variables. A static table maps 25 view ids
 * to binding indices 1 to 25, and the views go to the base binding through the constructor. A
 * rebind is pending only while dirtyFlags is nonzero. invalidateAll sets it and requests a rebind,
 * and clearDirtyFlags resets it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public final class ContainerBinding extends BaseViewBinding2 {
    /**
     * Bit mask of pending changes, read and written only while holding this object's lock.
     */
    public long dirtyFlags;

    // view id -> binding index
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.topGradientBg, 1);
        idToIndex.put(R.id.toolbar, 2);
        idToIndex.put(R.id.close_btn, 3);
        idToIndex.put(R.id.manage_btn, 4);
        idToIndex.put(R.id.crownIcon, 5);
        idToIndex.put(R.id.proTitle, 6);
        idToIndex.put(R.id.proSubtitle, 7);
        idToIndex.put(R.id.benefitsCard, 8);
        idToIndex.put(R.id.currency_hint, 9);
        idToIndex.put(R.id.tvSocialProof, 10);
        idToIndex.put(R.id.recyclerview, 11);
        idToIndex.put(R.id.loadingContainer, 12);
        idToIndex.put(R.id.progressbar, 13);
        idToIndex.put(R.id.autoRenewContainer, 14);
        idToIndex.put(R.id.cbAutoRenew, 15);
        idToIndex.put(R.id.tvAutoRenewTip, 16);
        idToIndex.put(R.id.vip_buy_layout, 17);
        idToIndex.put(R.id.vip_buy_text, 18);
        idToIndex.put(R.id.tvMemberAgreement, 19);
        idToIndex.put(R.id.trialBanner, 20);
        idToIndex.put(R.id.tvTrialTitle, 21);
        idToIndex.put(R.id.chinese_vip_btn, 22);
        idToIndex.put(R.id.tvSubscriptionTerms, 23);
        idToIndex.put(R.id.termsBtn, 24);
        idToIndex.put(R.id.privacyBtn, 25);
    }

    /**
     * The views must be passed in the order the base constructor expects. Unlike the id table, the
     * parameter order is not the layout order.
     */
    public ContainerBinding(Object homeIndex, View root,
                            LinearLayout topGradientBg,
                            CheckBox cbAutoRenew, ImageView closeBtn,
                            LinearLayout manageBtn, FrameLayout loadingContainer,
                            TextView proTitle,
                            RecyclerView recyclerView,
                            LinearLayout autoRenewContainer,
                            FrameLayout vipBuyLayout, TextView vipBuyText,
                            TextView textView, ConstraintLayout trialBanner, TextView textView9) {
        super(homeIndex, root, topGradientBg, cbAutoRenew, closeBtn, manageBtn,
                loadingContainer, proTitle, recyclerView, autoRenewContainer,
                vipBuyLayout, vipBuyText, textView, trialBanner, textView9);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock matches the writers below, so a flag set on another thread is seen here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable field is bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only dirty flag this binding uses, which is enough to make
            // hasPendingBindings report true.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
