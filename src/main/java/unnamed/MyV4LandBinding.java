package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

/**
 * The landscape fragment_my_v4 binding that ProfileFragment casts to ConversationBaseBinding. It
 * holds the same views and visibility rules as LoginPanelBinding (the sw600dp one), so it reuses
 * that class; only the slot numbers of the land layout (FragmentMyV4BindingLandImpl's table) differ.
 */
public final class MyV4LandBinding extends LoginPanelBinding {
    /**
     * Slots 0 to 6 are the root and the six tagged views, so the id'd views start at 7. The land
     * table matches LoginPanelBinding's except for the eight views of the right panel between the
     * login card (18) and the menu card (27).
     */
    public static final SparseIntArray sViewsWithIds = LoginPanelBinding.sViewsWithIds.clone();

    static {
        sViewsWithIds.put(R.id.divider, 19);
        sViewsWithIds.put(R.id.rightPanel, 20);
        sViewsWithIds.put(R.id.scrollView, 21);
        sViewsWithIds.put(R.id.quickEntryCard, 22);
        sViewsWithIds.put(R.id.quickEntryVip, 23);
        sViewsWithIds.put(R.id.quickEntryTask, 24);
        sViewsWithIds.put(R.id.taskBadge, 25);
        sViewsWithIds.put(R.id.quickEntryInvite, 26);
    }

    public MyV4LandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, toPanelSlots(mapBindings(bindingComponent, root, 29, null, sViewsWithIds)));
    }

    /**
     * Moves the four quick-entry views the land layout numbers differently to the slots
     * LoginPanelBinding's constructor reads; the other slots it reads are the same in both tables.
     */
    private static Object[] toPanelSlots(Object[] land) {
        Object[] panel = land.clone();
        panel[20] = land[23]; // quickEntryVip
        panel[21] = land[24]; // quickEntryTask
        panel[22] = land[25]; // taskBadge
        panel[23] = land[26]; // quickEntryInvite
        return panel;
    }
}
