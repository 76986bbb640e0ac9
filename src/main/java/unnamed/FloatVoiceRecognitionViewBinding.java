package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.mg.translation.R;

/**
 * Binding of float_voice_recognition_view: the views with ids, in layout order.
 */
public class FloatVoiceRecognitionViewBinding extends BaseBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.dialog_card, 1);
        viewsWithIds.put(R.id.btn_close, 2);
        viewsWithIds.put(R.id.wave_container, 3);
        viewsWithIds.put(R.id.wave_ring_1, 4);
        viewsWithIds.put(R.id.wave_ring_2, 5);
        viewsWithIds.put(R.id.wave_ring_3, 6);
        viewsWithIds.put(R.id.mic_container, 7);
        viewsWithIds.put(R.id.iv_mic, 8);
        viewsWithIds.put(R.id.tv_status, 9);
        viewsWithIds.put(R.id.tv_language_info, 10);
        viewsWithIds.put(R.id.scroll_result, 11);
        viewsWithIds.put(R.id.tv_result, 12);
        viewsWithIds.put(R.id.btn_cancel, 13);
        viewsWithIds.put(R.id.btn_confirm, 14);
    }

    /** Nonzero while a rebind is pending; guarded by this object's monitor. */
    public long dirtyFlags;

    public final LinearLayout dialogCard;
    public final ImageView btnClose;
    public final FrameLayout waveContainer;
    public final View waveRing1;
    public final View waveRing2;
    public final View waveRing3;
    public final FrameLayout micContainer;
    public final ImageView ivMic;
    public final TextView tvStatus;
    public final TextView tvLanguageInfo;
    public final ScrollView scrollResult;
    public final TextView tvResult;
    public final TextView btnCancel;
    public final TextView btnConfirm;

    public FloatVoiceRecognitionViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewsWithIds));
    }

    private FloatVoiceRecognitionViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.dialogCard = (LinearLayout) bindings[1];
        this.btnClose = (ImageView) bindings[2];
        this.waveContainer = (FrameLayout) bindings[3];
        this.waveRing1 = (View) bindings[4];
        this.waveRing2 = (View) bindings[5];
        this.waveRing3 = (View) bindings[6];
        this.micContainer = (FrameLayout) bindings[7];
        this.ivMic = (ImageView) bindings[8];
        this.tvStatus = (TextView) bindings[9];
        this.tvLanguageInfo = (TextView) bindings[10];
        this.scrollResult = (ScrollView) bindings[11];
        this.tvResult = (TextView) bindings[12];
        this.btnCancel = (TextView) bindings[13];
        this.btnConfirm = (TextView) bindings[14];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Nothing is bound by expression; a pass only clears the pending flag. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
