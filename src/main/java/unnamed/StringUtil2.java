/*
 * One class implements many single-method callbacks from AndroidX, OkHttp, Commons IO and Apache
 * POI. The int kind fixed at construction picks what each switching method does, and the methods
 * that do not switch ignore it. Apart from kind, instances hold no state. Alongside sit static
 * helpers that trim or join strings, throw standard exceptions, and store a map entry before
 * building a zzbs.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.internal.mlkit_translate.zzbo;
import com.google.android.gms.internal.mlkit_translate.zzbs;
import com.mg.translation.erasure.InpaintModelManager;

import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import okhttp3.Dns;

import org.apache.commons.io.function.IOFunction;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hssf.record.DConRefRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.MergeCellsRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.SharedFormulaRecord;
import org.apache.poi.hssf.record.SubRecord;
import org.apache.poi.hssf.record.VCenterRecord;
import org.apache.poi.hssf.record.chart.FontBasisRecord;
import org.apache.poi.hssf.record.chart.LegendRecord;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.sl.usermodel.TextRun;
import org.apache.poi.util.LittleEndianInput;
import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFTableStyles;
import org.apache.poi.xssf.model.ThemesTable;
import org.apache.poi.xwpf.usermodel.XWPFFootnotes;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class StringUtil2 implements OnApplyWindowInsetsListener, IOFunction, HSSFRecordTypes.RecordConstructor, Dns, RecordTypes.RecordConstructor, SubRecord.SubRecordTypes.RecordConstructor, POIXMLRelation.NoArgConstructor, CharacterPropertyFetcher.CharPropFetcher, POIXMLRelation.PackagePartConstructor {

    public final int kind;

    /**
     * Puts value into map under the annotation type of key, replacing any earlier entry for that
     * type, then returns the zzbs that a new zzbo yields from zzb after zza(i).
     */
    public static zzbs registerAndBuild(zzbs key, HashMap map, zzbs value, HashMap source, int i) {
        map.put(key.annotationType(), value);
        Collections.unmodifiableMap(new HashMap(source));
        zzbo builder = new zzbo();
        builder.zza(i);
        return builder.zzb();
    }

    // Drops endTrim characters from the end and everything before start.
    public static String trimEnds(int endTrim, int start, String str) {
        // Example: trimEnds(2, 1, "abcdef") takes substring(1, 4) = "bcd". It throws
        // StringIndexOutOfBoundsException if start is negative or beyond length minus endTrim.
        return str.substring(start, str.length() - endTrim);
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String concatFour(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwIllegalArgument(Object obj, Object obj2, Object obj3) {
        // The leading empty string forces string concatenation, so the message is the three string
        // forms joined and a null argument shows as "null".
        throw new IllegalArgumentException("" + obj + obj2 + obj3);
    }

    public static void throwIllegalState(String str, int i) {
        // Example: throwIllegalState("index ", 3) throws with the message "index 3".
        throw new IllegalStateException(str + i);
    }

    public StringUtil2(int i) {
        this.kind = i;
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final Object apply(Object obj) throws IOException {
        // Kind 3 returns the file size as a boxed Long. Any other kind returns a lazy Stream of
        // lines that keeps the file open until the stream is closed.
        switch (this.kind) {
            case 3:
                return Files.size((Path) obj);
            default:
                return Files.lines((Path) obj);
        }
    }

    @Override // org.apache.poi.hssf.record.HSSFRecordTypes.RecordConstructor
    public final Record apply(RecordInputStream in) {
        // Kinds 5 to 9 choose one record type each; every other kind, including ones used by the
        // other interfaces, builds a DConRefRecord.
        switch (this.kind) {
            case 5:
                return new VCenterRecord(in);
            case 6:
                return new MergeCellsRecord(in);
            case 7:
                return new SharedFormulaRecord(in);
            case 8:
                return new LegendRecord(in);
            case 9:
                return new FontBasisRecord(in);
            default:
                return new DConRefRecord(in);
        }
    }

    @Override // org.apache.poi.hslf.record.RecordTypes.RecordConstructor
    public final org.apache.poi.hslf.record.Record apply(byte[] source, int offset, int length) {
        // Kinds 16 and 17 reuse the constructors registered on those RecordTypes entries; any
        // other kind parses as an Environment record.
        switch (this.kind) {
            case 16:
                return RecordTypes.UnknownRecordPlaceholder.recordConstructor.apply(source, offset, length);
            case 17:
                return RecordTypes.ExHyperlinkAtom.recordConstructor.apply(source, offset, length);
            default:
                return RecordTypes.Environment.recordConstructor.apply(source, offset, length);
        }
    }

    @Override // org.apache.poi.hssf.record.SubRecord.SubRecordTypes.RecordConstructor
    public final SubRecord apply(LittleEndianInput in, int offset, int length) {
        // Ignores kind and always builds the END sub-record.
        return SubRecord.SubRecordTypes.END.recordConstructor.apply(in, offset, length);
    }

    @Override // org.apache.poi.xslf.model.CharacterPropertyFetcher.CharPropFetcher
    public final void fetch(CTTextCharacterProperties cTTextCharacterProperties, Consumer consumer) {
        // R8 name XSLFTextRun.j: one of its non-capturing CharPropFetcher lambdas, all of the same
        // (props, consumer) shape; the one of getTextCap is taken here.
        if (cTTextCharacterProperties.isSetCap()) {
            // The cap value counts from 1, so subtracting 1 indexes TextCap.values(): cap 1 maps
            // to the first constant. When cap is unset the consumer is not called.
            consumer.accept(TextRun.TextCap.values()[cTTextCharacterProperties.getCap().intValue() - 1]);
        }
    }

    @Override // org.apache.poi.ooxml.POIXMLRelation.NoArgConstructor
    public final POIXMLDocumentPart init() {
        // Kind 21 makes an XSLFTableStyles part; any other kind makes a ThemesTable.
        switch (this.kind) {
            case 21:
                return new XSLFTableStyles();
            default:
                return new ThemesTable();
        }
    }

    @Override // org.apache.poi.ooxml.POIXMLRelation.PackagePartConstructor
    public final POIXMLDocumentPart init(PackagePart part) {
        // Ignores kind and always builds footnotes from the given part.
        return new XWPFFootnotes(part);
    }

    @Override // okhttp3.Dns
    public final List lookup(String hostname) throws UnknownHostException {
        // Name resolution is delegated entirely, so any ordering of the returned addresses comes
        // from lookupSystemIpv4First.
        return InpaintModelManager.lookupSystemIpv4First(hostname);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Both branches behave alike. Left, right and bottom padding come from the system bar
        // insets and top padding is 0, replacing the view's earlier padding. The insets are
        // returned unchanged so child views still receive them.
        switch (this.kind) {
            case 0:
                Insets barInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(barInsets.left, 0, barInsets.right, barInsets.bottom);
                return windowInsetsCompat;
            default:
                Insets previewInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(previewInsets.left, 0, previewInsets.right, previewInsets.bottom);
                return windowInsetsCompat;
        }
    }
}
