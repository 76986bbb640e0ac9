/*
 * Combines static helpers (arithmetic, string joining, resource release and exception throwers)
 * with a type-tagged instance that serves several POI and Commons IO factory interfaces at once.
 * The record and document-part methods switch on the constructor's type to choose what they build:
 * HSSF records from a RecordInputStream, HSLF records from a byte range, or empty OOXML document
 * parts. Each of those methods recognizes its own type values and sends any other value to its
 * default branch. The paragraph fetch and the Path delete ignore the type.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.camera.camera2.pipe.media.ImageWriterWrapper;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.google.android.gms.internal.mlkit_vision_text_common.zzct;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.math3.exception.MathInternalError;
import org.apache.poi.hslf.exceptions.CorruptPowerPointFileException;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hssf.record.ContinueRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.GutsRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.PasswordRev4Record;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.WindowProtectRecord;
import org.apache.poi.hssf.record.chart.AreaFormatRecord;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.sl.usermodel.TextParagraph;
import org.apache.poi.xslf.usermodel.XSLFRelation;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xssf.model.SharedStringsTable;
import org.apache.poi.xssf.usermodel.XSSFTable;
import org.apache.poi.xwpf.usermodel.XWPFRelation;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class MultiFactory implements LanguagePickerDialog.LanguageSelectListener, IOFunction, HSSFRecordTypes.RecordConstructor, RecordTypes.RecordConstructor, POIXMLRelation.NoArgConstructor, ParagraphPropertyFetcher.ParaPropFetcher {
  /**
   * Selector read by both apply overloads that build records and by init; for example 8 yields an
   * ExtendedFormatRecord, 22 a SharedStringsTable and 17 an ExOleObjAtom record, while unlisted
   * values take each method's default.
   */
  public final int type;

  public MultiFactory(final int type) {
    this.type = type;
  }

  /**
   * Subtracts n2 from n, scales by n3, then adds n4; for example (5, 1, 2, 3) gives (5 − 1) × 2 +
   * 3 = 11.
   */
  public static float lerpScaled(final float n, final float n2, final float n3, final float n4) {
    return (n - n2) * n3 + n4;
  }

  /**
   * Divides where lerpScaled multiplies, with Java's truncating integer division: (9, 1, 3, 2)
   * gives 8 / 3 = 2, plus 2 = 4. A zero n3 throws ArithmeticException.
   */
  public static int mapIntRange(final int n, final int n2, final int n3, final int n4) {
    return (n - n2) / n3 + n4;
  }

  public static zzcx createConfigured(final int n) {
    final zzct zzct = new zzct();
    zzct.zza(n);
    return zzct.zzb();
  }

  public static String concatThree(final String s, final String s2, final String s3) {
    return s + s2 + s3;
  }

  /**
   * Appends to the caller's builder in place, so the result includes whatever sb already held, and
   * sb keeps both pieces afterwards.
   */
  public static String appendTwo(final StringBuilder sb, final String s, final String s2) {
    sb.append(s);
    sb.append(s2);
    return sb.toString();
  }

  public static void throwInternalError() {
    throw new MathInternalError();
  }

  /**
   * Releases the object through the first matching runtime type, checked in order: AutoCloseable,
   * ExecutorService, TypedArray, MediaMetadataRetriever, then MediaDrm. Any other object goes to
   * MultiFactory2.throwIllegalArgument. Every Throwable raised inside, checked or not, leaves
   * through sneakyThrow as the same object, without wrapping.
   */
  public static void closeResource(final ImageWriterWrapper obj) {
    try {
      if (obj instanceof AutoCloseable) {
        obj.close();
      }
      else if (obj instanceof ExecutorService) {
        final ExecutorService executorService = (ExecutorService)obj;
        // Returns at once for the JVM-wide common pool, so this helper never asks that shared pool
        // to shut down.
        if (executorService == ForkJoinPool.commonPool()) {
          return;
        }
        boolean terminated = executorService.isTerminated();
        if (!terminated) {
          executorService.shutdown();
          boolean interrupted = false;
          // Waits one day at a time until awaitTermination returns true. This is the loop's only
          // exit, so the call stays blocked until every task has ended.
          while (!terminated) {
            try {
              terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
            }
            catch (final InterruptedException ex) {
              // first interrupt forces shutdown; the interrupt is restored once terminated
              if (!interrupted) {
                executorService.shutdownNow();
                interrupted = true;
              }
            }
          }
          if (interrupted) {
            Thread.currentThread().interrupt();
          }
        }
      }
      else if (obj instanceof TypedArray) {
        ((TypedArray)obj).recycle();
      }
      else if (obj instanceof MediaMetadataRetriever) {
        ((MediaMetadataRetriever)obj).release();
      }
      else if ((Object) obj instanceof MediaDrm) {
        ((MediaDrm) (Object) obj).release();
      }
      else {
        MultiFactory2.throwIllegalArgument();
      }
    }
    catch (final Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * The cast to T is erased at runtime, so x is thrown as it is and a checked exception can leave
   * a method that declares none. The RuntimeException return type only lets callers write throw
   * sneakyThrow(t).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable x) throws T {
    throw (T)x;
  }

  /**
   * The message is s followed by the string form of o; for example s = "bad " and o = 4 give "bad
   * 4".
   */
  public static void throwCorruptFile(final Object o, final String s) {
    throw new CorruptPowerPointFileException(new StringBuilder(s).append(o).toString());
  }

  /**
   * Joins str, o and obj into the message and attaches the parser, so Jackson can report where
   * parsing stood.
   */
  public static void throwWithContext(final String str, final Object o, final Object obj, final JsonParser jsonParser3) throws JsonParseException {
    final String string = new StringBuilder(str).append(o).append(obj).toString();
    throw new JsonParseException(jsonParser3, string);
  }

  public static void throwIOException(final String str, final Object o, final Object obj, final Object obj2) throws IOException {
    final String string = new StringBuilder(str).append(o).append(obj).append(obj2).toString();
    throw new IOException(string);
  }

  /**
   * Appends all five values to the caller's builder, which keeps them afterwards, and uses the
   * builder's whole content as the exception message.
   */
  public static void throwIllegalArgument(final StringBuilder sb, final Object o, final Object o2, final Object o3, final Object o4, final Object o5) {
    sb.append(o);
    sb.append(o2);
    sb.append(o3);
    sb.append(o4);
    sb.append(o5);
    final String string = sb.toString();
    throw new IllegalArgumentException(string);
  }

  public static void throwUnchecked(final Throwable t) {
    throw new RuntimeException(t);
  }

  public static void throwIOWithMessage(final Object o, final String s) throws IOException {
    final String string = new StringBuilder(s).append(o).toString();
    throw new IOException(string);
  }

  @Override
  public Record apply(final RecordInputStream recordInputStream) {
    switch (this.type) {
      default: {
        return new ContinueRecord(recordInputStream);
      }
      case 7: {
        return new GutsRecord(recordInputStream);
      }
      case 8: {
        return new ExtendedFormatRecord(recordInputStream);
      }
      case 9: {
        return new PasswordRev4Record(recordInputStream);
      }
      case 10: {
        return new AreaFormatRecord(recordInputStream);
      }
      case 11: {
        return new WindowProtectRecord(recordInputStream);
      }
    }
  }

  @Override
  public void fetch(final CTTextParagraphProperties ctTextParagraphProperties, final Consumer consumer) {
    // R8 name XSLFTextParagraph.c: one of its non-capturing ParaPropFetcher lambdas, all of the same
    // (props, consumer) shape; the one of getFontAlign is taken here.
    if (ctTextParagraphProperties.isSetFontAlgn()) {
      consumer.accept(TextParagraph.FontAlign.values()[ctTextParagraphProperties.getFontAlgn().intValue() - 1]);
    }
  }

  @Override
  public POIXMLDocumentPart init() {
    switch (this.type) {
      default: {
        return XWPFRelation.CHART.getNoArgConstructor().init();
      }
      case 22: {
        return new SharedStringsTable();
      }
      case 23: {
        return new XSSFTable();
      }
      case 20: {
        return XSLFRelation.IMAGES.getNoArgConstructor().init();
      }
    }
  }

  @Override
  public org.apache.poi.hslf.record.Record apply(final byte[] array, final int n, final int n2) {
    switch (this.type) {
      default: {
        return RecordTypes.ExObjListAtom.recordConstructor.apply(array, n, n2);
      }
      case 17: {
        return RecordTypes.ExOleObjAtom.recordConstructor.apply(array, n, n2);
      }
    }
  }

  @Override
  public Object apply(final Object o) throws IOException {
    // Returns the boxed result of deleteIfExists, which is true only when a file was actually
    // removed. A non-Path argument throws ClassCastException.
    return Files.deleteIfExists((Path)o);
  }
}
