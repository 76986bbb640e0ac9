/*
 * Bundles many unrelated single-method callbacks behind one class, with each interface method
 * working as a separate implementation. The kind given to the constructor matters only in the
 * three methods that switch on it: the HSLF record constructor, the HSSF record constructor and
 * the package-part constructor. Every other instance method ignores kind. The static helpers build
 * strings with StringBuilder, mostly to throw or log a message, and share no state with the
 * instance or with each other.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.util.Function;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.internal.mlkit_translate.zzbs;
import com.google.gson.internal.ObjectConstructor;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.FileAttribute;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.function.Consumer;

import org.apache.commons.codec.language.bm.Rule;
import org.apache.commons.compress.harmony.pack200.PackingUtils;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.math3.exception.MathArithmeticException;
import org.apache.commons.math3.exception.util.Localizable;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hssf.record.BOFRecord;
import org.apache.poi.hssf.record.BoundSheetRecord;
import org.apache.poi.hssf.record.DefaultColWidthRecord;
import org.apache.poi.hssf.record.DrawingGroupRecord;
import org.apache.poi.hssf.record.ExternSheetRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.SubRecord;
import org.apache.poi.hssf.record.chart.AxisOptionsRecord;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.exceptions.InvalidOperationException;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.util.LittleEndianInput;
import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFTableStyles;
import org.apache.poi.xssf.usermodel.XSSFRelation;
import org.apache.poi.xwpf.usermodel.XWPFNumbering;
import org.apache.xmlbeans.XmlException;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class Dispatcher
   implements ObjectConstructor,
   IOTriFunction,
   HSSFRecordTypes.RecordConstructor,
   OnApplyWindowInsetsListener,
   RecordTypes.RecordConstructor,
   Function,
   Rule.RPattern,
   SubRecord.SubRecordTypes.RecordConstructor,
   POIXMLRelation.PackagePartConstructor,
   CharacterPropertyFetcher.CharPropFetcher {
   /**
    * Read only by the three switching methods, and any value they do not list falls to their
    * default branch. For example, kind 25 makes init build an XWPFNumbering.
    */
   public final int kind;

   public Dispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean isMatch(CharSequence sequence) {
      // R8 name Rule.l: one of the two non-capturing RPattern lambdas of Rule (ALL_STRINGS_RMATCHER's
      // "always true" and the empty-pattern one); the empty-pattern one is taken here.
      return sequence.length() == 0;
   }

   /**
    * The consumer is called only when the b attribute is set, so an unset attribute leaves it
    * untouched.
    */
   @Override
   public final void fetch(CTTextCharacterProperties properties, Consumer consumer) {
      // R8 name XSLFTextRun.k: one of its non-capturing CharPropFetcher lambdas, all of the same
      // (props, consumer) shape; the one of isBold is taken here.
      if (properties.isSetB()) {
         consumer.accept(properties.getB());
      }
   }

   /**
    * The file is created in the default temporary-file directory. The casts throw
    * ClassCastException unless the arguments are a String, a String and a FileAttribute array.
    */
   @Override
   public final Object apply(Object prefix, Object suffix, Object attributes) throws IOException {
      return Files.createTempFile((String) prefix, (String) suffix, (FileAttribute[]) attributes);
   }

   /**
    * Delegates to the constructor already registered on the chosen RecordTypes entry. Kind 17
    * gives FontCollection, kind 18 gives ExHyperlink, and any other kind gives SlidePersistAtom.
    */
   @Override
   public final org.apache.poi.hslf.record.Record apply(byte[] source, int start, int length) {
      switch (this.kind) {
         case 17:
            return RecordTypes.FontCollection.recordConstructor.apply(source, start, length);
         case 18:
            return RecordTypes.ExHyperlink.recordConstructor.apply(source, start, length);
         default:
            return RecordTypes.SlidePersistAtom.recordConstructor.apply(source, start, length);
      }
   }

   /**
    * Each branch builds its record straight from the stream. Kinds 9 to 13 map in order to the
    * first five types, and every other kind builds a DefaultColWidthRecord.
    */
   @Override
   public final Record apply(RecordInputStream stream) {
      switch (this.kind) {
         case 9:
            return new BoundSheetRecord(stream);
         case 10:
            return new DrawingGroupRecord(stream);
         case 11:
            return new BOFRecord(stream);
         case 12:
            return new ExternSheetRecord(stream);
         case 13:
            return new AxisOptionsRecord(stream);
         default:
            return new DefaultColWidthRecord(stream);
      }
   }

   /**
    * Ignores kind and always delegates to the GROUP_MARKER constructor.
    */
   @Override
   public final SubRecord apply(LittleEndianInput input, int cmo, int size) {
      return SubRecord.SubRecordTypes.GROUP_MARKER.recordConstructor.apply(input, cmo, size);
   }

   @Override
   public final Object apply(Object value) {
      // RedirectableLiveData's identity map function
      return value;
   }

   /**
    * Kind 24 builds XSLFTableStyles, kind 26 reuses the VML_DRAWINGS part constructor, and any
    * other kind builds XWPFNumbering. IOException and XmlException from those constructors pass
    * through.
    */
   @Override
   public final POIXMLDocumentPart init(PackagePart part) throws IOException, XmlException {
      switch (this.kind) {
         case 24:
            return new XSLFTableStyles(part);
         case 26:
            return XSSFRelation.VML_DRAWINGS.getPackagePartConstructor().init(part);
         default:
            return new XWPFNumbering(part);
      }
   }

   /**
    * Returns a new, empty LinkedHashSet on each call, so iteration keeps insertion order.
    */
   @Override
   public final Object construct() {
      // R8 name ConstructorConstructor.b: one of Gson's non-capturing collection-constructor lambdas;
      // the LinkedHashSet one is taken here.
      return new LinkedHashSet<>();
   }

   /**
    * Shifts value by offset and then bounds it to min..max. For example, value 10, offset 3, max 5
    * and min 0 give 7, then min(5, 7) = 5, then max(0, 5) = 5. If min exceeds max, the result is
    * always min, and value - offset wraps on int overflow.
    */
   public static int clamp(int value, int offset, int max, int min) {
      return Math.max(min, Math.min(max, value - offset));
   }

   /**
    * For example, prefix "row", number 3 and suffix ';' give "row3;".
    */
   public static String concatWithChar(String prefix, int number, char suffix) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(number);
      builder.append(suffix);
      return builder.toString();
   }

   public static String concat3(String a, String b, String c) {
      return new StringBuilder(a).append(b).append(c).toString();
   }

   /**
    * Mutates the caller's builder, so the appended text stays in sb after the call.
    */
   public static String appendAndBuild(StringBuilder sb, int num, String suffix) {
      sb.append(num);
      sb.append(suffix);
      return sb.toString();
   }

   /**
    * The message joins archiveId, entry and count with no separators between them. The method
    * never returns normally, because it throws an Error rather than an Exception.
    */
   public static void throwRewriteOverflow(int count, Object archiveId, Object entry) {
      StringBuilder message = new StringBuilder();
      message.append("Trying to rewrite ");
      message.append(archiveId);
      message.append(entry);
      message.append(count);
      message.append(" but this won't fit in the rewrite array");
      throw new Error(message.toString());
   }

   /**
    * Appends index to the caller's builder, which is therefore left modified, before throwing with
    * the builder's full text as the message.
    */
   public static void throwIllegalArgument(int index, StringBuilder sb) {
      sb.append(index);
      String text = sb.toString();
      StringBuilder message = new StringBuilder(text);
      throw new IllegalArgumentException(message.toString());
   }

   /**
    * Stores value in map under the annotation type of annotation, replacing any earlier value for
    * that key.
    */
   public static void putAnnotation(zzbs annotation, HashMap map, zzbs value, HashMap source) {
      Class type = annotation.annotationType();
      map.put(type, value);
      HashMap copy = new HashMap(source);
      Collections.unmodifiableMap(copy);
   }

   /**
    * The message is prefix followed by a, b, c and d with no separators.
    */
   public static void throwIllegalState(String prefix, Object a, Object b, Object c, Object d) {
      StringBuilder message = new StringBuilder(prefix);
      message.append(a);
      message.append(b);
      message.append(c);
      message.append(d);
      throw new IllegalStateException(message.toString());
   }

   /**
    * The message is prefix, then a, then a single quote, and cause is kept as the exception's
    * cause.
    */
   public static void throwInvalidOperation(String prefix, Object a, Throwable cause) {
      StringBuilder message = new StringBuilder(prefix);
      message.append(a);
      message.append('\'');
      throw new InvalidOperationException(message.toString(), cause);
   }

   /**
    * The builder returned by append is the same object as builder, so the logged text holds
    * everything already in builder plus number and suffix.
    */
   public static void logPacking(StringBuilder builder, int number, String suffix) {
      StringBuilder appended = builder.append(number);
      appended.append(suffix);
      String message = builder.toString();
      PackingUtils.log(message);
   }

   public static void throwArithmetic(Localizable pattern, Object[] arguments) {
      throw new MathArithmeticException(pattern, arguments);
   }

   /**
    * Applies the left, top and right system-bar insets as margins and leaves the bottom margin
    * unchanged. It returns the insets it received without consuming them.
    */
   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
      Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
      ViewGroup.LayoutParams params = view.getLayoutParams();
      // Throws ClassCastException unless the view's current layout params are MarginLayoutParams.
      ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)params;
      int left = insets.left;
      marginParams.leftMargin = left;
      int top = insets.top;
      marginParams.topMargin = top;
      int right = insets.right;
      marginParams.rightMargin = right;
      view.setLayoutParams(params);
      return windowInsets;
   }
}
