/*
 * Data binding for a panel of user, card and menu views: it captures 29 views, then shows or hides
 * them from two Boolean variables, emptyState (read as logged-in) and recordingState (read as
 * VIP). Setters store a value, set a dirty bit and request a rebind; executeBindings takes and
 * clears the bits under the object's lock and applies only the visibility changes those bits call
 * for. Dirty bit 1 is emptyState, bit 2 is recordingState and bit 8 is a full refresh, so masks 9,
 * 0xa and 0xb select logged-in, VIP, or combined views.
 */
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

public class LoginPanelBinding extends ConversationBaseBinding {
    /**
     * -1 marks every bit dirty until invalidateAll() sets the value to 8.
     */
    public long dirtyFlags = -1L;
    /**
     * Maps the IDs of views without binding expressions to bindings-array slots 7 to 28;
     * mapBindings fills slots 0 to 6 from the views tagged for binding.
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
        sViewsWithIds.put(R.id.quickEntryCard, 19);
        sViewsWithIds.put(R.id.quickEntryVip, 20);
        sViewsWithIds.put(R.id.quickEntryTask, 21);
        sViewsWithIds.put(R.id.taskBadge, 22);
        sViewsWithIds.put(R.id.quickEntryInvite, 23);
        sViewsWithIds.put(R.id.divider, 24);
        sViewsWithIds.put(R.id.rightPanel, 25);
        sViewsWithIds.put(R.id.scrollView, 26);
        sViewsWithIds.put(R.id.menuCard, 27);
        sViewsWithIds.put(R.id.menuRecyclerView, 28);
    }

    public LoginPanelBinding(DataBindingComponent bindingComponent, View root) {
        // 29 is the size of the bindings array, one slot per captured view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    protected LoginPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[6], (View) bindings[18], (RecyclerView) bindings[28],
                (LinearLayout) bindings[23], (LinearLayout) bindings[21], (LinearLayout) bindings[20],
                (ProgressBar) bindings[17], (TextView) bindings[16], (TextView) bindings[22],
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
        // Sets bit 8 so the first executeBindings applies every visibility, whatever the setters
        // did earlier.
        invalidateAll();
    }

    // Updates view visibility from the vip and loggedIn flags
    @Override
    public final void executeBindings() {
        long flags;
        // Flags are read and cleared together under the lock, so a setter running during this pass
        // sets a fresh bit and causes a later pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean loggedInValue = emptyState;
        Boolean vipValue = recordingState;
        // Logged-in visibility is computed when emptyState changed or on a full refresh; safeUnbox
        // turns null into false, so a null value hides the logged-in views.
        long loggedInDirty = flags & 9L;
        // The visibility defaults of 0 below are VISIBLE.
        int hidden = View.GONE;
        int vipLoggedOutVisibility = 0;
        boolean isLoggedIn;
        int loggedInVisibility;
        if (loggedInDirty != 0L) {
            isLoggedIn = safeUnbox(loggedInValue);
            if (loggedInDirty != 0L) {
                if (isLoggedIn) {
                    // Bits from 0x100 upward only record which branch was taken; of them, just
                    // 0x800 and 0x20 are read again below.
                    flags |= 0x200L;
                } else {
                    flags |= 0x100L;
                }
            }
            if (isLoggedIn) {
                loggedInVisibility = View.VISIBLE;
            } else {
                loggedInVisibility = View.GONE;
            }
        } else {
            loggedInVisibility = 0;
            isLoggedIn = false;
        }
        // This block runs for any of the three bits because the combined views below need isVip
        // even when only emptyState changed.
        long vipDirty = flags & 0xbL;
        boolean isVip;
        int vipVisibility;
        int nonVipVisibility;
        if (vipDirty != 0L) {
            isVip = safeUnbox(vipValue);
            if (vipDirty != 0L) {
                if (isVip) {
                    flags |= 0x820L;
                } else {
                    flags |= 0x410L;
                }
            }
            if ((flags & 0xaL) != 0L) {
                flags |= isVip ? 32768L : 16384L;
            }
            // leftPanel and contentLayout always take opposite values: VIP shows contentLayout and
            // hides leftPanel, non-VIP the reverse.
            long vipOnlyDirty = flags & 0xaL;
            if (vipOnlyDirty != 0L) {
                vipVisibility = isVip ? View.VISIBLE : View.GONE;
                if (vipOnlyDirty != 0L) {
                    flags |= !isVip ? 131072L : 65536L;
                }
                nonVipVisibility = !isVip ? View.VISIBLE : View.GONE;
            } else {
                nonVipVisibility = 0;
                vipVisibility = 0;
            }
        } else {
            nonVipVisibility = 0;
            vipVisibility = 0;
            isVip = false;
        }
        boolean vipLoggedOut;
        // 0x820 is set only when isVip is true, so emptyState is re-read here for a VIP user even
        // if only recordingState changed and the logged-in block above was skipped.
        if ((flags & 0x820L) != 0L) {
            isLoggedIn = safeUnbox(loggedInValue);
            if ((flags & 9L) != 0L) {
                if (isLoggedIn) {
                    flags |= 0x200L;
                } else {
                    flags |= 0x100L;
                }
            }
            if ((0x800L & flags) != 0L) {
                vipLoggedOut = !isLoggedIn;
            } else {
                vipLoggedOut = false;
            }
        } else {
            vipLoggedOut = false;
        }
        long combinedDirty = flags & 0xbL;
        int vipLoggedInVisibility;
        if (combinedDirty != 0L) {
            // Non-VIP forces both combined flags false, so adContainer shows only for VIP and
            // logged out, cardSecondary only for VIP and logged in. Example: after
            // setRecordingState(true) alone with emptyState false, flags are 2, isLoggedIn is
            // re-read as false, adContainer becomes VISIBLE and cardSecondary GONE, while
            // frameContainer and actionText are untouched because bits 1 and 8 are clear.
            if (!isVip) {
                isLoggedIn = false;
            }
            if (!isVip) {
                vipLoggedOut = false;
            }
            if (combinedDirty != 0L) {
                flags |= isLoggedIn ? 8192L : 4096L;
            }
            if ((flags & 0xbL) != 0L) {
                flags |= vipLoggedOut ? 128L : 64L;
            }
            vipLoggedInVisibility = isLoggedIn ? View.VISIBLE : View.GONE;
            vipLoggedOutVisibility = vipLoggedOut ? View.VISIBLE : hidden;
        } else {
            vipLoggedInVisibility = 0;
        }
        if ((flags & 0xaL) != 0L) {
            ((LinearLayout) leftPanel).setVisibility(nonVipVisibility);
            contentLayout.setVisibility(vipVisibility);
        }
        if ((flags & 0xbL) != 0L) {
            adContainer.setVisibility(vipLoggedOutVisibility);
            cardSecondary.setVisibility(vipLoggedInVisibility);
        }
        if ((flags & 9L) != 0L) {
            frameContainer.setVisibility(loggedInVisibility);
            actionText.setVisibility(loggedInVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including bit 8 from invalidateAll, means a pass is still pending.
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setRecordingState(Boolean flag) {
        this.recordingState = flag;
        synchronized (this) {
            // Bit 2 marks the VIP-dependent views; property id 2 goes to observers before the
            // rebind is requested.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setTextInputState(Boolean flag) {
        // No dirty bit is set and executeBindings() never reads this value, so it does not change any view.
        this.textInputState = flag;
    }

    @Override
    public final void setEmptyState(Boolean flag) {
        this.emptyState = flag;
        synchronized (this) {
            // Bit 1 marks the logged-in views, while the property id sent to observers is 4.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Returning false reports every variable id as unknown to this binding.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The fragment calls the three setters directly; no variable is set by id.
        return false;
    }
}
