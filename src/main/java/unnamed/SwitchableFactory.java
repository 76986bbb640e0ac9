/*
 * One class that implements many library callback interfaces: file-attribute reading, document
 * part construction, binary record parsing, pattern matching, text length counting and null
 * testing. The kind fixed at construction matters only in init(), the slide-record apply and the
 * spreadsheet-record apply; the other callbacks ignore it. Static helpers alongside build strings,
 * forward errors and throw exceptions.
 */
package unnamed;

import android.text.Editable;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.material.textfield.TextInputLayout;
import com.itextpdf.kernel.pdf.PdfDictionary;
import com.itextpdf.kernel.pdf.PdfName;
import com.itextpdf.kernel.pdf.PdfNumber;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

import org.apache.commons.codec.language.bm.Rule;
import org.apache.commons.io.function.IOPredicate;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.math3.geometry.euclidean.threed.CardanEulerSingularityException;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hssf.record.BackupRecord;
import org.apache.poi.hssf.record.GridsetRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.RKRecord;
import org.apache.poi.hssf.record.RecalcIdRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.chart.ChartTitleFormatRecord;
import org.apache.poi.hssf.record.chart.SeriesLabelsRecord;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xslf.usermodel.XSLFRelation;
import org.apache.poi.xssf.model.CommentsTable;
import org.apache.poi.xwpf.usermodel.XWPFComments;

public final class SwitchableFactory implements IOTriFunction, HSSFRecordTypes.RecordConstructor, IOPredicate,
        RecordTypes.RecordConstructor, Rule.RPattern, TextInputLayout.LengthCounter, POIXMLRelation.NoArgConstructor,
        POIXMLRelation.PackagePartConstructor {
    /**
     * Read by three methods. In init(), 22 picks the slide part; in the slide-record apply, 15
     * picks the HandOut record constructor; in the spreadsheet-record apply, 5 to 9 pick specific
     * records. Other values take each method's default.
     */
    public final int kind;

    public SwitchableFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Example: value 2, factor 3, offset 1 and scale 0.5 give (6 + 1) × 0.5 = 3.5.
     */
    public static double multiplyAddScale(double value, double factor, double offset, double scale) {
        return ((value * factor) + offset) * scale;
    }

    /**
     * Returns the builder's entire contents, including anything it already held before the URL.
     */
    public static String appendUrl(String str, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(str));
        return sb.toString();
    }

    /**
     * Example: an empty builder with separator "x" and the numbers 3 and 4 returns "3x4", and the
     * builder keeps that text afterwards.
     */
    public static String joinNumbers(StringBuilder sb, String separator, int first, int second) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        return sb.toString();
    }

    public static StringBuilder builderOf(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }

    /**
     * Any nonzero argument passes true to the exception and zero passes false. The method never
     * returns normally.
     */
    public static void throwSingularity(int i) {
        throw new CardanEulerSingularityException(i != 0);
    }

    /**
     * Wraps the three values in an ErrorInfo and hands it to onError.
     */
    public static void notifyError(int code, String message, String detail, TaskCallback taskCallback) {
        taskCallback.onError(new ErrorInfo(code, message, detail));
    }

    public static void putAnnotation(zzbc annotation, HashMap map, zzbc value, HashMap source) {
        // The key is the annotation's annotationType(), not the annotation itself.
        map.put(annotation.annotationType(), value);
        Collections.unmodifiableMap(new HashMap(source));
    }

    public static void putNumber(PdfDictionary pdfDictionary, PdfName pdfName, int i) {
        pdfDictionary.put(pdfName, new PdfNumber(i));
    }

    /**
     * The message is appended to whatever the builder already holds, so the logged text is that
     * prefix followed by the message. A null message appends the text null.
     */
    public static void logError(Exception exc, StringBuilder sb, String tag) {
        sb.append(exc.getMessage());
        Log.e(tag, sb.toString());
    }

    /**
     * obj.toString() runs first, so a null obj throws NullPointerException instead.
     */
    public static void throwIllegalState(Object obj) {
        throw new IllegalStateException(obj.toString());
    }

    public static void throwError(String str) {
        throw new Error(str);
    }

    public static void throwIllegalArgument(String prefix, Object first, Object second, int index, Object third, Object fourth) {
        // The parts are joined with no separators, in this order: prefix, first, second, index,
        // third, fourth.
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(index).append(third).append(fourth).toString());
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    @Override
    public int countLength(Editable editable) {
        // A null editable counts as length 0 rather than failing.
        return editable != null ? editable.length() : 0;
    }

    @Override
    public Object apply(Object path, Object type, Object options) throws IOException {
        // The three arguments are cast to Path, Class and LinkOption[], so other types throw
        // ClassCastException. Read failures surface as IOException.
        return Files.readAttributes((Path) path, (Class) type, (LinkOption[]) options);
    }

    @Override
    public POIXMLDocumentPart init() {
        // Kind 22 delegates to the slide relation's own no-arg constructor; every other kind
        // builds a new XWPFComments.
        switch (this.kind) {
            case 22:
                return XSLFRelation.SLIDE.getNoArgConstructor().init();
            default:
                return new XWPFComments();
        }
    }

    @Override
    public POIXMLDocumentPart init(PackagePart packagePart) throws IOException {
        // Ignores kind and always wraps the package part in a CommentsTable.
        return new CommentsTable(packagePart);
    }

    @Override
    public boolean isMatch(CharSequence charSequence) {
        // R8 name Rule.k: one of the two non-capturing RPattern lambdas of Rule; this is
        // ALL_STRINGS_RMATCHER's (the other, the empty-pattern one, is Dispatcher's)
        return Rule.ALL_STRINGS_RMATCHER.isMatch(charSequence);
    }

    @Override
    public org.apache.poi.hslf.record.Record apply(byte[] data, int offset, int length) {
        switch (this.kind) {
            case 15:
                // HandOut, ProgTags and ProgBinaryTag all build this record class
                return RecordTypes.HandOut.recordConstructor.apply(data, offset, length);
            default:
                // Every kind other than 15 uses the Comment2000Atom constructor, passing the same
                // data, offset and length.
                return RecordTypes.Comment2000Atom.recordConstructor.apply(data, offset, length);
        }
    }

    @Override
    public Record apply(RecordInputStream recordInputStream) {
        // Example: kind 6 builds an RKRecord from the stream. Kinds outside 5 to 9, including 15
        // and 22, build a BackupRecord.
        switch (this.kind) {
            case 5:
                return new GridsetRecord(recordInputStream);
            case 6:
                return new RKRecord(recordInputStream);
            case 7:
                return new RecalcIdRecord(recordInputStream);
            case 8:
                return new SeriesLabelsRecord(recordInputStream);
            case 9:
                return new ChartTitleFormatRecord(recordInputStream);
            default:
                return new BackupRecord(recordInputStream);
        }
    }

    @Override
    public boolean test(Object obj) {
        // True only for null, whatever the object's type.
        return Objects.isNull(obj);
    }
}
