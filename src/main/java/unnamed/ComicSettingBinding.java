package unnamed;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mg.translation.floatview.FullTranslationView;
import com.mg.yurao.R;

/**
 * Binding for the comic render settings layout (fragment_comic_setting). It has no bindable
 * variables.
 */
public final class ComicSettingBinding extends ComicSettingBindingBase {
    /**
     * Maps view ids to slots 1 to 28 of the bindings array. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.text1, 3);
        sViewsWithIds.put(R.id.graphicOverlay, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.comicOrientationLayout, 6);
        sViewsWithIds.put(R.id.comicOrientationTextview, 7);
        sViewsWithIds.put(R.id.autoTextColorSwitch, 8);
        sViewsWithIds.put(R.id.hqEraseSwitch, 9);
        sViewsWithIds.put(R.id.textColorLayout, 10);
        sViewsWithIds.put(R.id.textColorImageview, 11);
        sViewsWithIds.put(R.id.typefaceLayout, 12);
        sViewsWithIds.put(R.id.typefaceTextview, 13);
        sViewsWithIds.put(R.id.autoTextsizeSwitch, 14);
        sViewsWithIds.put(R.id.minTextsizeLayout, 15);
        sViewsWithIds.put(R.id.minRemoveImageview, 16);
        sViewsWithIds.put(R.id.minTextsizeTextview, 17);
        sViewsWithIds.put(R.id.minAddImageview, 18);
        sViewsWithIds.put(R.id.defaultTextsizeLayout, 19);
        sViewsWithIds.put(R.id.defaultRemoveImageview, 20);
        sViewsWithIds.put(R.id.defaultTextsizeTextview, 21);
        sViewsWithIds.put(R.id.defaultAddImageview, 22);
        sViewsWithIds.put(R.id.textBgSwitch, 23);
        sViewsWithIds.put(R.id.textBgColorLayout, 24);
        sViewsWithIds.put(R.id.textBgColorImageview, 25);
        sViewsWithIds.put(R.id.textBgAlphaProgressTextview, 26);
        sViewsWithIds.put(R.id.textBgAlphaSeekbar, 27);
        sViewsWithIds.put(R.id.resetDefaultLayout, 28);
    }

    @Override
    public final void executeBindings() {
        // Writes and reads of mDirtyFlags are guarded by this object's lock.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending means mDirtyFlags is non-zero. The initial value -1 counts as pending.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // No variables exist, so every variable id is rejected.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever needs a rebind.
        return false;
    }

    public ComicSettingBinding(DataBindingComponent component, View root) {
        // 29 slots. The casts below must match the layout's view types, or construction throws
        // ClassCastException.
        this(component, root, mapBindings(component, root, 29, null, sViewsWithIds));
    }

    private ComicSettingBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass order; the sample text (text1) is the text the preview
        // captures and topView the view it captures.
        super(component, root, (SwitchCompat) bindings[8], (SwitchCompat) bindings[14], (ImageView) bindings[1], (SwitchCompat) bindings[9], (RelativeLayout) bindings[6], (TextView) bindings[7], (ImageView) bindings[22], (ImageView) bindings[20], (LinearLayout) bindings[19], (TextView) bindings[21], (FullTranslationView) bindings[4], (ImageView) bindings[18], (ImageView) bindings[16], (LinearLayout) bindings[15], (TextView) bindings[17], (LinearLayout) bindings[5], (RelativeLayout) bindings[28], (TextView) bindings[26], (TextView) bindings[3], (SeekBar) bindings[27], (ImageView) bindings[25], (RelativeLayout) bindings[24], (SwitchCompat) bindings[23], (ImageView) bindings[11], (RelativeLayout) bindings[10], (View) bindings[2], (RelativeLayout) bindings[12], (TextView) bindings[13]);
        ((View) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        // Marks the binding dirty; the first bind runs on the next frame.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the dirty flag under the same lock as the readers.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
