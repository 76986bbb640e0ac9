/*
 * Removes the element at a given index from one repeated child list of an OOXML or VML bean, with
 * kind fixing which list. This lets a remove-at-index action be passed where a Consumer is
 * expected. Each case casts the target, so kind must match the bean's type. Kinds 0 to 28 each
 * name one list, and any other kind falls to the default.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;
import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumberingImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class XmlRemoveAtConsumer implements Consumer {
    public final int kind;
    public final XmlComplexContentImpl list;

    public XmlRemoveAtConsumer(XmlComplexContentImpl xmlComplexContentImpl, int i) {
        this.kind = i;
        this.list = xmlComplexContentImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // A null argument fails at unboxing with a NullPointerException and a non-Integer fails
        // the cast, both before anything is removed.
        int i = this.kind;
        XmlComplexContentImpl xmlComplexContentImpl = this.list;
        switch (i) {
            // Kind 0 removes a customXmlDelRangeEnd from a Word body. Removal shifts later
            // elements down: with five entries, removing index 2 moves the old index 3 to 2, so
            // several removals should go from the highest index down.
            case 0:
                ((CTBodyImpl) xmlComplexContentImpl).removeCustomXmlDelRangeEnd(((Integer) obj).intValue());
                return;
            // Kind 1 removes a Help entry of Excel VML client data.
            case 1:
                ((CTClientDataImpl) xmlComplexContentImpl).removeHelp(((Integer) obj).intValue());
                return;
            // Kind 2 removes a field from pivot column fields.
            case 2:
                ((CTColFieldsImpl) xmlComplexContentImpl).removeField(((Integer) obj).intValue());
                return;
            // Kind 3 removes a secondPiePt from a chart's custom split.
            case 3:
                ((CTCustSplitImpl) xmlComplexContentImpl).removeSecondPiePt(((Integer) obj).intValue());
                return;
            // Kind 4 removes a moveFromRangeEnd inside a custom XML run.
            case 4:
                ((CTCustomXmlRunImpl) xmlComplexContentImpl).removeMoveFromRangeEnd(((Integer) obj).intValue());
                return;
            // Kind 5 removes a dash stop from a DrawingML dash stop list.
            case 5:
                ((CTDashStopListImpl) xmlComplexContentImpl).removeDs(((Integer) obj).intValue());
                return;
            // Kind 6 removes an ins element from a directional content run.
            case 6:
                ((CTDirContentRunImpl) xmlComplexContentImpl).removeIns(((Integer) obj).intValue());
                return;
            // Kind 7 removes a cont element from an effect container.
            case 7:
                ((CTEffectContainerImpl) xmlComplexContentImpl).removeCont(((Integer) obj).intValue());
                return;
            // Kind 8 removes an endnote from the endnotes part.
            case 8:
                ((CTEndnotesImpl) xmlComplexContentImpl).removeEndnote(((Integer) obj).intValue());
                return;
            // Kind 9 removes a cell from an external row.
            case 9:
                ((CTExternalRowImpl) xmlComplexContentImpl).removeCell(((Integer) obj).intValue());
                return;
            // Kind 10 removes a u element from a spreadsheet font.
            case 10:
                ((CTFontImpl) xmlComplexContentImpl).removeU(((Integer) obj).intValue());
                return;
            // Kind 11 removes a function group.
            case 11:
                ((CTFunctionGroupsImpl) xmlComplexContentImpl).removeFunctionGroup(((Integer) obj).intValue());
                return;
            // Kind 12 removes a customXmlInsRangeStart from a header or footer.
            case 12:
                ((CTHdrFtrImpl) xmlComplexContentImpl).removeCustomXmlInsRangeStart(((Integer) obj).intValue());
                return;
            // Kind 13 removes a redOff from an HSL colour.
            case 13:
                ((CTHslColorImpl) xmlComplexContentImpl).removeRedOff(((Integer) obj).intValue());
                return;
            // Kind 14 removes a smartTag inside a Word hyperlink.
            case 14:
                ((CTHyperlinkImpl) xmlComplexContentImpl).removeSmartTag(((Integer) obj).intValue());
                return;
            // Kind 15 removes a hyperlink from a worksheet's hyperlink list.
            case 15:
                ((CTHyperlinksImpl) xmlComplexContentImpl).removeHyperlink(((Integer) obj).intValue());
                return;
            // Kind 16 removes a legend entry from a chart legend.
            case 16:
                ((CTLegendImpl) xmlComplexContentImpl).removeLegendEntry(((Integer) obj).intValue());
                return;
            // Kind 17 removes a borderleft from a VML line.
            case 17:
                ((CTLineImpl) xmlComplexContentImpl).removeBorderleft(((Integer) obj).intValue());
                return;
            // Kind 18 removes an ln from a line style list.
            case 18:
                ((CTLineStyleListImpl) xmlComplexContentImpl).removeLn(((Integer) obj).intValue());
                return;
            // Kind 19 removes a merged-cell range from a worksheet's list.
            case 19:
                ((CTMergeCellsImpl) xmlComplexContentImpl).removeMergeCell(((Integer) obj).intValue());
                return;
            // Kind 20 removes a num definition from numbering.
            case 20:
                ((CTNumberingImpl) xmlComplexContentImpl).removeNum(((Integer) obj).intValue());
                return;
            // Kinds 21 and 26 both remove a series, from an of-pie chart and from a pie chart;
            // only the cast tells them apart.
            case 21:
                ((CTOfPieChartImpl) xmlComplexContentImpl).removeSer(((Integer) obj).intValue());
                return;
            case 22:
                ((CTOvalImpl) xmlComplexContentImpl).removeWrap(((Integer) obj).intValue());
                return;
            // Kind 23 removes a moveFrom from a paragraph.
            case 23:
                ((CTPImpl) xmlComplexContentImpl).removeMoveFrom(((Integer) obj).intValue());
                return;
            // Kind 24 removes a szCs from paragraph run properties; SizeSupplier4 kind 0 counts
            // the same list, which gives the valid range 0 to count minus 1.
            case 24:
                ((CTParaRPrImpl) xmlComplexContentImpl).removeSzCs(((Integer) obj).intValue());
                return;
            // Kind 25 removes an i element from original paragraph run properties.
            case 25:
                ((CTParaRPrOriginalImpl) xmlComplexContentImpl).removeI(((Integer) obj).intValue());
                return;
            case 26:
                ((CTPieChartImpl) xmlComplexContentImpl).removeSer(((Integer) obj).intValue());
                return;
            // Kind 27 removes a pivot field from a pivot table's field list.
            case 27:
                ((CTPivotFieldsImpl) xmlComplexContentImpl).removePivotField(((Integer) obj).intValue());
                return;
            // Kind 28 removes a doughnut chart from a plot area.
            case 28:
                ((CTPlotAreaImpl) xmlComplexContentImpl).removeDoughnutChart(((Integer) obj).intValue());
                return;
            // Every other kind, negative ones included, removes a sym from a math run, so an
            // unknown kind on a target that is not a math run fails with a ClassCastException.
            default:
                ((CTRImpl) xmlComplexContentImpl).removeSym(((Integer) obj).intValue());
                return;
        }
    }
}
