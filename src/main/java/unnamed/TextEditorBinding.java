/*
 * Data binding for an image translation editor screen: a zoomable preview canvas, an undo and redo
 * bar, text size, color, background, font and stroke controls, and save and share buttons. The
 * layout binds no variables, so the dirty flag only records whether a rebind was asked for, and
 * every view reference is passed by position to FragmentTranslationImageEditorBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;
import com.mg.yurao.module.editor.ZoomableImageView;

import com.mg.yurao.databinding.FragmentTranslationImageEditorBinding;

public final class TextEditorBinding extends FragmentTranslationImageEditorBinding {

    /**
     * Zero means no rebind is pending; invalidateAll sets it to 1, and executeBindings clears it
     * back to 0.
     */
    public long dirtyFlags;
    /**
     * Maps each view id of the layout to its slot in the binding's view array, numbered 1 to 42.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Ids and slot numbers must each stay unique, since putting an id a second time into a
        // SparseIntArray replaces its earlier slot.
        viewsWithIds.put(R.id.editorCanvas, 1);
        viewsWithIds.put(R.id.ivPreview, 2);
        viewsWithIds.put(R.id.tvZoomHint, 3);
        viewsWithIds.put(R.id.btnEraseMode, 4);
        viewsWithIds.put(R.id.btnAiReport, 5);
        viewsWithIds.put(R.id.editorUndoRedoBar, 6);
        viewsWithIds.put(R.id.btnUndo, 7);
        viewsWithIds.put(R.id.btnRedo, 8);
        viewsWithIds.put(R.id.btnTemplate, 9);
        viewsWithIds.put(R.id.editorControlScroll, 10);
        viewsWithIds.put(R.id.layoutTextSizeMultiplier, 11);
        viewsWithIds.put(R.id.sbTextSize, 12);
        viewsWithIds.put(R.id.tvTextSizeValue, 13);
        viewsWithIds.put(R.id.layoutComicTextSize, 14);
        viewsWithIds.put(R.id.swAutoTextSize, 15);
        viewsWithIds.put(R.id.layoutMinTextSize, 16);
        viewsWithIds.put(R.id.ivMinSizeRemove, 17);
        viewsWithIds.put(R.id.tvMinSizeValue, 18);
        viewsWithIds.put(R.id.ivMinSizeAdd, 19);
        viewsWithIds.put(R.id.layoutDefaultTextSize, 20);
        viewsWithIds.put(R.id.ivDefaultSizeRemove, 21);
        viewsWithIds.put(R.id.tvDefaultSizeValue, 22);
        viewsWithIds.put(R.id.ivDefaultSizeAdd, 23);
        viewsWithIds.put(R.id.viewColorPreview, 24);
        viewsWithIds.put(R.id.rgTextColor, 25);
        viewsWithIds.put(R.id.rbColorAuto, 26);
        viewsWithIds.put(R.id.rbColorWhite, 27);
        viewsWithIds.put(R.id.rbColorBlack, 28);
        viewsWithIds.put(R.id.rbColorCustom, 29);
        viewsWithIds.put(R.id.swTextBg, 30);
        viewsWithIds.put(R.id.layoutBgColor, 31);
        viewsWithIds.put(R.id.viewBgColorPreview, 32);
        viewsWithIds.put(R.id.layoutBgOpacity, 33);
        viewsWithIds.put(R.id.sbBgOpacity, 34);
        viewsWithIds.put(R.id.tvBgOpacityValue, 35);
        viewsWithIds.put(R.id.layoutFontStroke, 36);
        viewsWithIds.put(R.id.spFont, 37);
        viewsWithIds.put(R.id.swStroke, 38);
        viewsWithIds.put(R.id.btnSave, 39);
        viewsWithIds.put(R.id.tvSaveVipTag, 40);
        viewsWithIds.put(R.id.btnShare, 41);
        viewsWithIds.put(R.id.tvShareVipTag, 42);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables or expressions, running the bindings only clears the pending mark.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock as the writes, so a flag set on another thread is seen here.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Any nonzero value counts as pending, and 1 is the only value this binding sets.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // Requested after leaving the synchronized block, so the binding's lock is not held during
        // the request.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object value, int id) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    /**
     * Every view is passed to the parent by position; two arguments of the same type in swapped
     * order still compile, but each view then binds to the other's field.
     */
    public TextEditorBinding(DataBindingComponent component,
        View root,
        ImageButton imageButton1,
        ImageButton imageButton2,
        AppCompatButton appCompatButton1,
        AppCompatButton appCompatButton2,
        FrameLayout frameLayout,
        NestedScrollView nestedScrollView,
        CoordinatorLayout coordinatorLayout,
        LinearLayout linearLayout1,
        ImageView imageView1,
        ImageView imageView2,
        ImageView imageView3,
        ImageView imageView4,
        ZoomableImageView zoomableImageView,
        LinearLayout linearLayout2,
        LinearLayout linearLayout3,
        LinearLayout linearLayout4,
        LinearLayout linearLayout5,
        LinearLayout linearLayout6,
        LinearLayout linearLayout7,
        RadioButton radioButton1,
        RadioButton radioButton2,
        RadioButton radioButton3,
        RadioButton radioButton4,
        RadioGroup radioGroup,
        SeekBar seekBar,
        Spinner spinner,
        SwitchCompat switch1,
        SwitchCompat switch2,
        SwitchCompat switch3,
        TextView textView1,
        TextView textView2,
        TextView textView3,
        TextView textView4,
        TextView textView5,
        TextView textView6,
        View view1,
        View view2) {
        // The argument order here must match the parent constructor's parameter order exactly,
        // type for type.
        super(component, root, imageButton1, imageButton2, appCompatButton1, appCompatButton2, frameLayout,
            nestedScrollView, coordinatorLayout, linearLayout1, imageView1, imageView2,
            imageView3, imageView4, zoomableImageView, linearLayout2, linearLayout3, linearLayout4, linearLayout5,
            linearLayout6, linearLayout7, radioButton1, radioButton2, radioButton3,
            radioButton4, radioGroup, seekBar, spinner, switch1, switch2, switch3, textView1, textView2, textView3,
            textView4, textView5, textView6, view1, view2);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so a caller sees every variable as accepted even though none is
        // stored.
        return true;
    }
}
