/*
 * Finds the layout's views by binding tag and by id, passes them to FragmentMyV4Binding, and maps
 * the boxed isLoggedIn and isVip values onto six views' visibilities. Setters record changes in
 * mDirtyFlags (0x1 for login, 0x2 for VIP, 0x8 for invalidateAll) and call requestRebind.
 * executeBindings later consumes the bits under the same lock and updates only the views whose
 * inputs changed.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class FragmentMyV4BindingSw600dpImpl extends FragmentMyV4Binding {

    /**
     * Ids without binding tags are placed in slots 7 to 28. The constructor reads these exact
     * numbers, so reordering the table requires the same change to its casts.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.mg.yurao.R.id.leftPanel, 7);
        sViewsWithIds.put(com.mg.yurao.R.id.leftScrollView, 8);
        sViewsWithIds.put(com.mg.yurao.R.id.userAvatar, 9);
        sViewsWithIds.put(com.mg.yurao.R.id.userName, 10);
        sViewsWithIds.put(com.mg.yurao.R.id.userId, 11);
        sViewsWithIds.put(com.mg.yurao.R.id.userEmail, 12);
        sViewsWithIds.put(com.mg.yurao.R.id.vipCardContainer, 13);
        sViewsWithIds.put(com.mg.yurao.R.id.vipExpireDate, 14);
        sViewsWithIds.put(com.mg.yurao.R.id.upgradeCardContainer, 15);
        sViewsWithIds.put(com.mg.yurao.R.id.quotaValue, 16);
        sViewsWithIds.put(com.mg.yurao.R.id.quotaProgressBar, 17);
        sViewsWithIds.put(com.mg.yurao.R.id.loginCardContainer, 18);
        sViewsWithIds.put(com.mg.yurao.R.id.quickEntryCard, 19);
        sViewsWithIds.put(com.mg.yurao.R.id.quickEntryVip, 20);
        sViewsWithIds.put(com.mg.yurao.R.id.quickEntryTask, 21);
        sViewsWithIds.put(com.mg.yurao.R.id.taskBadge, 22);
        sViewsWithIds.put(com.mg.yurao.R.id.quickEntryInvite, 23);
        sViewsWithIds.put(com.mg.yurao.R.id.divider, 24);
        sViewsWithIds.put(com.mg.yurao.R.id.rightPanel, 25);
        sViewsWithIds.put(com.mg.yurao.R.id.scrollView, 26);
        sViewsWithIds.put(com.mg.yurao.R.id.menuCard, 27);
        sViewsWithIds.put(com.mg.yurao.R.id.menuRecyclerView, 28);
    }

    /**
     * All bits are set so a binding counts as pending from the moment it exists, until
     * invalidateAll sets 0x8 and a pass clears it.
     */
    public long mDirtyFlags = -1L;

    public FragmentMyV4BindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 29 slots: the root at 0, the tagged views in the slots the constructor
        // reads as 1 to 6, and the mapped ids after them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private FragmentMyV4BindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and several share a type, so a wrong index still compiles.
        super(bindingComponent, root
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // Tags used to find these views are cleared once the fields hold them, and setRootTag then
        // attaches this binding to the root.
        this.statusPanel.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.promoContainer.setTag(null);
        this.profilePanel.setTag(null);
        this.badgeContainer.setTag(null);
        this.statusCard.setTag(null);
        this.badgeLabel.setTag(null);
        setRootTag(root);
        // First bind with both values null: safeUnbox gives false, so only statusPanel ends up
        // VISIBLE among the six bound views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR. The single bit 0x8 satisfies the 0x9, 0xa and 0xb
                // checks, so a full invalidation rewrites every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setHasAccess(java.lang.Boolean HasAccess) {
        this.hasAccess = HasAccess;
    }
    @Override
    public final void setIsLoggedIn(java.lang.Boolean IsLoggedIn) {
        this.isLoggedIn = IsLoggedIn;
        synchronized(this) {
            // Marking the bit before requestRebind ensures the scheduled pass updates the badges
            // and the login-dependent cards.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setIsVip(java.lang.Boolean IsVip) {
        this.isVip = IsVip;
        synchronized(this) {
            // A VIP change affects statusPanel and profilePanel as well as promoContainer and
            // statusCard.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a concurrent setter's bit survives for the
        // next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoggedIn = this.isLoggedIn;
        java.lang.Boolean isVip = this.isVip;
        long loggedInDirty = dirtyFlags & 0x9L;
        int promoVisibility = 0;
        boolean loggedIn;
        int loggedInVisibility;
        if (loggedInDirty != 0) {
            // A null isLoggedIn unboxes to false, so the badges are GONE until a true value
            // arrives.
            loggedIn = ViewDataBinding.safeUnbox(isLoggedIn);
            if (loggedInDirty != 0) {
                if (loggedIn) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            loggedInVisibility = loggedIn ? View.VISIBLE : View.GONE;
        } else {
            loggedInVisibility = 0;
            loggedIn = false;
        }
        // The login bit is part of this mask too, since the two cards combine both values and need
        // vip even on a login-only change.
        long vipDirty = dirtyFlags & 0xbL;
        boolean vip;
        int vipVisibility;
        int nonVipVisibility;
        if (vipDirty != 0) {
            vip = ViewDataBinding.safeUnbox(isVip);
            if (vipDirty != 0) {
                if (vip) {
                    // When vip is true, bit 0x800 is what allows notLoggedIn to be set below, and
                    // 0x820 opens the second isLoggedIn read.
                    dirtyFlags |= 0x820L;
                } else {
                    dirtyFlags |= 0x410L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= vip ? 0x8000L : 0x4000L;
            }
            long vipOnlyDirty = dirtyFlags & 0xaL;
            if (vipOnlyDirty != 0) {
                // isVip true shows profilePanel and hides statusPanel, and false does the reverse,
                // so the two panels never share a visibility.
                vipVisibility = vip ? View.VISIBLE : View.GONE;
                if (vipOnlyDirty != 0) {
                    dirtyFlags |= !vip ? 0x20000L : 0x10000L;
                }
                nonVipVisibility = !vip ? View.VISIBLE : View.GONE;
            } else {
                nonVipVisibility = 0;
                vipVisibility = 0;
            }
        } else {
            nonVipVisibility = 0;
            vipVisibility = 0;
            vip = false;
        }
        boolean notLoggedIn;
        if ((dirtyFlags & 0x820L) != 0) {
            // Needed because a VIP-only change skips the first login block and leaves loggedIn
            // false.
            loggedIn = ViewDataBinding.safeUnbox(isLoggedIn);
            if ((dirtyFlags & 0x9L) != 0) {
                if (loggedIn) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                notLoggedIn = !loggedIn;
            } else {
                notLoggedIn = false;
            }
        } else {
            notLoggedIn = false;
        }
        long combinedDirty = dirtyFlags & 0xbL;
        int statusCardVisibility;
        if (combinedDirty != 0) {
            // promoContainer and statusCard are only shown when isVip is set
            if (!vip) {
                loggedIn = false;
            }
            if (!vip) {
                notLoggedIn = false;
            }
            if (combinedDirty != 0) {
                dirtyFlags |= loggedIn ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= notLoggedIn ? 0x80L : 0x40L;
            }
            // Example: isVip true and isLoggedIn true gives statusCard VISIBLE and promoContainer
            // GONE. Logged out, the two swap.
            statusCardVisibility = loggedIn ? View.VISIBLE : View.GONE;
            promoVisibility = notLoggedIn ? View.VISIBLE : View.GONE;
        } else {
            statusCardVisibility = 0;
        }
        // The three write groups match the three masks, so a view is only touched when one of its
        // inputs is dirty.
        if ((dirtyFlags & 0xaL) != 0) {
            ((LinearLayout) this.statusPanel).setVisibility(nonVipVisibility);
            this.profilePanel.setVisibility(vipVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.promoContainer.setVisibility(promoVisibility);
            this.statusCard.setVisibility(statusCardVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.badgeContainer.setVisibility(loggedInVisibility);
            this.badgeLabel.setVisibility(loggedInVisibility);
        }
    }
}
