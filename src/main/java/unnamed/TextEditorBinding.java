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

/**
 * Binding for the image text editor screen. All views arrive through the constructor and no
 * variables are bound, so a rebind only clears flags.
 */
public final class TextEditorBinding extends FragmentTranslationImageEditorBinding {

    /**
     * Starts at 0, so a new instance reports no pending bindings until invalidateAll sets it.
     */
    public long dirtyFlags;
    /**
     * Maps each layout id to its slot among the looked-up views. Slots run from 1 to 42 with none
     * at 0, and every number must stay unique so each slot holds one view.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.editorCanvas, 1);
        VIEW_IDS.put(R.id.ivPreview, 2);
        VIEW_IDS.put(R.id.tvZoomHint, 3);
        VIEW_IDS.put(R.id.btnEraseMode, 4);
        VIEW_IDS.put(R.id.btnAiReport, 5);
        VIEW_IDS.put(R.id.editorUndoRedoBar, 6);
        VIEW_IDS.put(R.id.btnUndo, 7);
        VIEW_IDS.put(R.id.btnRedo, 8);
        VIEW_IDS.put(R.id.btnTemplate, 9);
        VIEW_IDS.put(R.id.editorControlScroll, 10);
        VIEW_IDS.put(R.id.layoutTextSizeMultiplier, 11);
        VIEW_IDS.put(R.id.sbTextSize, 12);
        VIEW_IDS.put(R.id.tvTextSizeValue, 13);
        VIEW_IDS.put(R.id.layoutComicTextSize, 14);
        VIEW_IDS.put(R.id.swAutoTextSize, 15);
        VIEW_IDS.put(R.id.layoutMinTextSize, 16);
        VIEW_IDS.put(R.id.ivMinSizeRemove, 17);
        VIEW_IDS.put(R.id.tvMinSizeValue, 18);
        VIEW_IDS.put(R.id.ivMinSizeAdd, 19);
        VIEW_IDS.put(R.id.layoutDefaultTextSize, 20);
        VIEW_IDS.put(R.id.ivDefaultSizeRemove, 21);
        VIEW_IDS.put(R.id.tvDefaultSizeValue, 22);
        VIEW_IDS.put(R.id.ivDefaultSizeAdd, 23);
        VIEW_IDS.put(R.id.viewColorPreview, 24);
        VIEW_IDS.put(R.id.rgTextColor, 25);
        VIEW_IDS.put(R.id.rbColorAuto, 26);
        VIEW_IDS.put(R.id.rbColorWhite, 27);
        VIEW_IDS.put(R.id.rbColorBlack, 28);
        VIEW_IDS.put(R.id.rbColorCustom, 29);
        VIEW_IDS.put(R.id.swTextBg, 30);
        VIEW_IDS.put(R.id.layoutBgColor, 31);
        VIEW_IDS.put(R.id.viewBgColorPreview, 32);
        VIEW_IDS.put(R.id.layoutBgOpacity, 33);
        VIEW_IDS.put(R.id.sbBgOpacity, 34);
        VIEW_IDS.put(R.id.tvBgOpacityValue, 35);
        VIEW_IDS.put(R.id.layoutFontStroke, 36);
        VIEW_IDS.put(R.id.spFont, 37);
        VIEW_IDS.put(R.id.swStroke, 38);
        VIEW_IDS.put(R.id.btnSave, 39);
        VIEW_IDS.put(R.id.tvSaveVipTag, 40);
        VIEW_IDS.put(R.id.btnShare, 41);
        VIEW_IDS.put(R.id.tvShareVipTag, 42);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int id, Object value) {
        return false;
    }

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
        // Arguments go in the exact order the base constructor declares. Neighbours of the same
        // type, such as the six TextViews or the three switches, would still compile if swapped,
        // so the order alone decides which view lands in which field.
        super(component, root, imageButton1, imageButton2, appCompatButton1, appCompatButton2, frameLayout,
            nestedScrollView, coordinatorLayout, linearLayout1, imageView1, imageView2,
            imageView3, imageView4, zoomableImageView, linearLayout2, linearLayout3, linearLayout4, linearLayout5,
            linearLayout6, linearLayout7, radioButton1, radioButton2, radioButton3,
            radioButton4, radioGroup, seekBar, spinner, switch1, switch2, switch3, textView1, textView2, textView3,
            textView4, textView5, textView6, view1, view2);
    }
}
