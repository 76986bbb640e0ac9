/*
 * Holds static helpers that build a message with StringBuilder and then either return it or throw
 * it as a typed exception. The class itself implements many single-method factory and callback
 * interfaces from Apache POI, AndroidX, CameraX and Commons IO. Each interface method stands
 * alone. Only the HSSF record, HSLF record and POIXML part factories read the kind code given at
 * construction, to pick which record or part they build; the other methods ignore it.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.video.OutputOptions;
import androidx.camera.video.internal.OutputStorage;
import androidx.camera.video.internal.OutputStorageImpl;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.alipay.android.phone.mrpc.core.HttpException;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.util.function.Consumer;

import javax.xml.stream.XMLStreamReader;

import org.apache.commons.io.function.IOQuadFunction;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hslf.record.StyleTextPropAtom;
import org.apache.poi.hssf.record.CFHeader12Record;
import org.apache.poi.hssf.record.DateWindow1904Record;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.NameRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.UnknownRecord;
import org.apache.poi.hssf.record.UserSViewBegin;
import org.apache.poi.hssf.record.pivottable.ViewFieldsRecord;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.util.RecordFormatException;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.poi.xslf.usermodel.XSLFRelation;
import org.apache.poi.xssf.usermodel.XSSFPivotCacheRecords;
import org.apache.poi.xwpf.usermodel.XWPFRelation;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.presentationml.x2006.main.CTPicture;

public final class MultiFactory3 implements IOQuadFunction, HSSFRecordTypes.RecordConstructor, OnApplyWindowInsetsListener, RecordTypes.RecordConstructor, OutputStorage.Factory, XSLFShape.ReparseFactory, POIXMLRelation.NoArgConstructor, ParagraphPropertyFetcher.ParaPropFetcher {
    /**
     * Read only by the record and document-part factory methods. A value that none of them lists
     * reaches that method's default branch.
     */
    public final int kind;

    public MultiFactory3(int kind) {
        this.kind = kind;
    }

    /**
     * Appends the four parts in order to the caller's builder, which keeps them, and returns the
     * builder's whole content. For example, a builder holding "a" with parts "b", "c", "d" and "e"
     * returns "abcde".
     */
    public static String appendAll(StringBuilder builder, String part1, String part2, String part3, String part4) {
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
        builder.append(part4);
        return builder.toString();
    }

    /**
     * Returns prefix followed by the event's string form; a null event is appended as "null".
     */
    public static String appendTo(PersistedEvent value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Always throws. details.toString() is called directly, so null details give a
     * NullPointerException instead of the Umeng exception.
     */
    public static void throwUmengException(Object details, String prefix) throws com.umeng.analytics.pro.ec {
        StringBuilder sb = new StringBuilder(prefix);
        String detailStr = details.toString();
        sb.append(detailStr);
        String message = sb.toString();
        throw new com.umeng.analytics.pro.ec(message);
    }

    /**
     * Always throws. The message is prefix, then value, then details; for example "size " with 4
     * and "!" gives "size 4!".
     */
    public static void throwRecordFormat(int value, String prefix, Object details) {
        String message = new StringBuilder(prefix).append(value).append(details).toString();
        throw new RecordFormatException(message);
    }

    /**
     * Always throws, keeping cause as the cause of the new exception; the message is prefix
     * followed by details.
     */
    public static void throwIllegalArgument(String prefix, Object details, Throwable cause) {
        String message = new StringBuilder(prefix).append(details).toString();
        throw new IllegalArgumentException(message, cause);
    }

    /**
     * The message is the status's string form and the error code is passed as given. A null
     * rpcStatus fails with NullPointerException before the HttpException is built.
     */
    public static void throwHttp(Object rpcStatus, Integer errorCode) throws HttpException {
        rpcStatus.toString();
        String message = rpcStatus.toString();
        throw new HttpException(errorCode, message);
    }

    /**
     * As in throwUmengException, null details throw NullPointerException before the JSON exception
     * is built.
     */
    public static void throwJsonIo(Object details, String prefix) {
        String detailStr = details.toString();
        String message = new StringBuilder(prefix).append(detailStr).toString();
        throw new JsonIOException(message);
    }

    /**
     * The message is prefix, details and extra joined in that order; a null part appears as
     * "null".
     */
    public static void throwIllegalState(String prefix, Object details, Object extra) {
        String message = new StringBuilder(prefix).append(details).append(extra).toString();
        throw new IllegalStateException(message);
    }

    /**
     * For example, "offset " and 12 give the message "offset 12".
     */
    public static void throwIo(long value, String prefix) throws IOException {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IOException(message);
    }

    @Override
    public final Record apply(RecordInputStream p1) {
        // Kinds 7 to 11 each pick one HSSF record class. Any other kind builds a
        // DateWindow1904Record from the stream.
        switch (this.kind) {
            case 7:
                return new UnknownRecord(p1);
            case 8:
                return new ViewFieldsRecord(p1);
            case 9:
                return new UserSViewBegin(p1);
            case 10:
                return new CFHeader12Record(p1);
            case 11:
                return new NameRecord(p1);
            default:
                return new DateWindow1904Record(p1);
        }
    }

    @Override
    public final OutputStorage create(OutputOptions p1) {
        // Ignores kind and wraps the options in a new OutputStorageImpl each time.
        return new OutputStorageImpl(p1);
    }

    @Override
    public final void fetch(CTTextParagraphProperties p1, Consumer p2) {
        // R8 name XSLFTextParagraph.e: one of its non-capturing ParaPropFetcher lambdas, all of the
        // same (props, consumer) shape; the one of getBulletCharacter is taken here.
        if (p1.isSetBuChar()) {
            // The consumer is called only when a bullet character is set; otherwise it receives
            // nothing.
            p2.accept(p1.getBuChar().getChar());
        }
    }

    @Override
    public final POIXMLDocumentPart init() {
        // Kind 20 uses the theme relation's own constructor and kind 22 makes a new
        // XSSFPivotCacheRecords. Any other kind goes to the Word images relation.
        switch (this.kind) {
            case 20:
                return XSLFRelation.THEME.getNoArgConstructor().init();
            case 22:
                return new XSSFPivotCacheRecords();
            default:
                return XWPFRelation.IMAGES.getNoArgConstructor().init();
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View p1, WindowInsetsCompat p2) {
        // Only the system bar insets are applied, as left, top and right margins, and the bottom
        // margin is left as it was. The view's layout params must be MarginLayoutParams, or the
        // cast throws.
        Insets insets = p2.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.LayoutParams layoutParams = p1.getLayoutParams();
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layoutParams;
        lp.leftMargin = insets.left;
        lp.topMargin = insets.top;
        lp.rightMargin = insets.right;
        p1.setLayoutParams(lp);
        // The insets are returned unchanged, not consumed.
        return p2;
    }

    @Override
    public final XmlObject parse(XMLStreamReader p1) throws XmlException {
        // XSLFPictureShape's parse: the blip fill of the parsed picture
        CTPicture pic = CTPicture.Factory.parse(p1);
        // A null parse result gives null instead of throwing.
        return pic != null ? pic.getBlipFill() : null;
    }

    @Override
    public final Object apply(Object p1, Object p2, Object p3, Object p4) throws IOException {
        // Writes each line to the path with the given charset and options and returns the Path
        // that Files.write gives back. Arguments of any other type fail with ClassCastException.
        return Files.write((Path) p1, (Iterable) p2, (Charset) p3, (OpenOption[]) p4);
    }

    @Override
    public final org.apache.poi.hslf.record.Record apply(byte[] p1, int p2, int p3) {
        // Kind 16 builds a StyleTextPropAtom from the byte range. Any other kind reuses the record
        // constructor registered for ExControlAtom.
        switch (this.kind) {
            case 16:
                return new StyleTextPropAtom(p1, p2, p3);
            default:
                return RecordTypes.ExControlAtom.recordConstructor.apply(p1, p2, p3);
        }
    }

    // The Clock interface this stood for is in no served library, and nothing uses this class as
    // one, so the method stands here without it.
    public final long millis() {
        // Time since boot in milliseconds, not counting deep sleep; it does not jump when the wall
        // clock is changed.
        return SystemClock.uptimeMillis();
    }
}
