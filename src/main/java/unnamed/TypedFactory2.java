/*
 * Bundles several small factory interfaces and static helpers into one class, with the int kind
 * choosing what each interface method creates. The spreadsheet-record apply builds one of six
 * record types from a record stream. The slide-record apply delegates to one of two registered
 * constructors. The three init methods create a diagram-drawing or image part, a footer, or a
 * single-XML-cells part. The object apply reads a file's modification time or hidden flag. Each
 * static helper performs one arithmetic, string, collection or throwing step, and the helpers
 * share no state.
 */
package unnamed;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;

import com.google.android.gms.internal.mlkit_translate.zzbo;
import com.google.android.gms.internal.mlkit_translate.zzbs;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.concurrent.RejectedExecutionException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.math3.linear.ArrayRealVector;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.hssf.record.FontRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.RefModeRecord;
import org.apache.poi.hssf.record.RefreshAllRecord;
import org.apache.poi.hssf.record.chart.DataFormatRecord;
import org.apache.poi.hssf.record.chart.SeriesChartGroupIndexRecord;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xslf.usermodel.XSLFRelation;
import org.apache.poi.xssf.model.SingleXmlCells;
import org.apache.poi.xssf.usermodel.XSSFRelation;
import org.apache.poi.xwpf.usermodel.XWPFFooter;
import org.apache.xmlbeans.XmlException;

public final class TypedFactory2 implements IOFunction, HSSFRecordTypes.RecordConstructor,
        RecordTypes.RecordConstructor,
        POIXMLRelation.PackagePartConstructor, POIXMLRelation.NoArgConstructor,
        POIXMLRelation.ParentPartConstructor {

    // Selects which factory behaviour this instance provides.
    public final int kind;

    /**
     * One kind value serves all interface methods, so what an instance produces depends on which
     * interface it is called through.
     */
    public TypedFactory2(int i) {
        this.kind = i;
    }

    /**
     * Adds the square of one vector entry to a running sum, so folding over every index from 0
     * gives the squared norm. For entries 3 and 4, the sum goes 0 + 9 = 9, then 9 + 16 = 25.
     */
    public static double addSquaredEntry(ArrayRealVector vector, int index, double sum) {
        double entry = vector.getEntry(index);
        return entry * entry + sum;
    }

    public static int combineHash(int value, int addend, int multiplier) {
        // Integer.hashCode returns the value itself, so combineHash(7, 3, 31) is (7 + 3) * 31 =
        // 310. Overflow wraps silently.
        return (Integer.hashCode(value) + addend) * multiplier;
    }

    /**
     * Adds config to the current combination, appends finished rather than combination to the
     * list, and returns a fresh empty combination for the caller to continue with.
     */
    public static SurfaceCombination addConfigAndStartNext(SurfaceCombination combination, SurfaceConfig config,
            ArrayList list, SurfaceCombination finished) {
        combination.addSurfaceConfig(config);
        list.add(finished);
        return new SurfaceCombination();
    }

    public static zzbs buildFromValue(int value) {
        zzbo builder = new zzbo();
        builder.zza(value);
        return builder.zzb();
    }

    /**
     * For example, surround(5, "[", "]") returns "[5]".
     */
    public static String surround(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static void putEntry(int key, Hashtable hashtable, String value) {
        // The key is boxed explicitly before the put. Hashtable throws NullPointerException if
        // value is null.
        hashtable.put(new Integer(key), value);
    }

    public static void throwShuttingDown(Object executor) {
        // The message embeds the executor's toString, or the text "null" when the executor is
        // null.
        String message = executor + " is shutting down";
        throw new RejectedExecutionException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * The two objects are appended directly after the message with no separator, so ("bad ", 1, 2)
     * gives "bad 12".
     */
    public static void throwIOException(String message, Object first, Object second) throws IOException {
        throw new IOException(new StringBuilder(message).append(first).append(second).toString());
    }

    /**
     * The builder's existing contents become the message prefix. A builder holding "Index: ", with
     * index 4 and suffix ", Size: 3", gives "Index: 4, Size: 3". The caller's builder is left
     * modified.
     */
    public static void appendAndThrowIndexOutOfBounds(StringBuilder builder, int index, Object suffix) {
        builder.append(index);
        builder.append(suffix);
        String message = builder.toString();
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Appends value, first, second and third in that order with no separators, and does not return
     * the builder.
     */
    public static void appendAll(StringBuilder builder, int value, String first, String second, String third) {
        builder.append(value);
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    @Override
    public Record apply(RecordInputStream recordInputStream) {
        // Kinds 7 to 11 each pick a specific record class, and any other kind builds a FontRecord.
        switch (this.kind) {
            case 7:
                return new ColumnInfoRecord(recordInputStream);
            case 8:
                return new RefModeRecord(recordInputStream);
            case 9:
                return new RefreshAllRecord(recordInputStream);
            case 10:
                return new DataFormatRecord(recordInputStream);
            case 11:
                return new SeriesChartGroupIndexRecord(recordInputStream);
            default:
                return new FontRecord(recordInputStream);
        }
    }

    // TimeStampSimpleHttpClient.get's MethodHandler, (huc) -> {}: a GET sets nothing on the
    // connection. MethodHandler is protected, so it is not implemented here.
    public void handle(HttpURLConnection httpURLConnection) {
    }

    @Override
    public POIXMLDocumentPart init(PackagePart packagePart) throws IOException, XmlException {
        // Kind 21 yields a slide diagram-drawing part, and any other kind delegates to the
        // spreadsheet image relation's constructor.
        switch (this.kind) {
            case 21:
                return XSLFRelation.DIAGRAM_DRAWING.getPackagePartConstructor().init(packagePart);
            default:
                return XSSFRelation.IMAGES.getPackagePartConstructor().init(packagePart);
        }
    }

    @Override
    public POIXMLDocumentPart init(POIXMLDocumentPart parent,
                                             PackagePart part) throws IOException {
        // Ignores kind and always creates a word-processing footer under parent.
        return new XWPFFooter(parent, part);
    }

    @Override
    public POIXMLDocumentPart init() {
        // Ignores kind and always returns a new single-XML-cells part.
        return new SingleXmlCells();
    }

    @Override
    public org.apache.poi.hslf.record.Record apply(byte[] b, int start, int size) {
        // Kind 15 uses the embedded-font record constructor, and any other kind uses the
        // binary-tag constructor; both receive the same byte range.
        switch (kind) {
            case 15:
                return RecordTypes.FontEmbeddedData.recordConstructor.apply(b, start, size);
            default:
                return RecordTypes.BinaryTagData.recordConstructor.apply(b, start, size);
        }
    }

    @Override
    public Object apply(Object o) throws IOException {
        // Kind 4 expects a File and returns its modification time as a boxed Long. Any other kind
        // expects a Path and returns a boxed Boolean. Both can throw IOException.
        switch (this.kind) {
            case 4:
                return FileUtils.lastModified((File) o);
            default:
                return Files.isHidden((Path) o);
        }
    }
}
