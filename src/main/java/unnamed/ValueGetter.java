/*
 * Supplier that reads one value from a target object, chosen by an int kind fixed at construction.
 * Kinds 6 to 26 ask an XML schema element for the size of one of its child arrays. The rest read a
 * value from a spreadsheet or chart record, a formula area token or an Escher drawing record, or
 * they pass the target to a static helper. Primitive results are boxed into the returned Object.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;
import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Supplier;

import org.apache.poi.ddf.AbstractEscherOptRecord;
import org.apache.poi.hssf.record.CFRuleBase;
import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.hssf.record.cf.BorderFormatting;
import org.apache.poi.hssf.record.chart.AxisOptionsRecord;
import org.apache.poi.hssf.record.chart.CategorySeriesAxisRecord;
import org.apache.poi.hssf.record.chart.ChartStartBlockRecord;
import org.apache.poi.poifs.crypt.agile.AgileEncryptionHeader;
import org.apache.poi.ss.formula.ptg.AreaPtgBase;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class ValueGetter implements Supplier {
    public final int kind;
    /**
     * Must be an instance of the class that the kind's branch casts to. A mismatch throws
     * ClassCastException only when get runs, not at construction.
     */
    public final Object target;

    public ValueGetter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Branches are listed from the highest kind down, and each one casts target and calls one
        // accessor.
        switch (kind) {
            // Kinds 28 and 1 pass the target to a static method of its own class instead of
            // calling an instance accessor.
            case 28: return ChartStartBlockRecord.e((ChartStartBlockRecord)target);
            case 27: return ((CategorySeriesAxisRecord)target).getCrossingPoint();
            case 26: return ((CTTxbxContentImpl)target).sizeOfPArray();
            case 25: return ((CTTimeNodeListImpl)target).sizeOfExclArray();
            case 24: return ((CTTcImpl)target).sizeOfDelArray();
            case 23: return ((CTTblImpl)target).sizeOfPermEndArray();
            case 22: return ((CTSystemColorImpl)target).sizeOfLumArray();
            case 21: return ((CTSimpleFieldImpl)target).sizeOfCustomXmlDelRangeEndArray();
            case 20: return ((CTSdtContentRowImpl)target).sizeOfCustomXmlMoveToRangeStartArray();
            case 19: return ((CTSRgbColorImpl)target).sizeOfBlueModArray();
            case 18: return ((CTRowImpl)target).sizeOfDelArray();
            case 17: return ((CTRectImpl)target).sizeOfFormulasArray();
            case 16: return ((CTRPrOriginalImpl)target).sizeOfVertAlignArray();
            case 15: return ((CTRPrImpl)target).sizeOfBArray();
            case 14: return ((CTRImpl)target).sizeOfDelInstrTextArray();
            case 13: return ((CTPlotAreaImpl)target).sizeOfRadarChartArray();
            case 12: return ((CTParaRPrOriginalImpl)target).sizeOfShdArray();
            case 11: return ((CTParaRPrImpl)target).sizeOfKernArray();
            case 10: return ((CTOvalImpl)target).sizeOfTextboxArray();
            case 9: return ((CTHyperlinkImpl)target).sizeOfInsArray();
            case 8: return ((CTGroupImpl)target).sizeOfGroupArray();
            case 7: return ((CTDirContentRunImpl)target).sizeOfSdtArray();
            case 6: return ((CTCustomXmlRunImpl)target).sizeOfCustomXmlInsRangeEndArray();
            // Kinds 5 down to 2 read a conditional-format type, a border colour, an axis unit or
            // the last column of an area token.
            case 5: return ((CFRuleBase)target).getConditionType();
            case 4: return ((BorderFormatting)target).getRightBorderColor();
            case 3: return ((AxisOptionsRecord)target).getMajorUnit();
            case 2: return ((AreaPtgBase)target).getLastColumn();
            case 1: return AgileEncryptionHeader.a((AgileEncryptionHeader)target);
            // Kind 0 yields a Boolean, unlike the Integer counts of kinds 6 to 26.
            case 0: return ((AbstractEscherOptRecord)target).isContainerRecord();
            // Every kind outside 0 to 28, including negative kinds, lands here and reads a
            // column-info record's last column.
            default: return ((ColumnInfoRecord)target).getLastColumn();
        }
    }
}
