/*
 * Turns one call on an XML bean, an EMF+ structure, a DOM helper or a list into a Consumer. The
 * int type chooses the call and the target is fixed at construction. Types 0 to 20, 24 and 25
 * remove the child element at the Integer index passed to accept. Types 21 and 23 hand the value
 * to static helpers, and 22 appends a record to a list. Any other type sets the line properties on
 * text character properties. Target and value are cast per branch, so a mismatch throws
 * ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRectImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.List;
import java.util.function.Consumer;

import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hemf.record.emfplus.HemfPlusRecord;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurfaceChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTLineProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSectPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

public final class SetterConsumer3
implements Consumer {
    /**
     * Only 0 to 25 have their own branches; any other value lands in the default branch.
     */
    public final int type;
    /**
     * Cast differently per branch, so it must match the class that its type expects.
     */
    public final Object target;

    public SetterConsumer3(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void accept(Object value) {
        int type = this.type;
        Object target = this.target;
        // The remove branches unbox the Integer at the call, so a null value throws
        // NullPointerException before anything is removed.
        switch (type) {
            // Reached for any type outside 0 to 25, for example -1 or 26; the value must be a
            // CTLineProperties.
            default: {
                ((CTTextCharacterProperties)target).setLn((CTLineProperties)value);
                return;
            }
            // Example: type 25 with accept(0) removes the first revocation-values child of the
            // target.
            case 25: {
                ((UnsignedSignaturePropertiesTypeImpl)target).removeRevocationValues((Integer)value);
                return;
            }
            case 24: {
                ((SignedDataObjectPropertiesTypeImpl)target).removeCommitmentTypeIndication((Integer)value);
                return;
            }
            // The target must be the path gradient brush data and the value a float array; both go
            // to the helper p.
            case 23: {
                HemfPlusBrush.EmfPlusPathGradientBrushData.p((HemfPlusBrush.EmfPlusPathGradientBrushData)target, (float[])value);
                return;
            }
            // The cast to HemfPlusRecord runs before add, so a value of the wrong type fails
            // without changing the list.
            case 22: {
                ((List)target).add((HemfPlusRecord)value);
                return;
            }
            // Here the target is a String and the value a DomImpl.Dom; both are passed to the
            // helper b.
            case 21: {
                DomImpl.b((String)target, (DomImpl.Dom)value);
                return;
            }
            // Later siblings move down after a removal, so removing several children by index
            // should go from the highest index to the lowest.
            case 20: {
                ((CTTrPrBaseImpl)target).removeTblCellSpacing((Integer)value);
                return;
            }
            case 19: {
                ((CTTextTabStopListImpl)target).removeTab((Integer)value);
                return;
            }
            case 18: {
                ((CTTblImpl)target).removeMoveTo((Integer)value);
                return;
            }
            case 17: {
                ((CTTableStyleListImpl)target).removeTblStyle((Integer)value);
                return;
            }
            case 16: {
                ((CTTableColumnsImpl)target).removeTableColumn((Integer)value);
                return;
            }
            case 15: {
                ((CTSystemColorImpl)target).removeBlueOff((Integer)value);
                return;
            }
            // Same method name as case 3, but the target here is a surface chart rather than a
            // scatter chart.
            case 14: {
                ((CTSurfaceChartImpl)target).removeSer((Integer)value);
                return;
            }
            case 13: {
                ((CTStrDataImpl)target).removePt((Integer)value);
                return;
            }
            case 12: {
                ((CTSmartTagRunImpl)target).removeMoveToRangeEnd((Integer)value);
                return;
            }
            case 11: {
                ((CTSimpleFieldImpl)target).removeCustomXmlMoveFromRangeEnd((Integer)value);
                return;
            }
            case 10: {
                ((CTSheetViewImpl)target).removeSelection((Integer)value);
                return;
            }
            case 9: {
                ((CTShapetypeImpl)target).removeBorderbottom((Integer)value);
                return;
            }
            case 8: {
                ((CTSectPrImpl)target).removeHeaderReference((Integer)value);
                return;
            }
            case 7: {
                ((CTSdtContentRunImpl)target).removeBookmarkEnd((Integer)value);
                return;
            }
            case 6: {
                ((CTSdtContentRowImpl)target).removeCommentRangeStart((Integer)value);
                return;
            }
            case 5: {
                ((CTSdtContentBlockImpl)target).removePermEnd((Integer)value);
                return;
            }
            case 4: {
                ((CTSchemeColorImpl)target).removeGray((Integer)value);
                return;
            }
            case 3: {
                ((CTScatterChartImpl)target).removeSer((Integer)value);
                return;
            }
            case 2: {
                ((CTSRgbColorImpl)target).removeInv((Integer)value);
                return;
            }
            case 1: {
                ((CTRoundRectImpl)target).removeBorderright((Integer)value);
                return;
            }
            // Case 0 has no body and leaves the switch, reaching the removeClientData call below;
            // no other case gets there.
            case 0: 
        }
        ((CTRectImpl)target).removeClientData((Integer)value);
    }
}
