/*
 * Packs many one-argument XML accessors into a single Function, chosen by kind when the object is
 * built. For most kinds, apply casts target to a matching XmlBeans implementation type and unboxes
 * its argument to an int index. It then either reads the array element at that index (the
 * get...Array calls) or inserts a new child element at that position and returns it (the
 * insertNew... calls). Kind 26 instead passes two Class objects to Structure.a. The result comes
 * back as a plain Object, so callers must cast it to the type their kind produces.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTOvalImpl;
import com.sun.jna.Structure;

import java.io.Serializable;
import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.etsi.uri.x01903.v13.impl.GenericTimeStampTypeImpl;
import org.etsi.uri.x01903.v13.impl.SigPolicyQualifiersListTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBar3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTAdjustHandleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

public final class DispatchFunction5 implements Function {
	
	/**
	 * Its real type must match the cast in apply's branch for kind. The constructor does not check
	 * this, so a mismatch only shows up as a ClassCastException when apply runs.
	 */
	public final Serializable target;
	public final int kind;
	
	public DispatchFunction5(Serializable p0, int kind) {
		super();
		this.kind = kind;
		this.target = p0;
	}
	
	@Override
	public final Object apply(Object p0) {
		// For index kinds, (int) p0 unboxes an Integer: a null argument throws
		// NullPointerException and a non-Integer throws ClassCastException. For example, kind 2
		// with a CTBar3DChartImpl and argument 0 returns that chart's first series, while kind 18
		// with a CTSimpleFieldImpl and 0 inserts a new run as its first run.
		return switch (kind) {
		case 0 -> ((AnnotationDocumentImpl.AnnotationImpl) target).insertNewAppinfo((int) p0); 
		case 1 -> ((CTAdjustHandleListImpl) target).getAhXYArray((int) p0); 
		case 2 -> ((CTBar3DChartImpl) target).getSerArray((int) p0); 
		case 3 -> ((CTBubbleChartImpl) target).getSerArray((int) p0); 
		case 4 -> ((CTCalcChainImpl) target).getCArray((int) p0); 
		case 5 -> ((CTCommentImpl) target).getCustomXmlDelRangeEndArray((int) p0); 
		case 6 -> ((CTCustomXmlRunImpl) target).insertNewPermStart((int) p0); 
		case 7 -> ((CTDirContentRunImpl) target).insertNewCustomXmlDelRangeStart((int) p0); 
		case 8 -> ((CTDuotoneEffectImpl) target).getSysClrArray((int) p0); 
		case 9 -> ((CTFtnEdnImpl) target).getCommentRangeStartArray((int) p0); 
		case 10 -> ((CTOvalImpl) target).insertNewStroke((int) p0); 
		case 11 -> ((CTParaRPrOriginalImpl) target).insertNewDstrike((int) p0); 
		case 12 -> ((CTPlotAreaImpl) target).insertNewPie3DChart((int) p0); 
		case 13 -> ((CTPresetColorImpl) target).getGreenModArray((int) p0); 
		case 14 -> ((CTRPrOriginalImpl) target).insertNewICs((int) p0); 
		case 15 -> ((CTSRgbColorImpl) target).insertNewGreenMod((int) p0); 
		case 16 -> ((CTScRgbColorImpl) target).getRedOffArray((int) p0); 
		case 17 -> ((CTScatterSerImpl) target).getDPtArray((int) p0); 
		case 18 -> ((CTSimpleFieldImpl) target).insertNewR((int) p0); 
		case 19 -> ((CTTblImpl) target).insertNewIns((int) p0); 
		case 20 -> ((CTTrPrBaseImpl) target).getCantSplitArray((int) p0); 
		case 21 -> ((DefinitionsDocumentImpl.DefinitionsImpl) target).insertNewMessage((int) p0); 
		case 22 -> ((GenericTimeStampTypeImpl) target).getXMLTimeStampArray((int) p0); 
		case 23 -> ((GroupImpl) target).getSequenceArray((int) p0); 
		case 24 -> ((RestrictionDocumentImpl.RestrictionImpl) target).insertNewPattern((int) p0); 
		case 25 -> ((SigPolicyQualifiersListTypeImpl) target).getSigPolicyQualifierArray((int) p0); 
		// Kind 26 is the only branch whose argument is not an index: both target and the argument
		// are cast to Class.
		case 26 -> Structure.a((Class) target, (Class) p0);
		// Every kind from 27 up, and every negative kind, falls through to here, so target must
		// then be a UnionImpl.
		default -> ((UnionDocumentImpl.UnionImpl) target).insertNewSimpleType((int) p0); 
		};
	}
}
