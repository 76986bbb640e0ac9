/*
 * Puts several unrelated callbacks behind one int: HSSF and HSLF record constructors, a
 * document-part constructor, a Gson map constructor, a window-insets listener and a Function
 * reading focus state. It also holds static helpers that build a message and throw. Each factory
 * method switches on the same kind, so one instance yields one concrete type per method, and the
 * constructor used decides which. Every throw helper builds its message with a StringBuilder and
 * always throws.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.util.Function;
import androidx.camera.view.TapToFocusInfo;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.transition.Transition;

import com.google.gson.internal.ObjectConstructor;

import java.io.IOException;
import java.util.LinkedHashMap;

import org.apache.commons.math3.exception.NumberIsTooSmallException;
import org.apache.commons.math3.exception.util.Localizable;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hssf.record.BottomMarginRecord;
import org.apache.poi.hssf.record.CFHeaderRecord;
import org.apache.poi.hssf.record.FileSharingRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.HeaderFooterRecord;
import org.apache.poi.hssf.record.MMSRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.StringRecord;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLException;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.util.RecordFormatException;
import org.apache.poi.xslf.usermodel.XSLFRelation;
import org.apache.poi.xssf.usermodel.XSSFDrawing;
import org.apache.poi.xwpf.usermodel.XWPFStyles;
import org.apache.xmlbeans.XmlException;

/**
 * Implements several factory interfaces in one class. kind picks the concrete type inside each
 * one: 8–12 for HSSF records, 15 for the HSLF atom, 18–19 for document parts. Other kinds fall to
 * each method's default branch.
 */
// Guava's Splitter strategy (TextSplitter.SplitStrategy, whose holder needs Guava's AbstractIterator,
// which is not served) is not implemented: nothing uses this class as one.
public final class TypeDispatcher implements Function, ObjectConstructor, OnApplyWindowInsetsListener, HSSFRecordTypes.RecordConstructor, RecordTypes.RecordConstructor, POIXMLRelation.PackagePartConstructor {
   // Selects which record or part type is built
   public final int kind;

   /**
    * The matcher is not stored; kind becomes 0, so each kind-driven factory method takes its
    * default branch.
    */
   public TypeDispatcher(CharPredicate.DotMatcher matcher) {
      this.kind = 0;
   }

   /**
    * The message is the prefix followed by the value's string form; for example, prefix "bad " and
    * value 7 give "bad 7".
    */
   public static void throwRecordFormat(Object value, String prefix) {
      throw new RecordFormatException(new StringBuilder(prefix).append(value).toString());
   }

   /**
    * The double is appended in Java's default form, so prefix "x=" with 0.5 gives "x=0.5".
    */
   public static void throwIllegalArgument(String prefix, double value) {
      throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
   }

   /**
    * The message is prefix, name, "': " and detail; for example, "Bad part '", "a" and "b" give
    * "Bad part 'a': b".
    */
   public static void throwPOIXMLException(String prefix, Object name, Object detail) {
      String message = new StringBuilder(prefix).append(name).append("': ").append(detail).toString();
      throw new POIXMLException(message);
   }

   /**
    * Appends the three values after the prefix with no separators between them.
    */
   public static void throwAssertionError(String prefix, Object first, Object second, Object third) {
      String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
      throw new AssertionError(message);
   }

   /**
    * Declared to throw IOException and always does, with the given cause attached.
    */
   public static void throwIOException(String message, Throwable cause) throws IOException {
      throw new IOException(message, cause);
   }

   /**
    * boundIsAllowed is an int flag: any non-zero value means the minimum itself is allowed, and 0
    * means it is not.
    */
   public static void throwNumberIsTooSmall(Localizable pattern, Number wrong, Number min, int boundIsAllowed) {
      throw new NumberIsTooSmallException(pattern, wrong, min, boundIsAllowed != 0);
   }

   // androidx.transition's TransitionNotification.ON_RESUME lambda (one of its three; the interface
   // is package-private, so it is not implemented here and nothing uses this class as one)
   public final void notifyListener(Transition.TransitionListener listener, Transition transition, boolean isReverse) {
      listener.onTransitionResume(transition);
   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
      // Only system-bar insets are read here.
      Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
      // Assumes the view's layout params are MarginLayoutParams; any other type throws
      // ClassCastException.
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
      // Left, top and right margins follow the bars and the bottom margin is left unchanged; for
      // example, a 63 px top bar sets topMargin to 63.
      layoutParams.leftMargin = insets.left;
      layoutParams.topMargin = insets.top;
      layoutParams.rightMargin = insets.right;
      // Reassigning the params is what makes the changed margins take effect on the view.
      view.setLayoutParams(layoutParams);
      // The insets are returned unconsumed, so child views still receive them.
      return windowInsets;
   }

   /**
    * The same kind drives every factory method; for example, kind 19 gives an XSSFDrawing from
    * init but a BottomMarginRecord from apply on a record stream.
    */
   public TypeDispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public final Record apply(RecordInputStream stream) {
      Object record;
      // For example, kind 12 reads a StringRecord from the stream, while kind 15 or 0 read a
      // BottomMarginRecord.
      switch (this.kind) {
         case 8:
            record = new FileSharingRecord(stream);
            break;
         case 9:
            record = new MMSRecord(stream);
            break;
         case 10:
            record = new CFHeaderRecord(stream);
            break;
         case 11:
            record = new HeaderFooterRecord(stream);
            break;
         case 12:
            record = new StringRecord(stream);
            break;
         default:
            record = new BottomMarginRecord(stream);
      }

      return (Record)record;
   }

   @Override
   public final org.apache.poi.hslf.record.Record apply(byte[] source, int start, int length) {
      Object record;
      // Every kind other than 15, including 8 to 12, hands the same bytes, start and length to the
      // ExMCIMovie constructor.
      switch (this.kind) {
         case 15:
            record = RecordTypes.TextBytesAtom.recordConstructor.apply(source, start, length);
            break;
         default:
            record = RecordTypes.ExMCIMovie.recordConstructor.apply(source, start, length);
      }

      return (org.apache.poi.hslf.record.Record)record;
   }

   /**
    * Each call returns a new empty map, so each object Gson builds gets its own insertion-ordered
    * storage.
    */
   @Override
   public final Object construct() {
      // kind is ignored here.
      // R8 name ConstructorConstructor.p: one of Gson's non-capturing collection-constructor lambdas;
      // the LinkedHashMap one is taken here.
      return new LinkedHashMap<>();
   }

   @Override
   public final POIXMLDocumentPart init(PackagePart part) throws IOException, XmlException {
      Object documentPart;
      // Kind 18 goes through the chart relation's own part constructor, 19 builds an XSSFDrawing
      // directly, and any other kind reads the part as XWPFStyles.
      switch (this.kind) {
         case 18:
            documentPart = XSLFRelation.CHART.getPackagePartConstructor().init(part);
            break;
         case 19:
            documentPart = new XSSFDrawing(part);
            break;
         default:
            documentPart = new XWPFStyles(part);
      }

      return (POIXMLDocumentPart)documentPart;
   }

   /**
    * kind is ignored here; the argument must be a TapToFocusInfo or the cast throws, and its focus
    * state is returned.
    */
   @Override
   public final Object apply(Object info) {
      return ((TapToFocusInfo)info).getFocusState();
   }
}
