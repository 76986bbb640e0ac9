/*
 * Gathers many small single-method implementations for several libraries into one class. The kind
 * fixed at construction selects what the two record-building apply methods return, and the other
 * interface methods ignore it. The static helpers either append to the builders passed in or throw
 * a given exception type.
 */
package unnamed;

import android.util.Base64;

import com.google.android.gms.internal.mlkit_vision_text_common.zzct;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import com.itextpdf.io.exceptions.FontCompressionException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOTriFunction;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hssf.record.DefaultRowHeightRecord;
import org.apache.poi.hssf.record.DrawingRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.SubRecord;
import org.apache.poi.hssf.record.WriteProtectRecord;
import org.apache.poi.hssf.record.chart.ChartFRTInfoRecord;
import org.apache.poi.hssf.record.chart.DatRecord;
import org.apache.poi.hssf.record.chart.SeriesListRecord;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.util.LittleEndianInput;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFRelation;
import org.apache.poi.xssf.model.SharedStringsTable;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.w3c.dom.DOMException;

public final class MultiFactory4 implements ObjectConstructor, IOTriFunction, HSSFRecordTypes.RecordConstructor, DownloadHelper.ResultCallback, RecordTypes.RecordConstructor, SubRecord.SubRecordTypes.RecordConstructor, POIXMLRelation.NoArgConstructor, ParagraphPropertyFetcher.ParaPropFetcher, POIXMLRelation.PackagePartConstructor {
    // Selects which record the record factory methods create.
    public final int kind;

    public MultiFactory4(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object construct() {
        // R8 name ConstructorConstructor.l: one of Gson's non-capturing collection-constructor lambdas;
        // the LinkedTreeMap one is taken here.
        return new LinkedTreeMap<>();
    }

    @Override
    public final void fetch(CTTextParagraphProperties pr, Consumer consumer) {
        // R8 name XSLFTextParagraph.d: one of its non-capturing ParaPropFetcher lambdas, all of the
        // same (props, consumer) shape; the one of getBulletFont is taken here.
        if (pr.isSetBuFont()) {
            // The consumer is called only when a bullet font is set; otherwise it is not called at
            // all.
            consumer.accept(pr.getBuFont().getTypeface());
        }
    }

    public static zzcx putAndBuild(zzcx key, HashMap map, zzcx value, HashMap source, int id) {
        // The map is keyed by the annotation type of key, not by key itself, so two keys with the
        // same annotation type overwrite each other.
        map.put(key.annotationType(), value);
        Collections.unmodifiableMap(new HashMap(source));
        // The returned value depends only on id; the update to map is the method's only lasting
        // effect on its arguments.
        zzct builder = new zzct();
        builder.zza(id);
        return builder.zzb();
    }

    public static String appendHex(StringBuilder builder, int value, String suffix) {
        // Integer.toHexString gives lowercase digits and treats negative values as unsigned, so
        // 255 gives ff and -1 gives ffffffff; the caller's builder keeps the additions.
        builder.append(Integer.toHexString(value));
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendLong(StringBuilder builder, long value, String suffix) {
        // Appends the decimal value, then the suffix, and returns the whole contents of the
        // builder.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void throwDomException(int code, String message) {
        // The code is narrowed to short, so values outside that range wrap; for example, 65537
        // becomes 1.
        throw new DOMException((short) code, message);
    }

    public static void throwRewriteError(Object first, Object second) {
        // first and second are joined with no separator, so a and b give Trying to rewrite ab.
        throw new Error("Trying to rewrite " + first + second);
    }

    public static void throwFontCompressionException(String message) {
        throw new FontCompressionException(message);
    }

    /**
     * The update result is accepted and ignored.
     */
    @Override
    public void onResult(VersionUpdateInfo updateInfo) {
    }

    @Override
    public Record apply(RecordInputStream recordInputStream) {
        // Kinds 6 to 10 choose specific records, and every other kind yields a
        // DefaultRowHeightRecord.
        if (kind == 6) return new WriteProtectRecord(recordInputStream);
        if (kind == 7) return new DrawingRecord(recordInputStream);
        if (kind == 8) return new ChartFRTInfoRecord(recordInputStream);
        if (kind == 9) return new SeriesListRecord(recordInputStream);
        if (kind == 10) return new DatRecord(recordInputStream);
        return new DefaultRowHeightRecord(recordInputStream);
    }


    @Override
    public final POIXMLDocumentPart init() {
        // Delegates to the no-arg constructor of the OLE object relation and builds no part
        // itself.
        return XSLFRelation.OLE_OBJECT.getNoArgConstructor().init();
    }

    public static void appendBase64(String text, int flags, StringBuilder builder, StringBuffer buffer) {
        // the SDK's UTF-8 bytes helper
        builder.append(Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), flags));
        // The builder's entire contents, including anything it held before, are appended to
        // buffer; for example, hi with NO_WRAP encodes as aGk=.
        buffer.append(builder.toString());
    }

    @Override
    public final org.apache.poi.hslf.record.Record apply(byte[] bytes, int start, int len) {
        // Kind 16 selects Document and kind 17 selects HeadersFooters; every other kind falls
        // through to MainMaster.
        if (kind == 16) return RecordTypes.Document.recordConstructor.apply(bytes, start, len);
        if (kind == 17) return RecordTypes.HeadersFooters.recordConstructor.apply(bytes, start, len);

        return RecordTypes.MainMaster.recordConstructor.apply(bytes, start, len);
    }

    @Override
    public final POIXMLDocumentPart init(PackagePart part) throws IOException {
        // Builds the shared strings table from the part, and any IOException raised while reading
        // it propagates.
        return new SharedStringsTable(part);
    }

    @Override
    public final Object apply(Object path, Object charset, Object options) throws IOException {
        // options must be an OpenOption array; an empty array means create, truncate existing and
        // write.
        return Files.newBufferedWriter((Path) path, (Charset) charset, (OpenOption[]) options);
    }

    // IOUnaryOperator.identity()'s lambda; IOUnaryOperator is not implemented here as its andThen
    // (from IOFunction) clashes with IOTriFunction's and nothing uses this class as one.
    public final Object apply(Object value) {
        return value;
    }

    @Override
    public SubRecord apply(LittleEndianInput littleEndianInput, int i, int i2) {
        // Ignores kind and builds an FT_CF sub-record from the input.
        return SubRecord.SubRecordTypes.FT_CF.recordConstructor.apply(littleEndianInput, i, i2);
    }
}
