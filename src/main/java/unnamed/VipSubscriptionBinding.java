/*
 * Data-binding class for the subscription screen layout. The public constructor maps the inflated
 * view tree into a 32-slot array using VIEW_IDS; the private one casts thirteen of those slots and
 * passes them to the base class. It then clears the tag of the root CoordinatorLayout, calls
 * setRootTag on the view and marks the binding dirty so that a first rebind is requested.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public final class VipSubscriptionBinding extends BaseViewBinding2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, all bits set, so bindings read as pending even before markDirty in the
     * constructor sets the value to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 31 come from this table and slot 0 holds the root, which is why the array has
        // 32 slots.
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.leftPanel, 2);
        VIEW_IDS.put(R.id.leftPanelToolbar, 3);
        VIEW_IDS.put(R.id.close_btn, 4);
        VIEW_IDS.put(R.id.manage_btn, 5);
        VIEW_IDS.put(R.id.leftPanelContent, 6);
        VIEW_IDS.put(R.id.crownIcon, 7);
        VIEW_IDS.put(R.id.proTitle, 8);
        VIEW_IDS.put(R.id.proSubtitle, 9);
        VIEW_IDS.put(R.id.benefitsCard, 10);
        VIEW_IDS.put(R.id.divider, 11);
        VIEW_IDS.put(R.id.rightPanel, 12);
        VIEW_IDS.put(R.id.rightPanelContent, 13);
        VIEW_IDS.put(R.id.currency_hint, 14);
        VIEW_IDS.put(R.id.tvSocialProof, 15);
        VIEW_IDS.put(R.id.recyclerview, 16);
        VIEW_IDS.put(R.id.loadingContainer, 17);
        VIEW_IDS.put(R.id.progressbar, 18);
        VIEW_IDS.put(R.id.autoRenewContainer, 19);
        VIEW_IDS.put(R.id.cbAutoRenew, 20);
        VIEW_IDS.put(R.id.tvAutoRenewTip, 21);
        VIEW_IDS.put(R.id.vip_buy_layout, 22);
        VIEW_IDS.put(R.id.vip_buy_text, 23);
        VIEW_IDS.put(R.id.tvMemberAgreement, 24);
        VIEW_IDS.put(R.id.trialBanner, 25);
        VIEW_IDS.put(R.id.tvTrialTitle, 26);
        VIEW_IDS.put(R.id.chinese_vip_btn, 27);
        VIEW_IDS.put(R.id.tvSubscriptionTerms, 28);
        VIEW_IDS.put(R.id.termsBtn, 29);
        VIEW_IDS.put(R.id.privacyBtn, 30);
        VIEW_IDS.put(R.id.topGradientBg, 31);
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object obj) {
        return false;
    }

    public VipSubscriptionBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, BaseViewBinding.mapBindings(dataBindingComponent, view, 32, null, VIEW_IDS));
    }

    private VipSubscriptionBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // These slot numbers must stay in step with VIEW_IDS, for example slot 20 is the
        // cbAutoRenew CheckBox; a type that does not match the layout throws ClassCastException
        // during construction.
        super(dataBindingComponent, view, (LinearLayout) bindings[19], (CheckBox) bindings[20],
                (ImageView) bindings[4], (LinearLayout) bindings[3], (FrameLayout) bindings[17],
                (TextView) bindings[9], (RecyclerView) bindings[16], (LinearLayout) bindings[13],
                (FrameLayout) bindings[1], (TextView) bindings[21], (TextView) bindings[24],
                (ConstraintLayout) bindings[22], (TextView) bindings[23]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // markDirty sets the flag to 1 and requests a rebind, so the first binding pass is
        // scheduled during construction.
        markDirty();
    }

    @Override
    public final void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingUpdates() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void resetDirtyFlags() {
        synchronized (this) {
            // Setting the flag to 0 makes hasPendingUpdates return false until markDirty runs
            // again.
            this.mDirtyFlags = 0;
        }
    }
}
