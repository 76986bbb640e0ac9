/*
 * Turns an Integer position into an element of an XmlBeans object, with the index fixed at
 * construction choosing both the concrete type that target is cast to and the method called. Most
 * cases read the element already at that position. Cases 7, 12, 16, 19, 25, 26, 28 and the default
 * instead insert a new element there and return it, changing the document.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferenceImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class XmlArrayFunction implements Function
{
	public final int index;
	/**
	 * Declared as the common XmlComplexContentImpl base, so whether target and index match is
	 * checked only by the cast when apply runs.
	 */
	public final XmlComplexContentImpl target;
	
	public XmlArrayFunction(XmlComplexContentImpl target, int index)
	{
		this.index = index;
		this.target = target;
	}

	@Override
	public Object apply(Object t)
	{
		// Each case unboxes t, so a null position fails with a NullPointerException and a
		// non-Integer argument fails with a ClassCastException.
		switch (this.index)
		{
			case 0:
				// Index 0 with t = 3 returns the fourth alpha floor element of the blip target,
				// counting from 0.
				return ((CTBlipImpl) this.target).getAlphaFloorArray(((Integer) t).intValue());
			case 1:
				return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl) this.target)
						.getColorArray(((Integer) t).intValue());
			case 2:
				return ((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl) this.target)
						.getCommentArray(((Integer) t).intValue());
			case 3:
				return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl) this.target)
						.getCustomSheetViewArray(((Integer) t).intValue());
			case 4:
				return ((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl) this.target)
						.getFldSimpleArray(((Integer) t).intValue());
			case 5:
				return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl) this.target)
						.getDataFieldArray(((Integer) t).intValue());
			case 6:
				return ((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl) this.target)
						.getProofErrArray(((Integer) t).intValue());
			case 7:
				return ((org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl) this.target)
						.insertNewAbsoluteAnchor(((Integer) t).intValue());
			case 8:
				return ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl) this.target)
						.getSchemeClrArray(((Integer) t).intValue());
			case 9:
				return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl) this.target)
						.getSheetDataArray(((Integer) t).intValue());
			case 10:
				return ((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl) this.target)
						.getHelpTextArray(((Integer) t).intValue());
			case 11:
				return ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl) this.target)
						.getGsArray(((Integer) t).intValue());
			case 12:
				return ((com.microsoft.schemas.vml.impl.CTGroupImpl) this.target).insertNewClippath(((Integer) t).intValue());
			case 13:
				return ((org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl) this.target)
						.getCxnSpArray(((Integer) t).intValue());
			case 14:
				return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl) this.target)
						.getIgnoredErrorArray(((Integer) t).intValue());
			case 15:
				return ((org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl) this.target)
						.getSerArray(((Integer) t).intValue());
			case 16:
				return ((com.microsoft.schemas.vml.impl.CTLineImpl) this.target).insertNewStroke(((Integer) t).intValue());
			case 17:
				// With index 17 and t = 0 this returns the first math run element of the CTMImpl
				// target.
				return ((org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl) this.target).getMrArray(((Integer) t).intValue());
			case 18:
				return ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl) this.target).getNumFmtArray(((Integer) t).intValue());
			case 19:
				return ((org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl) this.target).insertNewSdt(((Integer) t).intValue());
			case 20:
				return ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl) target).getExtArray(((Integer) t).intValue());
			case 21:
				return ((CTPageFieldsImpl) this.target).getPageFieldArray(((Integer) t).intValue());
			case 22:
				return ((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl) this.target).getEmArray(((Integer) t).intValue());
			case 23:
				return ((CTPivotAreaReferenceImpl) this.target).getXArray(((Integer) t).intValue());
			case 24:
				return ((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl) this.target).getImprintArray(((Integer) t).intValue());
			case 25:
				return ((com.microsoft.schemas.vml.impl.CTRoundRectImpl) this.target).insertNewSkew(((Integer) t).intValue());
			case 26:
				// Unlike the get cases, calling this twice with the same position inserts two new
				// elements rather than returning one element twice.
				return ((CTRowImpl) this.target).insertNewCustomXmlMoveFromRangeStart(((Integer) t).intValue());
			case 27:
				return ((org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterChartImpl) this.target).getAxIdArray(((Integer) t).intValue());
			case 28:
				return ((org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl) this.target).insertNewSatMod(((Integer) t).intValue());
			default:
				// Any index outside 0 to 28 reaches this insert, so a wrong index either fails the
				// cast or adds a sub-document element.
				return ((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl) this.target).insertNewSubDoc(((Integer) t).intValue());
		}
	}
}
