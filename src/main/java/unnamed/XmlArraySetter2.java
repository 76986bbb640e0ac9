/*
 * Packs eighteen indexed array setters on XMLBeans-generated OOXML and XAdES types behind one
 * BiConsumer. The selector fixed at construction chooses which setter runs. For selectors 0
 * through 17, target is cast to the matching implementation class, t is the Integer index and u is
 * the element stored at that index. Any other selector sends target, t and u to
 * XmlComplexContentImpl.g with different types in each slot.
 */
package unnamed;

import java.io.Serializable;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;
import org.etsi.uri.x01903.v13.CommitmentTypeIndicationType;
import org.etsi.uri.x01903.v13.RevocationValuesType;
import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTScatterSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTStrVal;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTSurfaceSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurfaceChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableStyle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextTabStop;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSelection;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableColumn;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHdrFtrRef;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblWidth;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSectPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class XmlArraySetter2 implements BiConsumer {
    public final int selector;
    public final Serializable target;

    @Override // java.util.function.BiConsumer
    public final void accept(final Object t, final Object u) {
        // The selector and target must match: pairing a selector with a target of another class
        // throws ClassCastException at the cast, and t must be a non-null Integer or unboxing
        // fails.
        int mode = this.selector;
        final Serializable target = this.target;
        switch (mode) {
            // Cases 17 and 16 work on XAdES signature properties: 17 sets an entry in the
            // revocation values list, and 16 sets one in the commitment type indication list.
            case 17: {
                ((UnsignedSignaturePropertiesTypeImpl)target).setRevocationValuesArray((Integer) t, (RevocationValuesType) u);
                break;
            }
            case 16: {
                ((SignedDataObjectPropertiesTypeImpl)target).setCommitmentTypeIndicationArray((Integer) t, (CommitmentTypeIndicationType) u);
                break;
            }
            // Cases 15, 14, 12, 6, 4, 3 and 2 act on WordprocessingML elements: a text box's
            // custom XML delete range starts, row cell spacing, proofing errors in a cell, smart
            // tag move-to range ends, section header references, and structured-document row and
            // cell ranges.
            case 15: {
                ((CTTxbxContentImpl)target).setCustomXmlDelRangeStartArray((Integer) t, (CTTrackChange) u);
                break;
            }
            case 14: {
                ((CTTrPrBaseImpl)target).setTblCellSpacingArray((Integer) t, (CTTblWidth) u);
                break;
            }
            // Cases 13, 11, 9 and 0 are DrawingML: text tab stops and table styles, and then
            // percentage offsets, blue for a system color and green for an scRGB color.
            case 13: {
                ((CTTextTabStopListImpl)target).setTabArray((Integer) t, (CTTextTabStop) u);
                break;
            }
            case 12: {
                ((CTTcImpl)target).setProofErrArray((Integer) t, (CTProofErr) u);
                break;
            }
            case 11: {
                ((CTTableStyleListImpl)target).setTblStyleArray((Integer) t, (CTTableStyle) u);
                break;
            }
            // Cases 10 and 5 are SpreadsheetML: table columns and sheet-view selections.
            case 10: {
                ((CTTableColumnsImpl)target).setTableColumnArray((Integer) t, (CTTableColumn) u);
                break;
            }
            case 9: {
                ((CTSystemColorImpl)target).setBlueOffArray((Integer) t, (CTPercentage) u);
                break;
            }
            // Cases 8 and 1 both call setSerArray, but on different chart classes with different
            // series types, so swapping their selectors fails at a cast.
            case 8: {
                ((CTSurfaceChartImpl)target).setSerArray((Integer) t, (CTSurfaceSer) u);
                break;
            }
            case 7: {
                ((CTStrDataImpl)target).setPtArray((Integer) t, (CTStrVal) u);
                break;
            }
            // Cases 6 and 3 both pass a CTMarkupRange but to unrelated targets, so the element
            // type alone does not identify the branch.
            case 6: {
                ((CTSmartTagRunImpl)target).setMoveToRangeEndArray((Integer) t, (CTMarkupRange) u);
                break;
            }
            case 5: {
                ((CTSheetViewImpl)target).setSelectionArray((Integer) t, (CTSelection) u);
                break;
            }
            case 4: {
                ((CTSectPrImpl)target).setHeaderReferenceArray((Integer) t, (CTHdrFtrRef) u);
                break;
            }
            case 3: {
                ((CTSdtContentRowImpl)target).setCommentRangeStartArray((Integer) t, (CTMarkupRange) u);
                break;
            }
            case 2: {
                ((CTSdtContentCellImpl)target).setMoveFromRangeStartArray((Integer) t, (CTMoveBookmark) u);
                break;
            }
            case 1: {
                ((CTScatterChartImpl)target).setSerArray((Integer) t, (CTScatterSer) u);
                break;
            }
            case 0: {
                ((CTScRgbColorImpl)target).setGreenOffArray((Integer) t, (CTPercentage) u);
                break;
            }
            // In this fallback target must be a short[], t an XmlObjectBase and u the Integer,
            // reversing the index and element slots used by the numbered cases.
            default: {
                XmlComplexContentImpl.g((short[])target, (XmlObjectBase) t, (Integer) u);
                break;
            }
        }
    }

    /**
     * Nothing checks the selector against target's class, so a mismatch only shows up when accept
     * runs.
     */
    public XmlArraySetter2(final Serializable target, final int selector) {
        this.selector = selector;
        this.target = target;
    }
}
