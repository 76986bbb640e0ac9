/*
 * Static helpers here build messages and throw standard exceptions. One final class also
 * implements several single-method factory and callback interfaces from POI, Gson and AndroidX.
 * The int kind fixed at construction is read only by the two record-building apply methods, and
 * each falls to a default branch for any unmatched kind, so callers must pair the interface they
 * call with a fitting kind. The Gson constructor, both part constructors, the parse and fetch
 * methods, the sub-record constructor and the window insets listener ignore kind entirely.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.NoSuchElementException;
import java.util.function.Consumer;

import javax.xml.stream.XMLStreamReader;

import org.apache.commons.math3.exception.NullArgumentException;
import org.apache.commons.math3.exception.util.Localizable;
import org.apache.poi.hslf.record.HeadersFootersAtom;
import org.apache.poi.hslf.record.PPDrawing;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hslf.record.Sound;
import org.apache.poi.hssf.record.BlankRecord;
import org.apache.poi.hssf.record.EmbeddedObjectRefSubRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.HideObjRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.SSTRecord;
import org.apache.poi.hssf.record.SubRecord;
import org.apache.poi.hssf.record.chart.AreaRecord;
import org.apache.poi.hssf.record.chart.SeriesIndexRecord;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.util.LittleEndianInput;
import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFObjectData;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.poi.xslf.usermodel.XSLFTextRun;
import org.apache.poi.xssf.model.CalculationChain;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class Assertions
    implements ObjectConstructor,
        HSSFRecordTypes.RecordConstructor,
        XSLFShape.ReparseFactory,
        RecordTypes.RecordConstructor,
        SubRecord.SubRecordTypes.RecordConstructor,
        OnApplyWindowInsetsListener,
        POIXMLRelation.PackagePartConstructor,
        CharacterPropertyFetcher.CharPropFetcher,
        POIXMLRelation.NoArgConstructor {
  /**
   * The HSSF factory maps 8 to 11 to specific records and the HSLF factory maps 17 and 18; every
   * other value takes each switch's default branch.
   */
  public final int kind;

  public Assertions(int kind) {
    this.kind = kind;
  }

  // Only modes 1 and 2 are defined; any other value throws a NullPointerException.
  public static String modeName(int mode) {
    if (mode != 1) {
      if (mode != 2) {
        throw null;
      }
      return "interval_polling";
    }
    return "manual";
  }

  /**
   * Folds a string into a running hash. For hash 1, multiplier 31 and a string whose hashCode is
   * 5, the result is (5 + 1) * 31 = 186; int arithmetic wraps on overflow and a null value throws
   * when hashCode is called.
   */
  public static int addHash(int hash, int multiplier, String value) {
    return (value.hashCode() + hash) * multiplier;
  }

  /**
   * Output order is prefix, first, separator, second, so prefix "r", 3, ":" and 4 give "r3:4".
   */
  public static String concatIntPair(int first, int second, String prefix, String separator) {
    return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
  }

  /**
   * The caller's builder is mutated, so the returned string also holds whatever the builder
   * contained before these three appends.
   */
  public static String appendAll(StringBuilder builder, String first, String second, String third) {
    builder.append(first);
    builder.append(second);
    builder.append(third);
    return builder.toString();
  }

  public static void throwNoSuchElement() {
    throw new NoSuchElementException();
  }

  /**
   * The int is cast to char and appended as one character, not as digits, so 93 adds ']' after the
   * value.
   */
  public static void throwIllegalStateWithChar(int character, String prefix, Object value) {
    String message = new StringBuilder(prefix).append(value).append((char) character).toString();
    throw new IllegalStateException(message.toString());
  }

  /**
   * The index is appended to the caller's builder before throwing, so that builder is left
   * changed.
   */
  public static void throwIndexOutOfBounds(int index, StringBuilder builder) {
    builder.append(index);
    String message = builder.toString();
    throw new IndexOutOfBoundsException(message);
  }

  public static void throwNoSuchElementWithMessage(String message) {
    throw new NoSuchElementException(message);
  }

  /**
   * The three parts follow prefix with no separators, and cause is attached as the exception's
   * cause.
   */
  public static void throwIllegalArgument(
      String prefix, Object first, Object second, Object third, Throwable cause) {
    String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
    throw new IllegalArgumentException(message, cause);
  }

  public static void throwIllegalState(Throwable cause) {
    throw new IllegalStateException(cause);
  }

  /**
   * Passes the localizable pattern and its arguments straight to the Commons Math exception.
   */
  public static void throwNullArgument(Localizable pattern, Object[] arguments) {
    throw new NullArgumentException(pattern, arguments);
  }

  public static void throwIllegalArgumentMessage(String message) {
    throw new IllegalArgumentException(message);
  }

  /**
   * Ignores kind and returns whatever ConstructorConstructor.t gives.
   */
  @Override
  public final Object construct() {
    return ConstructorConstructor.t();
  }

  /**
   * Kind 8 reads a HideObjRecord, 9 an SSTRecord, 10 a BlankRecord and 11 an AreaRecord; any other
   * kind, such as 0 or 17, reads a SeriesIndexRecord from the same stream.
   */
  @Override
  public final Record apply(RecordInputStream recordInputStream) {
    switch (kind) {
      case 8:
        return new HideObjRecord(recordInputStream);
      case 9:
        return new SSTRecord(recordInputStream);
      case 10:
        return new BlankRecord(recordInputStream);
      case 11:
        return new AreaRecord(recordInputStream);
      default:
        return new SeriesIndexRecord(recordInputStream);
    }
  }

  /**
   * Builds an empty calculation chain part, independent of kind.
   */
  @Override
  public final POIXMLDocumentPart init() {
    return new CalculationChain();
  }

  /**
   * Forwards the properties and consumer unchanged to XSLFTextRun.h.
   */
  @Override
  public final void fetch(CTTextCharacterProperties arg, Consumer consumer) {
    XSLFTextRun.h(arg, consumer);
  }

  // Applies the system bar insets as left, top and right margins of the view.
  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
    Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
    // The cast requires margin layout params; a view with any other params throws
    // ClassCastException here.
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    layoutParams.leftMargin = insets.left;
    layoutParams.topMargin = insets.top;
    layoutParams.rightMargin = insets.right;
    // Writing the params back makes the view lay out again with the new margins; the bottom margin
    // keeps its old value, and the insets are returned unconsumed.
    view.setLayoutParams(layoutParams);
    return windowInsets;
  }

  /**
   * XmlException from the delegated parse propagates to the caller.
   */
  @Override
  public final XmlObject parse(XMLStreamReader xmlStreamReader) throws XmlException {
    return ParagraphPropertyFetcher.parse(xmlStreamReader);
  }

  /**
   * Wraps the given package part as an embedded object data part.
   */
  @Override
  public final POIXMLDocumentPart init(PackagePart packagePart) {
    return new XSLFObjectData(packagePart);
  }

  /**
   * Kind 17 builds a Sound, 18 a HeadersFootersAtom, and every other kind a PPDrawing, each over
   * length bytes of source starting at start.
   */
  @Override
  public final org.apache.poi.hslf.record.Record apply(byte[] source, int start, int length) {
    switch (kind) {
      case 17:
        return new Sound(source, start, length);
      case 18:
        return new HeadersFootersAtom(source, start, length);
      default:
        return new PPDrawing(source, start, length);
    }
  }

  /**
   * All three arguments pass unchanged to the EmbeddedObjectRefSubRecord constructor; kind plays
   * no part.
   */
  @Override
  public final SubRecord apply(LittleEndianInput littleEndianInput, int i1, int i2) {
    return new EmbeddedObjectRefSubRecord(littleEndianInput, i1, i2);
  }
}
