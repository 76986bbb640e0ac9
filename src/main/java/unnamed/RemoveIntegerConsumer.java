/*
 * Adapts one of many XMLBeans element removals to a Consumer of the removal argument, with kind
 * choosing both the cast applied to target and the method called. Most kinds remove the entry at
 * the given Integer position from a named child array of the target. Kind 27 instead passes target
 * and argument to DomImpl.s, and kind 28 attaches the argument as a suppressed exception of
 * target. Target and kind are fixed at construction, so an instance performs the same action on
 * every call.
 */
package unnamed;

import com.microsoft.schemas.office.drawing.x2008.diagram.impl.CTGroupShapeImpl;
import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;
import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.soap.Node;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.etsi.uri.x01903.v13.impl.CertIDListTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDrawingImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class RemoveIntegerConsumer implements Consumer {
	/**
	 * Its runtime type must match the cast used for kind; a mismatch throws ClassCastException
	 * when accept runs.
	 */
	public final Object target;
	public final int kind;

	public RemoveIntegerConsumer(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final void accept(Object obj) {
		int i = this.kind;
		Object target = this.target;
		// Cases are grouped by target class, not by operation. Kinds 14 and 20 both remove a skew,
		// one from a round rect and one from a shape type, so the kind value decides which cast
		// applies, not the method name. Picking a kind therefore means knowing the target's class
		// as well as the child to drop.
		switch (i) {
			case 0:
				((CTBodyImpl) target).removeOMath(((Integer) obj));
				return;
			case 1:
				((CTClientDataImpl) target).removeListItem(((Integer) obj));
				return;
			case 2:
				((CTCommentImpl) target).removeMoveFromRangeStart(((Integer) obj));
				return;
			case 3:
				((CTDrawingImpl) target).removeAnchor(((Integer) obj));
				return;
			case 4:
				((CTEffectContainerImpl) target).removeAlphaRepl(((Integer) obj));
				return;
			case 5:
				((CTFtnEdnImpl) target).removeCustomXmlMoveFromRangeEnd(((Integer) obj));
				return;
			case 6:
				((CTGroupImpl) target).removeClippath(((Integer) obj));
				return;
			case 7:
				((CTGroupShapeImpl) target).removeGrpSp(((Integer) obj));
				return;
			case 8:
				((CTHdrFtrImpl) target).removePermEnd(((Integer) obj));
				return;
			case 9:
				((CTLineImpl) target).removeStroke(((Integer) obj));
				return;
			case 10:
				((CTOMathArgImpl) target).removeSdt(((Integer) obj));
				return;
			case 11:
				((CTPImpl) target).removeCustomXmlMoveToRangeEnd(((Integer) obj));
				return;
			case 12:
				((CTPresetColorImpl) target).removeBlueMod(((Integer) obj));
				return;
			case 13:
				((CTRImpl) target).removeCommentReference(((Integer) obj));
				return;
			case 14:
				((CTRoundRectImpl) target).removeSkew(((Integer) obj));
				return;
			case 15:
				((CTRowImpl) target).removeCustomXmlMoveFromRangeStart(((Integer) obj));
				return;
			case 16:
				((CTScRgbColorImpl) target).removeBlueOff(((Integer) obj));
				return;
			case 17:
				((CTSchemeColorImpl) target).removeSatMod(((Integer) obj));
				return;
			case 18:
				((CTSdtContentBlockImpl) target).removeCommentRangeEnd(((Integer) obj));
				return;
			case 19:
				((CTSdtContentRunImpl) target).removeSubDoc(((Integer) obj));
				return;
			case 20:
				((CTShapetypeImpl) target).removeSkew(((Integer) obj));
				return;
			case 21:
				((CTTcImpl) target).removeTbl(((Integer) obj));
				return;
			case 22:
				((CTTimeNodeListImpl) target).removeAnimClr(((Integer) obj));
				return;
			case 23:
				((CTTrPrBaseImpl) target).removeGridBefore(((Integer) obj));
				return;
			case 24:
				((CTTxbxContentImpl) target).removeMoveTo(((Integer) obj));
				return;
			case 25:
				((CTVectorImpl) target).removeClsid(((Integer) obj));
				return;
			case 26:
				((CertIDListTypeImpl) target).removeCert(((Integer) obj));
				return;
			// Unlike the removal cases, kind 27 treats target as an XMLBeans soap Node and the
			// argument as a DomImpl.Dom, passing both to DomImpl.s; the argument here is not a
			// position.
			case 27:
				DomImpl.s((Node) target, (DomImpl.Dom) obj);
				return;
			// Kind 28 expects both target and argument to be Exceptions; the argument is recorded
			// on target through addSuppressed, so it is kept alongside the primary error.
			case 28:
				((Exception) target).addSuppressed((Exception) obj);
				return;
			// Any kind outside 0 to 28, including negative values, reaches this branch.
			default:
				((GroupImpl) target).removeAny(((Integer) obj));
		}
	}
}
