/*
 * Data binding for the text style editor layout. It locates the layout's views once, in the
 * constructor, and tracks whether bindings are pending with a single dirty flag. The constructor
 * calls invalidateAll, which marks the flag and requests a rebind. executeBindings then clears the
 * flag without setting any view values, and hasPendingBindings reports whether the flag is
 * nonzero. The layout has no observable variables, so a field change never triggers a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.mg.yurao.R;
import com.mg.yurao.module.editor.ZoomableImageView;

public final class TextStyleEditorBinding
extends BaseBinding {
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns. Slot 0 is
     * the root view and is not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll sets it to
     * 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // These slot numbers must agree with the indices the constructor casts; for example,
        // btnSave is slot 23 and btnShare is slot 25.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivPreview, 2);
        sViewsWithIds.put(R.id.tvZoomHint, 3);
        sViewsWithIds.put(R.id.sbTextSize, 4);
        sViewsWithIds.put(R.id.tvTextSizeValue, 5);
        sViewsWithIds.put(R.id.viewColorPreview, 6);
        sViewsWithIds.put(R.id.rgTextColor, 7);
        sViewsWithIds.put(R.id.rbColorAuto, 8);
        sViewsWithIds.put(R.id.rbColorWhite, 9);
        sViewsWithIds.put(R.id.rbColorBlack, 10);
        sViewsWithIds.put(R.id.rbColorCustom, 11);
        sViewsWithIds.put(R.id.viewBgColorPreview, 12);
        sViewsWithIds.put(R.id.rgTextBg, 13);
        sViewsWithIds.put(R.id.rbBgNone, 14);
        sViewsWithIds.put(R.id.rbBgAuto, 15);
        sViewsWithIds.put(R.id.rbBgWhite, 16);
        sViewsWithIds.put(R.id.rbBgBlack, 17);
        sViewsWithIds.put(R.id.layoutBgOpacity, 18);
        sViewsWithIds.put(R.id.sbBgOpacity, 19);
        sViewsWithIds.put(R.id.tvBgOpacityValue, 20);
        sViewsWithIds.put(R.id.spFont, 21);
        sViewsWithIds.put(R.id.swStroke, 22);
        sViewsWithIds.put(R.id.btnSave, 23);
        sViewsWithIds.put(R.id.tvSaveVipTag, 24);
        sViewsWithIds.put(R.id.btnShare, 25);
        sViewsWithIds.put(R.id.tvShareVipTag, 26);
    }

    public TextStyleEditorBinding(DataBindingComponent dataBindingComponent, View view2) {
        super(view2, 0, dataBindingComponent);
        // The 27 slots cover the root at index 0 plus the 26 ids mapped above.
        Object[] objectArray = BaseBinding.mapBindings(dataBindingComponent, view2, 27, null, sViewsWithIds);
        // Each cast assumes the layout declares that view type for the id; a mismatch throws
        // ClassCastException while the binding is being built.
        AppCompatButton appCompatButton = (AppCompatButton)objectArray[23];
        AppCompatButton appCompatButton2 = (AppCompatButton)objectArray[25];
        ZoomableImageView zoomableImageView = (ZoomableImageView)objectArray[2];
        LinearLayout linearLayout = (LinearLayout)objectArray[18];
        RadioButton radioButton = (RadioButton)objectArray[15];
        RadioButton radioButton2 = (RadioButton)objectArray[17];
        RadioButton radioButton3 = (RadioButton)objectArray[14];
        RadioButton radioButton4 = (RadioButton)objectArray[16];
        RadioButton radioButton5 = (RadioButton)objectArray[8];
        RadioButton radioButton6 = (RadioButton)objectArray[10];
        RadioButton radioButton7 = (RadioButton)objectArray[11];
        RadioButton radioButton8 = (RadioButton)objectArray[9];
        RadioGroup radioGroup = (RadioGroup)objectArray[13];
        RadioGroup radioGroup2 = (RadioGroup)objectArray[7];
        SeekBar seekBar = (SeekBar)objectArray[19];
        SeekBar seekBar2 = (SeekBar)objectArray[4];
        Spinner spinner = (Spinner)objectArray[21];
        SwitchCompat switchCompat = (SwitchCompat)objectArray[22];
        Toolbar toolbar = (Toolbar)objectArray[1];
        TextView textView = (TextView)objectArray[20];
        TextView textView2 = (TextView)objectArray[24];
        TextView textView3 = (TextView)objectArray[26];
        TextView textView4 = (TextView)objectArray[5];
        TextView textView5 = (TextView)objectArray[3];
        View view3 = (View)objectArray[12];
        View view4 = (View)objectArray[6];
        LinearLayout rootLayout = (LinearLayout)objectArray[0];
        rootLayout.setTag(null);
        this.setRootTag(view2);
        // Leaves mDirtyFlags at 1 and requests a rebind, so the first executeBindings pass is the
        // one that clears it.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole binding pass, because no view depends on a variable. The
        // lock keeps the flag consistent with invalidateAll and hasPendingBindings running on
        // other threads.
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released, so requestRebind never runs while
        // this binding's monitor is held.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, int n2, Object object) {
        return false;
    }
}
