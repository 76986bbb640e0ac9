/*
 * Implements many callback and constructor interfaces from Apache POI, ONNX Runtime, AndroidX and
 * the app in one class. Each interface method either builds the object its interface expects or
 * hands off to a single library call. The type field matters only where one interface must yield
 * several record classes. The static helpers concatenate their arguments into a message and always
 * throw. The window-insets listener moves a view below the system bars by setting its top margin.
 */
package unnamed;

import ai.onnxruntime.OrtProviderOptions;
import ai.onnxruntime.providers.OrtCUDAProviderOptions;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.camera.core.ImageCapture;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.itextpdf.kernel.exceptions.PdfException;

import java.io.IOException;
import java.util.List;
import java.util.function.Consumer;

import org.apache.commons.math3.exception.NumberIsTooSmallException;
import org.apache.poi.hslf.record.DocumentEncryptionAtom;
import org.apache.poi.hslf.record.ExEmbed;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hssf.record.CommonObjectDataSubRecord;
import org.apache.poi.hssf.record.DimensionsRecord;
import org.apache.poi.hssf.record.HCenterRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.InterfaceEndRecord;
import org.apache.poi.hssf.record.PaneRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.SubRecord;
import org.apache.poi.hssf.record.chart.LinkedDataRecord;
import org.apache.poi.hssf.record.chart.SeriesTextRecord;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.util.LittleEndianInput;
import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xslf.usermodel.XSLFTextRun;
import org.apache.poi.xssf.usermodel.XSSFVBAPart;
import org.apache.poi.xwpf.usermodel.XWPFComments;
import org.apache.xmlbeans.XmlException;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class RecordFactory9 implements ActivityResultCallback2, HSSFRecordTypes.RecordConstructor, Consumer4, OrtProviderOptions.OrtProviderSupplier, RecordTypes.RecordConstructor, SubRecord.SubRecordTypes.RecordConstructor, OnApplyWindowInsetsListener, POIXMLRelation.PackagePartConstructor, ParagraphPropertyFetcher.ParaPropFetcher, CharacterPropertyFetcher.CharPropFetcher, POIXMLRelation.NoArgConstructor, POIXMLRelation.ParentPartConstructor {
    // Selects which record type the record constructors build.
    public final int type;

    public RecordFactory9(int type) {
        this.type = type;
    }

    /**
     * Values 1, 2 and 3 give false and values 4 and 5 give true; any other value reaches throw
     * null and raises NullPointerException.
     */
    public static boolean isLevelFourOrFive(int i) {
        if (i == 1 || i == 2 || i == 3) {
            return false;
        }
        if (i != 4) {
            if (i != 5) {
                throw null;
            }
        }
        return true;
    }

    /**
     * Multiplies the height difference by the vertical factor and adds the horizontal term; for
     * example, (100 - 40) * 2 + 5 gives 125.
     */
    public static int scaleOffset(int targetHeight, int viewH, int vertical, int horizontal) {
        return ((targetHeight - viewH) * vertical) + horizontal;
    }

    /**
     * Always throws; StringBuilder.append writes a null argument as "null", so the message is
     * always built and the cause is attached.
     */
    public static void throwIllegalState(Object obj, Object obj2, Object obj3, Throwable th) {
        StringBuilder sb = new StringBuilder();
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new IllegalStateException(sb.toString(), th);
    }

    public static void throwPdfException(String msg, Throwable th) {
        throw new PdfException(msg, th);
    }

    /**
     * Any nonzero i is passed as true for the exception's boolean flag, and 0 is passed as false.
     */
    public static void throwTooSmall(Number number, Number n2, int i) {
        throw new NumberIsTooSmallException(number, n2, i != 0);
    }

    /**
     * The message starts with msg and is followed directly by both objects, with no separator
     * added.
     */
    public static void throwIllegalArgument(String msg, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(msg);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    @Override
    public void onActivityResult(Object obj) {
        BaseBindingFragment.handleActivityResult((ActivityResult) obj);
    }

    @Override
    public Record apply(RecordInputStream in) {
        // Types 3 to 7 each pick a record class; every other value, including 13, builds a
        // PaneRecord.
        switch (this.type) {
            case 3:
                return new HCenterRecord(in);
            case 4:
                return InterfaceEndRecord.create(in);
            case 5:
                return new DimensionsRecord(in);
            case 6:
                return new SeriesTextRecord(in);
            case 7:
                return new LinkedDataRecord(in);
            default:
                return new PaneRecord(in);
        }
    }

    @Override
    public void fetch(CTTextCharacterProperties properties, Consumer consumer) {
        // Hands character properties and the consumer to XSLFTextRun.i unchanged.
        XSLFTextRun.i(properties, consumer);
    }

    @Override
    public Object apply(Object obj) {
        // The argument is cast to List, so any other type fails with ClassCastException.
        return ImageCapture.e((List) obj);
    }

    @Override
    public long create() {
        // Returns the long produced by OrtCUDAProviderOptions.c.
        return OrtCUDAProviderOptions.c();
    }

    @Override
    public POIXMLDocumentPart init() {
        return new XSSFVBAPart();
    }

    @Override
    public POIXMLDocumentPart init(POIXMLDocumentPart parentPart, PackagePart part2) {
        return new XWPFComments(parentPart, part2);
    }

    @Override
    public POIXMLDocumentPart init(PackagePart part) throws IOException, XmlException {
        return new XSLFSlide(part);
    }

    @Override
    public org.apache.poi.hslf.record.Record apply(byte[] data, int offset, int length) {
        // Only type 13 builds ExEmbed; any other value parses the bytes as a
        // DocumentEncryptionAtom.
        switch (this.type) {
            case 13:
                return new ExEmbed(data, offset, length);
            default:
                return new DocumentEncryptionAtom(data, offset, length);
        }
    }

    @Override
    public SubRecord apply(LittleEndianInput fbe, int type, int size) {
        return new CommonObjectDataSubRecord(fbe, type, size);
    }

    @Override
    public void fetch(CTTextParagraphProperties props, Consumer consumer) {
        // Hands paragraph properties and the consumer to XSLFTextParagraph.s unchanged.
        XSLFTextParagraph.s(props, consumer);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        // The view's layout params must be MarginLayoutParams, or the cast throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        // Only the top margin follows the system-bar inset; the other margins keep their values.
        mlp.topMargin = insets.top;
        v.setLayoutParams(mlp);
        // Returns the insets unchanged, so they are not consumed and still reach other listeners.
        return windowInsets;
    }
}
