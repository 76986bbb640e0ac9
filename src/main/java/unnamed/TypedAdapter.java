/*
 * One class implements many single-method library interfaces, so one object type can serve as a
 * POI record or part constructor, a Commons IO function, a Gson object constructor, a camera frame
 * listener and similar hooks. Only the three switch-based methods read kind, to choose which
 * record or document part to create, and the other instance methods forward to fixed library
 * calls. Static helpers map network type codes to labels, close resources and throw common
 * exceptions.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.camera.camera2.pipe.FrameReference;
import androidx.camera.camera2.pipe.compat.CameraCaptureSessionWrapper;
import androidx.camera.camera2.pipe.internal.FrameDistributor;

import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.itextpdf.io.exceptions.IOException;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.util.ConcurrentModificationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.output.AbstractByteArrayOutputStream;
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream;
import org.apache.commons.math3.exception.OutOfRangeException;
import org.apache.commons.math3.exception.util.Localizable;
import org.apache.poi.hslf.record.ExOleObjStg;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hslf.record.TextSpecInfoAtom;
import org.apache.poi.hssf.record.FooterRecord;
import org.apache.poi.hssf.record.FormatRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.ObjRecord;
import org.apache.poi.hssf.record.PrintHeadersRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.chart.EndRecord;
import org.apache.poi.hssf.record.pivottable.DataItemRecord;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.Count;
import org.apache.poi.ss.formula.functions.CountUtils;
import org.apache.poi.ss.formula.functions.Sumx2my2;
import org.apache.poi.ss.formula.functions.XYNumericFunction;
import org.apache.poi.xdgf.usermodel.XDGFMasters;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFDiagramDrawing;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xssf.usermodel.XSSFVMLDrawing;
import org.apache.poi.xwpf.usermodel.XWPFHeader;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class TypedAdapter implements ActionHost.Dispatcher, ObjectConstructor, CountUtils.I_MatchPredicate, IOFunction, IOTriFunction, FrameDistributor.FrameStartedListener, HSSFRecordTypes.RecordConstructor, RecordTypes.RecordConstructor, XYNumericFunction.Accumulator, AbstractByteArrayOutputStream.InputStreamConstructor, POIXMLRelation.PackagePartConstructor, POIXMLRelation.NoArgConstructor, ParagraphPropertyFetcher.ParaPropFetcher {
    // Selects which variant the switch-based factory methods produce.
    public final int kind;

    @Override
    public void dispatch(ActionHost.Visitor visitor, ActionHost actionHost) {
        visitor.visit(actionHost);
    }

    @Override
    public double accumulate(double sum, double d) {
        // Both arguments go unchanged to a static helper on Sumx2my2, and its result is returned;
        // kind is not read.
        return Sumx2my2.a(sum, d);
    }

    @Override
    public Record apply(RecordInputStream recordInputStream) {
        // Kinds 8 to 12 give ObjRecord, DataItemRecord, FormatRecord, FooterRecord and EndRecord
        // in that order. Any other kind, 0 for example, falls to PrintHeadersRecord.
        switch (this.kind) {
            case 8:
                return new ObjRecord(recordInputStream);
            case 9:
                return new DataItemRecord(recordInputStream);
            case 10:
                return new FormatRecord(recordInputStream);
            case 11:
                return new FooterRecord(recordInputStream);
            case 12:
                return new EndRecord(recordInputStream);
            default:
                return new PrintHeadersRecord(recordInputStream);
        }
    }

    @Override
    public org.apache.poi.hslf.record.Record apply(byte[] bytes, int offset, int length) {
        // Only kind 17 builds a TextSpecInfoAtom, and every other kind reads the bytes at offset
        // and length as an ExOleObjStg.
        switch (this.kind) {
            case 17:
                return new TextSpecInfoAtom(bytes, offset, length);
            default:
                return new ExOleObjStg(bytes, offset, length);
        }
    }

    @Override
    public InputStream construct(byte[] bytes, int offset, int length) {
        // The arguments are reordered to offset, length, bytes for the static helper, so swapping
        // them would pass the length as the offset.
        return UnsynchronizedByteArrayOutputStream.b(offset, length, bytes);
    }

    @Override
    public void fetch(CTTextParagraphProperties cTTextParagraphProperties, Consumer consumer) {
        XSLFTextParagraph.b(cTTextParagraphProperties, consumer);
    }

    @Override
    public POIXMLDocumentPart init() {
        // Kind 23 creates an XSLFDiagramDrawing and 25 an XSSFVMLDrawing, and any other value, 24
        // for example, creates an XWPFHeader. No package part is attached, unlike the
        // init(PackagePart) overload.
        switch (this.kind) {
            case 23:
                return new XSLFDiagramDrawing();
            case 25:
                return new XSSFVMLDrawing();
            default:
                return new XWPFHeader();
        }
    }

    @Override
    public boolean matches(ValueEval valueEval) {
        return Count.a(valueEval);
    }

    @Override
    public void onFrameStarted(FrameReference frameReference) {
        FrameDistributor.b(frameReference);
    }

    @Override
    public Object construct() {
        return ConstructorConstructor.c();
    }

    /**
     * One kind serves every interface, so an instance built for one switch still answers the
     * others; for example kind 23 used as an HSSF record constructor yields a PrintHeadersRecord.
     */
    public TypedAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public POIXMLDocumentPart init(PackagePart packagePart) {
        // Wraps the given package part in an XDGFMasters whatever the kind.
        return new XDGFMasters(packagePart);
    }

    @Override
    public Object apply(Object path) throws java.io.IOException {
        // Path must be a directory. Files.list returns a lazily filled Stream that keeps the
        // directory open, so the caller must close it.
        return Files.list((Path) path);
    }

    @Override
    public Object apply(Object path, Object lines, Object options) throws java.io.IOException {
        // Writes each element of lines as one UTF-8 line followed by the line separator. An empty
        // options array creates the file or truncates it, and wrong argument types throw
        // ClassCastException.
        return Files.write((Path) path, (Iterable) lines, (OpenOption[]) options);
    }

    public static String networkTypeName(int type) {
        // Codes 1 to 16 map to fixed labels: 5 to 7 share telecom3G, 8 and 9 share unicom3G, and
        // 10 gives LTE. Any other code reaches throw null, which raises a NullPointerException.
        switch (type) {
            case 1:
                return "WIFI";
            case 2:
                return "unicom2G";
            case 3:
                return "mobile2G";
            case 4:
                return "telecom2G";
            case 5:
            case 6:
            case 7:
                return "telecom3G";
            case 8:
            case 9:
                return "unicom3G";
            case 10:
                return "LTE";
            case 11:
                return "IDEN";
            case 12:
                return "HSUPA";
            case 13:
                return "HSPA";
            case 14:
                return "HSPAP";
            case 15:
                return "5G";
            case 16:
                return "none";
            default:
                throw null;
        }
    }

    public static zzai buildOptions(int i) {
        // A new zzae receives the int through zza, and zzb turns it into the returned zzai.
        zzae options = new zzae();
        options.zza(i);
        return options.zzb();
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void closeQuietly(CameraCaptureSessionWrapper cameraCaptureSessionWrapper) {
        // The type checks run in order and the first match wins, so an AutoCloseable is closed
        // even if it is also an ExecutorService.
        try {
            if (cameraCaptureSessionWrapper instanceof AutoCloseable) {
                cameraCaptureSessionWrapper.close();
            } else if (cameraCaptureSessionWrapper instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) cameraCaptureSessionWrapper;
                // The common ForkJoinPool is skipped entirely: it is neither shut down nor waited
                // on.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean isTerminated = executorService.isTerminated();
                    if (!isTerminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        // Waits in one-day steps and leaves the loop only once awaitTermination
                        // returns true.
                        while (!isTerminated) {
                            try {
                                isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                // The first interrupt escalates to shutdownNow and the waiting
                                // goes on; later interrupts are absorbed.
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        // Restores the interrupt status that the catch cleared, so the caller can
                        // still see it.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (cameraCaptureSessionWrapper instanceof TypedArray) {
                ((TypedArray) cameraCaptureSessionWrapper).recycle();
            } else if (cameraCaptureSessionWrapper instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) cameraCaptureSessionWrapper).release();
            } else if ((Object) cameraCaptureSessionWrapper instanceof MediaDrm) {
                ((MediaDrm) (Object) cameraCaptureSessionWrapper).release();
            } else {
                MultiFactory2.throwIllegalArgument();
            }
        } catch (Throwable throwable) {
            // Any throwable from the branches, checked or not, leaves through rethrow as the same
            // object.
            throw rethrow(throwable);
        }
    }

    public static void appendClassName(Class cls, StringBuilder sb, String suffix) {
        // getName gives the binary name, for example java.util.Map$Entry for a nested class, and a
        // null suffix appends the text null.
        sb.append(cls.getName());
        sb.append(suffix);
    }

    public static void throwIoException(String message) {
        // This is iText's IOException, not java.io's, and the method declares no throws clause, so
        // callers need no catch.
        throw new IOException(message);
    }

    public static void throwIllegalArgument(String prefix, double value, Object suffix) {
        // Builds the message by plain concatenation: prefix "x=", value 2.0 and suffix "!" give
        // x=2.0!.
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append(suffix).toString());
    }

    public static void throwOutOfRange(Localizable localizable, Number number, Number number2, Number number3) {
        // The arguments go to Commons Math's OutOfRangeException as the message pattern, the
        // offending value, the lower bound and the upper bound.
        throw new OutOfRangeException(localizable, number, number2, number3);
    }

    // Rethrows any throwable unchanged, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(t) to end a branch.
        throw (T) thrown;
    }
}
