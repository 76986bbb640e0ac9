/*
 * Collects many small callbacks in one class, with behaviour chosen by an int kind fixed at
 * construction. The record and document-part factory methods switch on kind to pick which Apache
 * POI type to build from their input. The activity-result, dialog, window-insets and file-write
 * callbacks ignore kind. Static helpers do small arithmetic, build messages and throw exceptions,
 * and release a resource according to its runtime type.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.camera2.pipe.FrameCapture;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.mg.yurao.module.setting.about.AboutFragment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipException;

import org.apache.commons.io.function.IOTriFunction;
import org.apache.poi.hslf.exceptions.HSLFException;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.ProtectionRev4Record;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.RightMarginRecord;
import org.apache.poi.hssf.record.TableStylesRecord;
import org.apache.poi.hssf.record.WindowTwoRecord;
import org.apache.poi.hssf.record.WriteAccessRecord;
import org.apache.poi.hssf.record.chart.FrameRecord;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xssf.model.StylesTable;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFSettings;

public final class ConfiguredDispatcher implements ActivityResultCallback, OnApplyWindowInsetsListener, UnifiedBaseDialog.ButtonClickListener, IOTriFunction,
        HSSFRecordTypes.RecordConstructor, RecordTypes.RecordConstructor, POIXMLRelation.PackagePartConstructor {
    /**
     * Selects the branch in each factory method; a value without its own case falls to that
     * method's default branch.
     */
    public final int kind;

    public ConfiguredDispatcher(int kind) {
        this.kind = kind;
    }



	/**
	 * Example: (2, 3, 10, 4) gives (10 - 2*3) / 4 = 1.0. A zero divisor gives an infinite or NaN
	 * result rather than an exception.
	 */
	public static double subtractProductAndDivide(double first, double second, double third, double fourth) { return (third - first * second) / fourth; }



    /**
     * Example: seed 1, multiplier 31 and value 5 give (5 + 1) * 31 = 186. The int arithmetic wraps
     * silently on overflow.
     */
    public static int hashMix(int seed, int multiplier, long value) { return (Long.hashCode(value) + seed) * multiplier; }



    /**
     * The message is the code followed by the string form of detail, e.g. 7 and "x" give "7x", and
     * a null detail gives "7null".
     */
    public static void throwIllegalArgument(int code, Object detail) { throw new IllegalArgumentException(String.valueOf(code) + detail); }

    /**
     * Appends to the caller's builder before throwing, so that builder keeps the added code
     * afterwards.
     */
    public static void throwAppendedInt(int code, StringBuilder builder) {
        builder.append(code);
        throw new IllegalArgumentException(builder.toString());
    }


    /**
     * Closes AutoCloseable values, recycles a TypedArray, and releases a metadata retriever or
     * MediaDrm. Executors other than the common ForkJoin pool are shut down. Any other type goes
     * to MultiFactory2.throwIllegalArgument.
     */
    public static void releaseResource(FrameCapture e) throws Exception {
        if (e instanceof AutoCloseable) { ((AutoCloseable)e).close(); return; }
        if (e instanceof ExecutorService) {
            final ExecutorService r;
            if ((r = (ExecutorService)e) != ForkJoinPool.commonPool()) {
                boolean terminated = r.isTerminated();
                if (!terminated) {
                    boolean interrupted = false;
                    r.shutdown();
                    // Waits in one-day slices until termination. The first interrupt triggers
                    // shutdownNow, and later interrupts only resume the wait.
                    do {
                        try {
                            terminated = r.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException interruptedException) {
                            if (!interrupted) { r.shutdownNow(); interrupted = true; }
                        }
                    } while (!terminated);
                    // Restores the interrupt status that the wait loop swallowed, so callers can
                    // still see it.
                    if (interrupted) Thread.currentThread().interrupt();
                }
            }
        } else if (e instanceof TypedArray) ((TypedArray)e).recycle();
        else if (e instanceof MediaMetadataRetriever) ((MediaMetadataRetriever)e).release();
        else if ((Object)e instanceof MediaDrm) ((MediaDrm)(Object)e).release();
        else MultiFactory2.throwIllegalArgument();
    }



    public static void throwIoException(Object detail, String prefix) throws IOException { throw new IOException(new StringBuilder(prefix).append(detail).toString()); }



    public static void throwHslfException(String message) { throw new HSLFException(message); }



    public static void throwIllegalArgumentWith(String prefix, Object first, Object second) { throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString()); }

    /**
     * Writes the three parts into the caller's builder, which is left holding the full message.
     */
    public static void throwIllegalArgumentFrom(StringBuilder builder, Object first, Object second, Object third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        throw new IllegalArgumentException(builder.toString());
    }



    public static void throwZipException(String message) throws ZipException { throw new ZipException(message); }

    @Override
    public Record apply(RecordInputStream in) {
        // Kinds 8 to 12 each build one record type, and every other kind builds a
        // RightMarginRecord.
        switch (kind) {
            case 8: return new WriteAccessRecord(in);
            case 9: return new WindowTwoRecord(in);
            case 10: return new ProtectionRev4Record(in);
            case 11: return new TableStylesRecord(in);
            case 12: return new FrameRecord(in);
            default: return new RightMarginRecord(in);
        }
    }

    @Override
    public void onActivityResult(Object o) { AboutFragment.handleUpdateActivityResult((ActivityResult)o); }

    @Override
    public POIXMLDocumentPart init(PackagePart part) throws IOException {
        // Kinds 22 and 21 build a styles table and a workbook, and every other kind builds
        // document settings.
        switch (kind) {
            case 22: return new StylesTable(part);
            case 21: return new XSSFWorkbook(part);
            default: return new XWPFSettings(part);
        }
    }

    @Override
    public void onDialogButtonClick(UnifiedBaseDialog dialog) { dialog.dismiss(); }

    /**
     * Copies the left, top and right system-bar insets into the view's margins and leaves the
     * bottom margin unchanged. The layout params must be MarginLayoutParams, or the cast throws.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        final ViewGroup.MarginLayoutParams params;
        final Insets systemBars;
        systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        (params = (ViewGroup.MarginLayoutParams)view.getLayoutParams()).leftMargin = systemBars.left;
        params.topMargin = systemBars.top;
        params.rightMargin = systemBars.right;
        view.setLayoutParams(params);
        // Returns the insets unchanged, without consuming them.
        return insets;
    }

    @Override
    public org.apache.poi.hslf.record.Record apply(byte[] in, int start, int end) {
        // Kind 18 delegates to the text master style atom's constructor, and every other kind
        // delegates to the video container's constructor.
        switch (kind) {
            case 18: return RecordTypes.TxMasterStyleAtom.recordConstructor.apply(in, start, end);
            default: return RecordTypes.ExVideoContainer.recordConstructor.apply(in, start, end);
        }
    }

    /**
     * Writes the bytes to the path with the given open options and returns the path that
     * Files.write yields.
     */
    @Override
    public Object apply(Object path, Object bytes, Object options) throws IOException { return Files.write((Path)path, (byte[])bytes, (OpenOption[])options); }
}
