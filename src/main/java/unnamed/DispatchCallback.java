package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.mg.translation.floatview.CropResultView;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.yurao.module.userinfo.login.LoginActivity;

import java.util.List;
import java.util.Objects;
import java.util.function.IntPredicate;

import org.apache.commons.collections4.bloomfilter.BitMapExtractor;
import org.apache.commons.collections4.bloomfilter.IndexExtractor;
import org.apache.commons.compress.compressors.lz4.BlockLZ4CompressorOutputStream;
import org.apache.commons.compress.compressors.lz77support.LZ77Compressor;
import org.apache.commons.io.function.IOIntSupplier;
import org.apache.commons.io.function.IOTriConsumer;
import org.apache.commons.io.input.UncheckedBufferedReader;
import org.apache.commons.io.output.UncheckedFilterWriter;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.aggregates.RecordAggregate;

// Shared callback; the target object and kind decide what each interface method does.
public final class DispatchCallback implements LZ77Compressor.Callback, UnifiedBaseDialog.ButtonClickListener, FloatBallController.StateListener, IndexExtractor, RecordAggregate.RecordVisitor, MaterialShapeDrawable.OnCornerSizeChangeListener, IOIntSupplier, IOTriConsumer, CropResultView.DoneListener {
    /**
     * Each instance serves one call site. Every interface method casts target to its own expected
     * type, and only onDialogButtonClick reads kind.
     */
    public final int kind;
    public final Object target;
    public DispatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public void accept(Object str, Object off, Object len) {
     // off and len are unboxed, so a null for either throws NullPointerException.
     // UncheckedFilterWriter's super::write(String, int, int); its public write does the same
     ((UncheckedFilterWriter)this.target).write((String)str, (Integer)off, (Integer)len);
    }


    @Override
    public void accept(LZ77Compressor.Block block) {
        // BlockLZ4CompressorOutputStream's block callback lambda (library code only; the app never
        // hands this holder to a compressor): the block writers are private, so nothing is done here
    }

    @Override
    public void onCornerSizeChange(float f) {
        MaterialButton button = (MaterialButton)this.target;
        // The value truncates toward zero: f = 100 gives 11, and f = 5 gives 0. This is
        // MaterialButton's own corner listener (library code only): the shift field and the
        // relayout are private, so the value is worked out and not applied.
        int shift = (int)(0.11f * f);
    }

    @Override
    public void onStateChanged(FloatBallController.CaptureMode mode, FloatBallController.HingeOrientation state) {
        HomeFragment homeFragment = (HomeFragment)this.target;
        // Only captureMode is stored. state is not kept.
        if(homeFragment.captureMode != mode) {
            homeFragment.captureMode = mode;
            Objects.toString(mode);
            Objects.toString(state);
            mode.ordinal();
        }
    }

    @Override
    public void onDone() {
        ((UnifiedCaptureService)this.target).pendingBitmap = null;
    }

    @Override
    public int getAsInt() {
        // UncheckedBufferedReader's super::read(); its public read does the same
        return ((UncheckedBufferedReader)this.target).read();
    }


    @Override
    public void onDialogButtonClick(UnifiedBaseDialog dialog) {
        // Kinds 1 and 6 act on a fragment. Any other kind treats target as a listener: the dialog
        // is dismissed first, then the same dialog is forwarded.
        switch(this.kind) {
            case 1: {
                ((ConversationFragment)this.target).startVoiceTranslation();
                return;
            }
            case 6: {
                LoginActivity.startLogin(((TextTranslateFragment)this.target).requireContext());
                return;
            }
            default: {
                UnifiedBaseDialog.ButtonClickListener listener = (UnifiedBaseDialog.ButtonClickListener)this.target;
                dialog.dismiss();
                listener.onDialogButtonClick(dialog);
            }
        }
    }

    @Override
    public boolean processIndices(IntPredicate predicate) {
        // IndexExtractor.fromBitMapExtractor's lambda, through the public factory
        return IndexExtractor.fromBitMapExtractor((BitMapExtractor)this.target).processIndices(predicate);
    }

    @Override
    public void visitRecord(Record record) {
        ((List)this.target).add(record);
    }
}
