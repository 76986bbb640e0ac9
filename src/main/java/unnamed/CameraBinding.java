/*
 * Binds the camera translation layout's views to typed fields, with no data variables. A static
 * table maps each view id to a slot in the array given to the private constructor, which casts
 * each slot to its field's view type; slot 0 is the root RelativeLayout. Since setVariable and
 * onFieldChange always return false, the only state is dirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import com.mg.translation.floatview.FullTranslationView;
import com.mg.yurao.R;
import com.mg.yurao.module.camera.FocusImageView;

public final class CameraBinding extends CameraTranslateBinding {
    /**
     * Slot numbers here must match the indices cast in the private constructor; for example,
     * R.id.previewView is slot 1 and is cast to PreviewView, so changing only one side gives a
     * ClassCastException or the wrong view.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.previewView, 1);
        viewsWithIds.put(R.id.back_btn, 2);
        viewsWithIds.put(R.id.preview_image, 3);
        viewsWithIds.put(R.id.graphic_overlay, 4);
        viewsWithIds.put(R.id.scan_line, 5);
        viewsWithIds.put(R.id.language_change_layout, 6);
        viewsWithIds.put(R.id.translation_source_textview, 7);
        viewsWithIds.put(R.id.translation_source_dest_text, 8);
        viewsWithIds.put(R.id.translation_to_textview, 9);
        viewsWithIds.put(R.id.bottom_layout, 10);
        viewsWithIds.put(R.id.light_btn, 11);
        viewsWithIds.put(R.id.result_duizhao_btn, 12);
        viewsWithIds.put(R.id.photo_btn, 13);
        viewsWithIds.put(R.id.re_photo_btn, 14);
        viewsWithIds.put(R.id.select_picture_imageview, 15);
        viewsWithIds.put(R.id.focus_view, 16);
    }

    public CameraBinding(DataBindingComponent dataBindingComponent, View view) {
        // 17 is the array size: the root at slot 0 plus the 16 ids registered above.
        this(dataBindingComponent, view, BaseBinding.I(dataBindingComponent, view, 17, null, viewsWithIds));
    }

    private CameraBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view,
                (ImageView) objArr[2],
                (FocusImageView) objArr[16], (FullTranslationView) objArr[4],
                (ImageView) objArr[11],
                (ImageView) objArr[13], (ImageView) objArr[3],
                (PreviewView) objArr[1], (ImageView) objArr[14],
                (ImageView) objArr[12], (RelativeLayout) objArr[0],
                (ImageView) objArr[5], (ImageView) objArr[15],
                (ImageView) objArr[8], (TextView) objArr[7],
                (TextView) objArr[9]);
        this.dirtyFlags = -1L;
        this.overlayLayout.setTag(null);
        setRootTag(view);
        // Marks the binding as pending and requests a rebind; this replaces the -1 written just
        // above with 1.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running the bindings only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the constructor's -1, counts as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
