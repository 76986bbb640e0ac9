/*
 * Binds the language-translate layout, which has no variables. The public constructor collects
 * views by id into a 34-slot array, and the private one casts 16 of those slots to the superclass
 * parameters, tags the root and invalidates. pendingFlags is the only state: invalidateAll sets it
 * and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero, each under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

/**
 * Binding for the language-translate layout. Views are located through viewsWithIds, and only a
 * subset of them is handed to the superclass.
 */
public final class LanguageTranslateBinding extends ItemViewBinding {
    /**
     * Maps each view id to its slot in the array built by mapBindings; the slot numbers are the
     * indices read in the private constructor.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1, all bits set, so hasPendingBindings is already true before the constructor
     * calls invalidateAll.
     */
    public long pendingFlags = -1L;

    public LanguageTranslateBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 34 must be one more than the highest index in viewsWithIds, which is
        // 33. A smaller size would drop the views at the top slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, viewsWithIds));
    }

    private LanguageTranslateBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Each index must match the slot in viewsWithIds: objects[32] is btnCancelRecording,
        // objects[6] is recyclerViewConversation and objects[28] is textInputWrapper. Slots 1, 3,
        // 8 to 15, 19, 24 to 26 and 29 to 31 are located but not passed on, and changing a slot
        // number means changing its cast here.
        super(bindingComponent, root,
                (ImageView) objects[32],
                (FrameLayout) objects[4],
                (ImageView) objects[20],
                (ImageView) objects[27],
                (ImageView) objects[33],
                (FrameLayout) objects[5],
                (LinearLayout) objects[7],
                (LinearLayout) objects[2],
                (ImageView) objects[17],
                (ImageView) objects[22],
                (LinearLayout) objects[16],
                (LinearLayout) objects[21],
                (RecyclerView) objects[6],
                (FrameLayout) objects[28],
                (TextView) objects[18],
                (TextView) objects[23]);
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.leftPanel, 1);
        viewsWithIds.put(R.id.headerArea, 2);
        viewsWithIds.put(R.id.tvPageTitle, 3);
        viewsWithIds.put(R.id.btnHistory, 4);
        viewsWithIds.put(R.id.btnVoiceSettings, 5);
        viewsWithIds.put(R.id.recyclerViewConversation, 6);
        viewsWithIds.put(R.id.emptyStateContainer, 7);
        viewsWithIds.put(R.id.emptyIconContainer, 8);
        viewsWithIds.put(R.id.ivEmptyIcon, 9);
        viewsWithIds.put(R.id.tvEmptyTitle, 10);
        viewsWithIds.put(R.id.tvEmptyDesc, 11);
        viewsWithIds.put(R.id.flAdContainer, 12);
        viewsWithIds.put(R.id.divider, 13);
        viewsWithIds.put(R.id.rightPanel, 14);
        viewsWithIds.put(R.id.languageSelectorCard, 15);
        viewsWithIds.put(R.id.layoutSourceLang, 16);
        viewsWithIds.put(R.id.ivSourceFlag, 17);
        viewsWithIds.put(R.id.tvSourceLangName, 18);
        viewsWithIds.put(R.id.tvSourceLangLabel, 19);
        viewsWithIds.put(R.id.btnSwapLanguage, 20);
        viewsWithIds.put(R.id.layoutTargetLang, 21);
        viewsWithIds.put(R.id.ivTargetFlag, 22);
        viewsWithIds.put(R.id.tvTargetLangName, 23);
        viewsWithIds.put(R.id.tvTargetLangLabel, 24);
        viewsWithIds.put(R.id.inputAreaContainer, 25);
        viewsWithIds.put(R.id.compactInputArea, 26);
        viewsWithIds.put(R.id.btnVoice, 27);
        viewsWithIds.put(R.id.textInputWrapper, 28);
        viewsWithIds.put(R.id.tvTextInputHint, 29);
        viewsWithIds.put(R.id.recordingStateArea, 30);
        viewsWithIds.put(R.id.waveAnimationContainer, 31);
        viewsWithIds.put(R.id.btnCancelRecording, 32);
        viewsWithIds.put(R.id.btnVoiceRecording, 33);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so both the initial -1 and the 1 set by invalidateAll
            // report pending work.
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, but requestRebind runs after the lock is released,
            // so the lock is not held during that call.
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flags are cleared; with no variables there are no view values to write.
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object variable, int flag) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        return false;
    }
}
