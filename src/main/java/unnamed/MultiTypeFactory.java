/*
 * One class that implements many factory and callback interfaces from POI, iText, CameraX and
 * AndroidX. The int type given at construction picks the concrete product for the two record
 * constructors and the package-part constructor; the other interface methods ignore it. Static
 * helpers build strings and throw checked or unchecked exceptions with composed messages.
 */
package unnamed;

import android.view.View;

import androidx.camera.video.internal.muxer.Media3MuxerImpl;
import androidx.camera.video.internal.muxer.MediaMuxerImpl;
import androidx.camera.video.internal.muxer.Muxer;
import androidx.camera.video.internal.muxer.MuxerFactory;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuq;
import com.itextpdf.kernel.pdf.PdfObject;
import com.itextpdf.kernel.pdf.function.IPdfFunction;
import com.itextpdf.kernel.pdf.function.IPdfFunctionFactory;
import com.itextpdf.kernel.pdf.function.PdfFunctionFactory;
import com.mg.yurao.module.file.pdf.PdfImagePreviewActivity;
import com.umeng.analytics.pro.dc;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hssf.record.DSFRecord;
import org.apache.poi.hssf.record.FormulaRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.chart.DataLabelExtensionRecord;
import org.apache.poi.hssf.record.chart.TextRecord;
import org.apache.poi.hssf.record.pivottable.ViewDefinitionRecord;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xslf.usermodel.XSLFRelation;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.poi.xssf.usermodel.XSSFRelation;
import org.apache.poi.xwpf.usermodel.XWPFEndnotes;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.openxmlformats.schemas.presentationml.x2006.main.CTGroupShape;

