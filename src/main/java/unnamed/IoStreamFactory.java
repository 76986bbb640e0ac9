/*
 * Gathers several callback roles in one class: HSSF and HSLF record constructors, a package-part
 * constructor, an XML reparse factory, a dialog button listener and two IO functions, plus static
 * helpers that build a message and throw it. The selector fixed at construction matters only to
 * the record and package-part methods, where it picks the type to build; the other callbacks
 * ignore it. Which method runs depends on the interface the caller uses to hold the instance.
 */
package unnamed;

import com.itextpdf.kernel.exceptions.PdfException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

import javax.xml.stream.XMLStreamReader;

import org.apache.commons.io.function.IOFunction;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.NoteRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.SCLRecord;
import org.apache.poi.hssf.record.chart.CatLabRecord;
import org.apache.poi.hssf.record.chart.CategorySeriesAxisRecord;
import org.apache.poi.hssf.record.pivottable.ExtendedPivotTableViewFieldsRecord;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextBodyProperties;
import org.apache.poi.xslf.usermodel.XSLFRelation;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.poi.xssf.usermodel.XSSFRelation;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

public final class IoStreamFactory implements IOFunction, HSSFRecordTypes.RecordConstructor, RecordTypes.RecordConstructor, XSLFShape.ReparseFactory, UnifiedBaseDialog.ButtonClickListener, POIXMLRelation.PackagePartConstructor {
    public final int selector;

    public IoStreamFactory(int selector) {
        this.selector = selector;
    }

    /**
     * Writes all the bytes first and only then creates the builder seeded with str, so a failed
     * write propagates its IOException and no builder is returned.
     */
    public static StringBuilder writeAndBuild(OutputStream stream, byte[] bytes, String str) throws IOException {
        stream.write(bytes);
        return new StringBuilder(str);
    }

    /**
     * capacity only sizes the builder's first buffer and truncates nothing; the message is
     * middleValue then value, e.g. "index " and 7 give "index 7".
     */
    public static void throwIllegalArgument(int capacity, int value, Object middleValue) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(middleValue);
        sb.append(value);
        String msg = sb.toString();
        throw new IllegalArgumentException(msg);
    }

    public static void throwPdfException(Object value, String messageKey) {
        throw new PdfException(messageKey, value);
    }

    public static void throwFileNotFound(String path) throws FileNotFoundException {
        throw new FileNotFoundException(path);
    }

    /**
     * Concatenates the four parts in order, e.g. "read ", 5, " of ", 10 yields "read 5 of 10".
     */
    public static void throwIoException(String str1, long val1, Object str2, long val2) throws IOException {
        StringBuilder sb = new StringBuilder(str1);
        sb.append(val1);
        sb.append(str2);
        sb.append(val2);
        String msg = sb.toString();
        throw new IOException(msg);
    }

    public static void throwNumberFormat(String str, Object obj1, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj1);
        sb.append(obj2);
        String msg = sb.toString();
        throw new NumberFormatException(msg);
    }

    public static void throwRuntime(String msg, Throwable cause) {
        throw new RuntimeException(msg, cause);
    }

    @Override
    public Record apply(RecordInputStream record) {
        // Selectors 5 to 8 pick a specific HSSF record; every other value, including those the
        // other methods use, builds a NoteRecord.
        switch (this.selector) {
            case 5:
                return new SCLRecord(record);
            case 6:
                return new ExtendedPivotTableViewFieldsRecord(record);
            case 7:
                return new CatLabRecord(record);
            case 8:
                return new CategorySeriesAxisRecord(record);
            default:
                return new NoteRecord(record);
        }
    }

    @Override
    public POIXMLDocumentPart init(PackagePart part) throws IOException, XmlException {
        switch (this.selector) {
            case 17:
                // Selector 17 delegates to the notes master constructor; any other selector builds
                // a pivot table part from the same package part.
                return XSLFRelation.NOTES_MASTER.getPackagePartConstructor().init(part);
            default:
                return XSSFRelation.PIVOT_TABLE.getPackagePartConstructor().init(part);
        }
    }

    @Override
    public void onDialogButtonClick(UnifiedBaseDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public XmlObject parse(XMLStreamReader reader) throws XmlException {
        return CTTextBodyProperties.Factory.parse(reader);
    }

    // commons-io's IOFunction and IOTriFunction cannot both be implemented (their andThen
    // clash), so this one is a plain method.
    public Object apply(Object dir, Object prefix, Object attrs) throws IOException {
        // Creates a new, uniquely named directory inside dir whose name starts with prefix and
        // returns its Path.
        return Files.createTempDirectory((Path) dir, (String)prefix, (FileAttribute[])attrs);
    }

    @Override
    public org.apache.poi.hslf.record.Record apply(byte[] data, int offset, int length) {
        // Selector 13 builds an OutlineTextRefAtom through its registered constructor; any other
        // selector builds an InteractiveInfo from the same bytes, offset and length.
        switch (this.selector)
        {
            case 13:
                return (org.apache.poi.hslf.record.Record) RecordTypes.OutlineTextRefAtom.recordConstructor.apply(data, offset, length);
            default:
                return (org.apache.poi.hslf.record.Record) RecordTypes.InteractiveInfo.recordConstructor.apply(data, offset, length);
        }
    }

    @Override
    public Object apply(Object o) throws IOException {
        // Opens the Path for reading as UTF-8 text; the caller owns the returned reader and must
        // close it.
        return Files.newBufferedReader((Path)o);
    }
}
