package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.mg.yurao.R;

/**
 * The landscape fragment_my_v4 binding that ProfileFragment casts to ConversationBaseBinding. It
 * holds the same views and visibility rules as LoginPanelBinding (the sw600dp one); only the slot
 * numbers of the land layout (FragmentMyV4BindingLandImpl's table) differ.
 */
public final class MyV4LandBinding extends ConversationBaseBinding {
    /**
     * Bit 1 emptyState, bit 2 recordingState, bit 8 a full rebind.
     */
    public long dirtyFlags = -1L;
    /**
     * Slots 0 to 6 are the root and the six tagged views, so the id'd views start at 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.leftPanel, 7);
        sViewsWithIds.put(R.id.leftScrollView, 8);
        sViewsWithIds.put(R.id.userAvatar, 9);
        sViewsWithIds.put(R.id.userName, 10);
        sViewsWithIds.put(R.id.userId, 11);
        sViewsWithIds.put(R.id.userEmail, 12);
        sViewsWithIds.put(R.id.vipCardContainer, 13);
        sViewsWithIds.put(R.id.vipExpireDate, 14);
        sViewsWithIds.put(R.id.upgradeCardContainer, 15);
        sViewsWithIds.put(R.id.quotaValue, 16);
        sViewsWithIds.put(R.id.quotaProgressBar, 17);
        sViewsWithIds.put(R.id.loginCardContainer, 18);
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.rightPanel, 20);
        sViewsWithIds.put(R.id.scrollView, 21);
        sViewsWithIds.put(R.id.quickEntryCard, 22);
        sViewsWithIds.put(R.id.quickEntryVip, 23);
        sViewsWithIds.put(R.id.quickEntryTask, 24);
        sViewsWithIds.put(R.id.taskBadge, 25);
        sViewsWithIds.put(R.id.quickEntryInvite, 26);
        sViewsWithIds.put(R.id.menuCard, 27);
        sViewsWithIds.put(R.id.menuRecyclerView, 28);
    }

    public MyV4LandBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    /**
     * Slot positions follow the parameter order of the superclass constructor; the land layout
     * has no cardPrimary.
     */
    private MyV4LandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[6], (View) bindings[18], (RecyclerView) bindings[28],
                (LinearLayout) bindings[26], (LinearLayout) bindings[24], (LinearLayout) bindings[23],
                (ProgressBar) bindings[17], (TextView) bindings[16], (TextView) bindings[25],
                (FrameLayout) bindings[5], (LinearLayout) bindings[15], (ShapeableImageView) bindings[9],
                (TextView) bindings[12], null, (LinearLayout) bindings[1], (TextView) bindings[10],
                (FrameLayout) bindings[2], (CardView) bindings[4], (LinearLayout) bindings[13],
                (TextView) bindings[14], (TextView) bindings[3]);
        leftPanel.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        adContainer.setTag(null);
        contentLayout.setTag(null);
        frameContainer.setTag(null);
        cardSecondary.setTag(null);
        actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Same rules as LoginPanelBinding: recordingState (signed in) swaps leftPanel for
    // contentLayout, emptyState (VIP) shows frameContainer and actionText, and together they pick
    // adContainer (signed in, not VIP) or cardSecondary (signed in and VIP).
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean recording = safeUnbox(recordingState);
        boolean empty = safeUnbox(emptyState);
        if ((flags & 0xaL) != 0L) {
            ((LinearLayout) leftPanel).setVisibility(recording ? View.GONE : View.VISIBLE);
            contentLayout.setVisibility(recording ? View.VISIBLE : View.GONE);
        }
        if ((flags & 0xbL) != 0L) {
            adContainer.setVisibility(recording && !empty ? View.VISIBLE : View.GONE);
            cardSecondary.setVisibility(recording && empty ? View.VISIBLE : View.GONE);
        }
        if ((flags & 9L) != 0L) {
            frameContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
            actionText.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setRecordingState(Boolean flag) {
        this.recordingState = flag;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setTextInputState(Boolean flag) {
        // No view of this layout follows it.
        this.textInputState = flag;
    }

    @Override
    public final void setEmptyState(Boolean flag) {
        this.emptyState = flag;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