public final class MultiTypeFactory implements HSSFRecordTypes.RecordConstructor, OnApplyWindowInsetsListener, IPdfFunctionFactory,
        RecordTypes.RecordConstructor, MuxerFactory, XSLFShape.ReparseFactory, POIXMLRelation.PackagePartConstructor,
        POIXMLRelation.NoArgConstructor {
    /**
     * Read only by apply(RecordInputStream), init(PackagePart) and apply(byte[], int, int). Values
     * that are not named in their switches fall through to each switch's default branch.
     */
    public final int type;

    public MultiTypeFactory(int type) {
        this.type = type;
    }

    /**
     * Appends value in lowercase hex without padding, then returns the builder's whole contents.
     * For example, 255 appended to "id=" gives "id=ff", and -1 gives "ffffffff" because the
     * two's-complement bits are printed.
     */
    public static String appendHex(int value, StringBuilder builder) {
        builder.append(Integer.toHexString(value));
        return builder.toString();
    }

    /**
     * Returns the builder rather than a String, so callers can keep appending.
     */
    public static StringBuilder concatThree(String str, String str2, String str3) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(str2);
        return builder.append(str3);
    }

    /**
     * The IOException is caught and passed to rethrowUnchecked, which throws that same object.
     * Callers therefore see the checked exception itself, not a wrapper, although the method
     * declares no throws clause.
     */
    public static void throwIoException(String str) {
        try {
            throw new IOException(str);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The message is str followed directly by bwVar.toString(). A null bwVar throws
     * NullPointerException before the exception is built.
     */
    public static void throwWithMessage(String str, dc bwVar) throws com.umeng.analytics.pro.ec {
        StringBuilder message = new StringBuilder(str);
        message.append(bwVar.toString());
        throw new com.umeng.analytics.pro.ec(message.toString());
    }

    /**
     * The parts are joined with no separators. For example, "bad ", "x", "y" and 5 give the
     * message "bad xy5".
     */
    public static void throwIoWithDetails(String str, Object obj, Object obj2, long number) throws IOException {
        StringBuilder message = new StringBuilder(str);
        message.append(obj);
        message.append(obj2);
        message.append(number);
        throw new IOException(message.toString());
    }

    public static void appendAll(StringBuilder builder, String str, String str2, String str3, String str4) {
        builder.append(str);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
    }

    /**
     * Keeps th as the cause. The new exception's message is taken from the cause's toString.
     */
    public static void wrapIoException(Throwable th) throws IOException {
        throw new IOException(th);
    }

    public static void throwRuntime(String str) {
        throw new RuntimeException(str);
    }

    public static void throwParseError(String str) throws zbuq {
        throw new zbuq(str);
    }

    /**
     * Types 3 to 6 select the view definition, DSF, data label extension and text records. Every
     * other value, including 13 and 18, builds a formula record from the stream.
     */
    @Override
    public Record apply(RecordInputStream recordInputStream) {
        switch (this.type) {
            case 3:
                return new ViewDefinitionRecord(recordInputStream);
            case 4:
                return new DSFRecord(recordInputStream);
            case 5:
                return new DataLabelExtensionRecord(recordInputStream);
            case 6:
                return new TextRecord(recordInputStream);
            default:
                return new FormulaRecord(recordInputStream);
        }
    }

    @Override
    public Muxer create(int format) {
        // Recorder's default muxer factory: Media3 for MPEG-4 and 3GPP, MediaMuxer otherwise
        switch (format) {
            // The format code alone picks the muxer; the type field plays no part here.
            case Muxer.MUXER_FORMAT_MPEG_4:
            case Muxer.MUXER_FORMAT_3GPP:
                return new Media3MuxerImpl();
            default:
                return new MediaMuxerImpl();
        }
    }

    /**
     * Type 18 delegates to the comment-authors relation's own part constructor, so the result is
     * whatever that relation builds. Every other type creates an endnotes part directly on
     * packagePart.
     */
    @Override
    public POIXMLDocumentPart init(PackagePart packagePart) throws IOException, XmlException {
        switch (this.type) {
            case 18:
                return XSLFRelation.COMMENT_AUTHORS.getPackagePartConstructor().init(packagePart);
            default:
                return new XWPFEndnotes(packagePart);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int defaultTab = PdfImagePreviewActivity.DEFAULT_TAB;
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        // Left, right and bottom padding take the system-bar insets, while top padding is set to
        // 0, so any earlier padding is replaced. The insets are returned unchanged.
        view.setPadding(insets.left, 0, insets.right, insets.bottom);
        return windowInsetsCompat;
    }

    @Override
    public XmlObject parse(XMLStreamReader xMLStreamReader) throws XmlException {
        // XSLFObjectShape's parse: the first picture of the parsed group shape
        CTGroupShape groupShape = CTGroupShape.Factory.parse(xMLStreamReader);
        // Returns null when the group holds no picture. When it holds several, only the first is
        // returned.
        return groupShape.sizeOfPicArray() > 0 ? groupShape.getPicArray(0) : null;
    }

    @Override
    public IPdfFunction create(PdfObject pdfObject) {
        // Ignores type and hands the PDF object to iText's PdfFunctionFactory.
        return PdfFunctionFactory.create(pdfObject);
    }

    @Override
    public POIXMLDocumentPart init() {
        // Ignores type and always asks the chart relation's no-arg constructor for a new part.
        return XSSFRelation.CHART.getNoArgConstructor().init();
    }

    @Override
    public org.apache.poi.hslf.record.Record apply(byte[] bArr, int start, int length) {
        // Type 13 uses the TextCharsAtom constructor and every other type uses DateTimeMCAtom. The
        // buffer, start and length are passed through unchanged.
        switch (this.type) {
            case 13:
                return RecordTypes.TextCharsAtom.recordConstructor.apply(bArr, start, length);
            default:
                return RecordTypes.DateTimeMCAtom.recordConstructor.apply(bArr, start, length);
        }
    }

    // Lets a checked exception escape without being declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and th is thrown
        // as it is. The RuntimeException return type lets callers write "throw
        // rethrowUnchecked(th)" so the compiler sees the path end.
        throw (T) th;
    }
}
