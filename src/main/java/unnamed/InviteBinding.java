/*
 * Binds the invite screen layout. A static table gives each layout view id a slot number. The
 * public constructor passes that table and a slot count to mapBindings. The private constructor
 * hands chosen slots, cast to widget types, to the superclass. With no variables or observed
 * fields, state is one dirty word: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings tests it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mg.yurao.R;

public final class InviteBinding extends FragmentInviteBinding {

    /**
     * Slot numbers here are the indexes the private constructor reads, and slot 0 is reserved for
     * the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // dirty flags
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.userinfo_invite_textview, 1);
        viewsWithIds.put(R.id.invite_copy_icon, 2);
        viewsWithIds.put(R.id.userinfo_loginout_button, 3);
        viewsWithIds.put(R.id.basic_reward_card, 4);
        viewsWithIds.put(R.id.inviter_reward_days, 5);
        viewsWithIds.put(R.id.invitee_reward_days, 6);
        viewsWithIds.put(R.id.invite_enter_code_card, 7);
        viewsWithIds.put(R.id.enter_code_icon_container, 8);
        viewsWithIds.put(R.id.enter_code_icon, 9);
        viewsWithIds.put(R.id.enter_code_title, 10);
        viewsWithIds.put(R.id.enter_code_subtitle, 11);
        viewsWithIds.put(R.id.invite_enter_code_button, 12);
        viewsWithIds.put(R.id.invite_enter_code_icon, 13);
        viewsWithIds.put(R.id.invite_enter_code_text, 14);
        viewsWithIds.put(R.id.invite_rules_content_text, 15);
    }

    public InviteBinding(DataBindingComponent component, View root) {
        // 16 slots cover the root at 0 plus the 15 mapped ids at 1 to 15.
        this(component, root, mapBindings(component, root, 16, null, viewsWithIds));
    }

    private InviteBinding(DataBindingComponent component, View root, Object[] bindingViews) {
        // Positions must match the table; for example, slot 2 is invite_copy_icon as a
        // FrameLayout, and slot 12 is invite_enter_code_button as a LinearLayout.
        super(component, root,
                (FrameLayout) bindingViews[2],
                (LinearLayout) bindingViews[12],
                (CardView) bindingViews[7],
                (TextView) bindingViews[15],
                (TextView) bindingViews[6],
                (TextView) bindingViews[5],
                (TextView) bindingViews[1],
                (LinearLayout) bindingViews[3]);
        ((FrameLayout) bindingViews[0]).setTag(null);
        setRootTag(root);
        // Turns the initial -1, with every bit set, into 1 and requests a rebind.
        invalidateAll();
    }

    // Clears all dirty flags.
    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only resets the flags.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // Marks the binding dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // No observed fields to react to.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
