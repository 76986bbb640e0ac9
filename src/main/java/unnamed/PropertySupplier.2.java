/*
 * Adapts one getter of a POI or XML-schema object to the Supplier interface. The constructor fixes
 * the object and an integer selector. Each get() casts the object to the type its selector expects
 * and returns that single value. Because get returns Object, int and boolean results such as array
 * sizes and flags come back boxed.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.fonts.FontHeader;
import org.apache.poi.ddf.EscherBitmapBlip;
import org.apache.poi.ddf.EscherDgRecord;
import org.apache.poi.ddf.EscherSpRecord;
import org.apache.poi.hemf.record.emf.HemfComment;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hemf.record.emf.HemfHeader;
import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hemf.record.emfplus.HemfPlusHeader;
import org.apache.poi.hslf.record.ExEmbedAtom;
import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.hssf.record.CommonObjectDataSubRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FileSharingRecord;
import org.apache.poi.hssf.record.cf.DataBarFormatting;
import org.apache.poi.hssf.record.cf.FontFormatting;
import org.apache.poi.hssf.record.chart.CategorySeriesAxisRecord;
import org.apache.poi.hssf.record.chart.ChartEndBlockRecord;
import org.apache.poi.hssf.record.chart.ChartStartBlockRecord;
import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

// Supplies one property of the wrapped object; the selector picks which one.
public final class PropertySupplier implements Supplier {

    /**
     * Cases 0 through 28 are matched explicitly; any other value, negative included, takes the
     * path after the switch.
     */
    public final int selector;
    /**
     * Stored untyped, so its runtime class must match the cast for the selector or get throws
     * ClassCastException. A null target throws NullPointerException in the cases that call an
     * instance method.
     */
    public final Object target;

    public PropertySupplier(Object source, int which) {
        super();
        selector = which;
        target = source;
    }

    @Override
    public final Object get() {
        int sel = selector;
        Object tgt = target;
        switch (sel) {
            case 0: return ((CTSdtContentBlockImpl) tgt).sizeOfPermStartArray();
            case 1: return ((CTSdtContentRowImpl) tgt).sizeOfCustomXmlArray();
            case 2: return ((CTSdtContentRunImpl) tgt).sizeOfCustomXmlMoveFromRangeStartArray();
            case 3: return ((CTShapetypeImpl) tgt).sizeOfFillArray();
            case 4: return ((CTSystemColorImpl) tgt).sizeOfGammaArray();
            case 5: return ((CTTblImpl) tgt).sizeOfBookmarkEndArray();
            case 6: return ((CTVectorImpl) tgt).sizeOfR8Array();
            case 7: return ((CategorySeriesAxisRecord) tgt).isValueAxisCrossing();
            // Cases 8, 9, 27 and 28 pass the object to a static method of its own class instead of
            // calling an instance getter on it.
            case 8: return ChartEndBlockRecord.a((ChartEndBlockRecord) tgt);
            case 9: return ChartStartBlockRecord.b((ChartStartBlockRecord) tgt);
            case 10: return ((ColumnInfoRecord) tgt).getHidden();
            case 11: return ((CommonObjectDataSubRecord) tgt).getObjectId();
            case 12: return ((DataBarFormatting) tgt).getColor();
            case 13: return ((ElementImpl) tgt).sizeOfUniqueArray();
            case 14: return ((EncryptionInfo) tgt).getVersionMajor();
            case 15: return ((EscherBitmapBlip) tgt).getUID();
            case 16: return ((EscherDgRecord) tgt).getLastMSOSPID();
            case 17: return ((EscherSpRecord) tgt).getFlags();
            case 18: return ((ExEmbedAtom) tgt).getIsTable();
            case 19: return ((ExtendedFormatRecord) tgt).getAdtlFillPattern();
            case 20: return ((FileSharingRecord) tgt).getReadOnly();
            case 21: return ((FontFormatting) tgt).getFontHeight();
            case 22: return ((FontHeader) tgt).getStyleName();
            case 23: return ((HemfComment.EmfCommentDataWMF) tgt).getWMFData();
            case 24: return ((HemfFill.EmfStretchBlt) tgt).getBounds();
            case 25: return ((HemfHeader) tgt).isHasExtension1();
            case 26: return ((HemfMisc.EmfSetWorldTransform) tgt).getXForm();
            case 27: return HemfPlusBrush.EmfPlusLinearGradientBrushData.n((HemfPlusBrush.EmfPlusLinearGradientBrushData) tgt);
            case 28: return HemfPlusBrush.EmfPlusPathGradientBrushData.g((HemfPlusBrush.EmfPlusPathGradientBrushData) tgt);
            default: break;
        }
        // Reached for every unmatched selector: e.g. selector 29 or -1 with a
        // HemfPlusHeader.EmfPlusGraphicsVersion target returns its metafile signature, while any
        // other target type fails the cast.
        return ((HemfPlusHeader.EmfPlusGraphicsVersion) tgt).getMetafileSignature();
    }
}
