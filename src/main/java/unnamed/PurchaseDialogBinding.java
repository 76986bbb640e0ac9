/*
 * Data binding class for a purchase dialog layout without binding expressions: it maps the
 * layout's views once through a static id-to-slot table and passes thirteen of them to the parent
 * constructor. mDirtyFlags records whether a rebind is pending; invalidateAll marks it dirty and
 * requests a rebind, and executeBindings clears it without touching any view. Every read and write
 * of the flags is synchronized on this object.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.mg.yurao.R;

public final class PurchaseDialogBinding extends PreviewBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids take
     * slots 1 to 31 and the array needs 32 entries.
     */
    public static final SparseIntArray sViewIndexMap;

    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only marks the state clean.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The flag is set before the rebind is requested, so the rebind finds the binding dirty.
        requestRebind();
    }

    static {
        sViewIndexMap = new SparseIntArray();
        sViewIndexMap.put(R.id.toolbar, 1);
        sViewIndexMap.put(R.id.leftPanel, 2);
        sViewIndexMap.put(R.id.leftPanelToolbar, 3);
        sViewIndexMap.put(R.id.close_btn, 4);
        sViewIndexMap.put(R.id.manage_btn, 5);
        sViewIndexMap.put(R.id.leftPanelContent, 6);
        sViewIndexMap.put(R.id.crownIcon, 7);
        sViewIndexMap.put(R.id.proTitle, 8);
        sViewIndexMap.put(R.id.proSubtitle, 9);
        sViewIndexMap.put(R.id.benefitsCard, 10);
        sViewIndexMap.put(R.id.divider, 11);
        sViewIndexMap.put(R.id.rightPanel, 12);
        sViewIndexMap.put(R.id.rightPanelContent, 13);
        sViewIndexMap.put(R.id.currency_hint, 14);
        sViewIndexMap.put(R.id.tvSocialProof, 15);
        sViewIndexMap.put(R.id.recyclerview, 16);
        sViewIndexMap.put(R.id.loadingContainer, 17);
        sViewIndexMap.put(R.id.progressbar, 18);
        sViewIndexMap.put(R.id.autoRenewContainer, 19);
        sViewIndexMap.put(R.id.cbAutoRenew, 20);
        sViewIndexMap.put(R.id.tvAutoRenewTip, 21);
        sViewIndexMap.put(R.id.vip_buy_layout, 22);
        sViewIndexMap.put(R.id.vip_buy_text, 23);
        sViewIndexMap.put(R.id.tvMemberAgreement, 24);
        sViewIndexMap.put(R.id.trialBanner, 25);
        sViewIndexMap.put(R.id.tvTrialTitle, 26);
        sViewIndexMap.put(R.id.chinese_vip_btn, 27);
        sViewIndexMap.put(R.id.tvSubscriptionTerms, 28);
        sViewIndexMap.put(R.id.termsBtn, 29);
        sViewIndexMap.put(R.id.privacyBtn, 30);
        sViewIndexMap.put(R.id.topGradientBg, 31);
    }

    public PurchaseDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 32 slots are the root plus the 31 mapped ids; null means the layout has no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewIndexMap));
    }
    private PurchaseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only these thirteen slots reach the parent; the other mapped views are looked up but not
        // kept by this class.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are bound, so a field change never calls for a rebind.
        return false;
    }
}
