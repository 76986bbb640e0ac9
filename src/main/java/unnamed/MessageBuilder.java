/*
 * Numeric and exception-building static helpers sit beside one class that acts as several POI
 * record and part constructors, an IO function and an activity result callback. The int kind
 * chosen at construction decides which record or part the factory methods build, and each falls to
 * a default when kind does not match. The IO function, the callback and the no-arg part
 * constructor ignore kind.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.math3.exception.NullArgumentException;
import org.apache.commons.math3.exception.OutOfRangeException;
import org.apache.poi.hslf.record.ExEmbedAtom;
import org.apache.poi.hslf.record.NotesAtom;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hssf.record.CalcModeRecord;
import org.apache.poi.hssf.record.CodepageRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.ProtectRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.RowRecord;
import org.apache.poi.hssf.record.chart.ChartFormatRecord;
import org.apache.poi.hssf.record.pivottable.ViewSourceRecord;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xslf.usermodel.XSLFSlideLayout;
import org.apache.poi.xssf.usermodel.XSSFVBAPart;
import org.apache.poi.xwpf.usermodel.XWPFFootnotes;
import org.apache.xmlbeans.XmlException;

public final class MessageBuilder
    implements IOFunction,
        HSSFRecordTypes.RecordConstructor,
        ActivityResultCallback2,
        RecordTypes.RecordConstructor,
        POIXMLRelation.PackagePartConstructor,
        POIXMLRelation.NoArgConstructor {
  /**
   * Read by the HSSF record factory for 6 to 10, the HSLF record factory for 19 and the
   * package-part constructor for 21.
   */
  public final int kind;

  // Maps value from an origin to a target: (value - origin) * scale + offset.
  public static double linearMap(double value, double origin, double scale, double offset) {
    // For value 5, origin 2, scale 3 and offset 1 the result is (5 - 2) * 3 + 1 = 10.
    return (value - origin) * scale + offset;
  }

  public static String concatInt(int value, String prefix) {
    // Prefix comes first, then the decimal int, so "n=" with 7 gives "n=7".
    return new StringBuilder(prefix).append(value).toString();
  }

  public static void throwAssertionError() {
    throw new AssertionError();
  }

  public static void throwOutOfRange(Number wrong, Number low, Number high) {
    // Passes the offending value and both bounds straight to the Commons Math range exception.
    throw new OutOfRangeException(wrong, low, high);
  }

  public static void throwIllegalStateWithObject(Object value, String prefix) {
    throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
  }

  public static void throwIllegalStateWithInt(String prefix, int value) {
    throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
  }

  /**
   * The four parts follow prefix with no separator, each through its string form, so a null part
   * appears as the text null.
   */
  public static void throwIllegalStateWithParts(
      String prefix, Object first, Object second, Object third, Object fourth) {
    String message =
        new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
    throw new IllegalStateException(message);
  }

  public static void throwIllegalStateWithCause(String message, Throwable cause) {
    throw new IllegalStateException(message, cause);
  }

  public static void throwIllegalArgument(Throwable cause) {
    throw new IllegalArgumentException(cause);
  }

  /**
   * Multiplies, adds, then divides: value 4, factor 3, addend 2 and divisor 7 give (12 + 2) / 7 =
   * 2.0. A zero divisor yields infinity or NaN, as double division does, rather than an exception.
   */
  public static double multiplyAddDivide(double value, double factor, double addend, double divisor) {
    return (value * factor + addend) / divisor;
  }

  public static void throwNullArgument() {
    throw new NullArgumentException();
  }

  /**
   * Kind 6 reads a CalcModeRecord, 7 a ViewSourceRecord, 8 a ProtectRecord, 9 a ChartFormatRecord
   * and 10 a RowRecord; every other kind falls to CodepageRecord.
   */
  @Override
  public final Record apply(RecordInputStream recordInputStream) {
    switch (kind) {
      case 6:
        return new CalcModeRecord(recordInputStream);
      case 7:
        return new ViewSourceRecord(recordInputStream);
      case 8:
        return new ProtectRecord(recordInputStream);
      case 9:
        return new ChartFormatRecord(recordInputStream);
      case 10:
        return new RowRecord(recordInputStream);
      default:
        return new CodepageRecord(recordInputStream);
    }
  }

  @Override
  public final void onActivityResult(Object result) {
    int resultCode = ((ActivityResult) result).a;
  }

  @Override
  public final POIXMLDocumentPart init(PackagePart packagePart) throws IOException, XmlException {
    // Only kind 21 yields a slide layout; any other kind builds a VBA part from the same package
    // part, and IO or XML errors from either constructor propagate.
    return kind == 21 ? new XSLFSlideLayout(packagePart) : new XSSFVBAPart(packagePart);
  }

  @Override
  public final POIXMLDocumentPart init() {
    // Builds an empty footnotes part, independent of kind.
    return new XWPFFootnotes();
  }

  @Override
  public final org.apache.poi.hslf.record.Record apply(byte[] source, int start, int length) {
    // Kind 19 gives an ExEmbedAtom and any other kind a NotesAtom over the same byte range.
    return kind == 19 ? new ExEmbedAtom(source, start, length) : new NotesAtom(source, start, length);
  }

  @Override
  public final Object apply(Object path) throws IOException {
    // Returns the file store holding the given path; the argument must be a Path, and lookup
    // failures propagate as IOException.
    return Files.getFileStore((Path) path);
  }

  public MessageBuilder(int kind) {
    this.kind = kind;
  }
}
