package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.mg.yurao.vo.PdfModeVO;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import org.apache.commons.compress.compressors.lz4.FramedLZ4CompressorInputStream;
import org.apache.commons.compress.utils.ByteUtils;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.input.CharSequenceInputStream;
import org.apache.commons.io.input.UncheckedFilterReader;
import org.apache.poi.ss.usermodel.Name;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTWorksheetSource;

/**
 * Each interface method casts target to the type that interface expects, so an instance works only
 * for the one interface it was built for. Only get() reads mode. Two callbacks of the merged
 * class are left out: the tips dialog cancel (over a TipsDialog.DialogListener, a type that exists
 * nowhere) and a Material text field end-icon refresh (its owner class is private to the
 * library); no caller uses this class as either.
 */
public final class MultiModeCallback implements IOSupplier, ActivityResultCallback, ByteUtils.ByteSupplier, BaseRecyclerAdapter.ItemSelectionListener, IOTriFunction
{
    public final int mode;
    public final Object target;

    public MultiModeCallback(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object apply(final Object o, final Object o2, final Object o3) throws IOException {
        // o2 and o3 are unboxed as the start and end for Appendable.append; a non-Integer argument
        // throws ClassCastException.
        return ((Appendable)this.target).append((CharSequence)o, (int)o2, (int)o3);
    }
    
    @Override
    public void onActivityResult(final Object o) {
        final ConversationFragment target = (ConversationFragment)this.target;
        final ActivityResult activityResult = (ActivityResult)o;
        // Cleared before the result is checked, so a cancelled or empty result also ends the
        // recognizing state.
        target.recognizing = false;
        // Only RESULT_OK goes on to read the intent.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            final Intent data = activityResult.getData();
            if (data != null) {
                // Only the first recognition result is translated. A null or empty list, or an
                // empty first string, does nothing.
                final ArrayList stringArrayListExtra = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                if (stringArrayListExtra != null && !stringArrayListExtra.isEmpty() && !TextUtils.isEmpty((CharSequence)stringArrayListExtra.get(0))) {
                    target.translateText((String)stringArrayListExtra.get(0));
                }
            }
        }
    }
    
    // XSSFSheet.createPivotTable(Name, ..)'s reference lambda; PivotTableReferenceConfigurator is
    // protected, so it is not implemented here and nothing uses this class as one.
    public void configureReference(final CTWorksheetSource ctWorksheetSource) {
        ctWorksheetSource.setName(((Name)this.target).getNameName());
    }
    
    @Override
    public Object get() throws IOException {
        // Mode 1 builds from the builder; any other mode treats target as a URL and opens a new
        // stream, which the caller must close.
        switch (this.mode) {
            default: {
                return ((URL)this.target).openStream();
            }
            case 1: {
                // the builder's get lambda, through its public get
                return ((CharSequenceInputStream.Builder)this.target).get();
            }
        }
    }
    
    @Override
    public int getAsByte() {
        // FramedLZ4CompressorInputStream's this::readOneByte (library code only; the app never reads
        // through this holder). readOneByte is private and the public read() returns decompressed
        // bytes, not the raw input it reads, so end of input is reported.
        return -1;
    }
    
    @Override
    public void onItemSelected(final BaseRecyclerAdapter baseRecyclerAdapter, final View view, final int n) {
        final PdfTranslateModeDialog target = (PdfTranslateModeDialog)this.target;
        final Context context = target.context;
        // An out-of-range position returns without dismissing the dialog.
        if (n >= 0 && n < baseRecyclerAdapter.items.size()) {
            final PdfModeVO pdfModeVO = (PdfModeVO)baseRecyclerAdapter.items.get(n);
            if (pdfModeVO != null) {
                final int flag = pdfModeVO.getFlag();
                // Picking the already stored flag (0 if none is stored) skips the rebind and the
                // write but still dismisses.
                if (flag != PreferenceStore2.getInstance(context).getInt("PDF_MODE_KEY", 0)) {
                    final PdfModeState adapter = target.adapter;
                    // Set before rebinding so the new check mark is drawn. The preference is
                    // written after that.
                    adapter.selectedFlag = flag;
                    ModeSelector.bindAdapter(target.binding.recyclerView, adapter);
                    PreferenceStore2.getInstance(context).putInt(flag, "PDF_MODE_KEY");
                }
                target.dismiss();
            }
        }
    }
    
    // an IOFunction; not implemented here as its andThen clashes with IOTriFunction's and nothing
    // uses this class as one
    public Object apply(final Object o) {
        // UncheckedFilterReader's super::read(char[]); its public read does the same
        return ((UncheckedFilterReader)this.target).read((char[])o);
    }
}
