/*
 * Adapts one CTClientDataImpl operation to a BiConsumer. The first argument is unboxed as an
 * Integer index, and the second is cast to the type that the chosen operation takes. kind picks
 * the operation: kinds 0 to 8 are matched explicitly, and every other value falls through to
 * xsetAutoFillArray.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataSetter7 implements BiConsumer
{
    /**
     * Set once at construction; it selects the same switch branch on every accept call.
     */
    public final int kind;
    public final CTClientDataImpl  clientData;

    public ClientDataSetter7(final CTClientDataImpl clientData, final int kind) {
        this.kind = kind;
        this.clientData = clientData;
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        // A null or non-Integer first argument fails here, before any branch runs; a second
        // argument of the wrong type fails at that branch's cast.
        final int index = (Integer)o;
        switch (this.kind) {
            case 0: {
                // Unlike the other branches, this one inserts a new entry at the index instead of
                // replacing the existing one.
                this.clientData.insertLockText(index, (STTrueFalseBlank.Enum)o2);
                break;
            }
            case 1: {
                this.clientData.xsetAnchorArray(index, (XmlString)o2);
                break;
            }
            case 2: {
                this.clientData.setAutoFillArray(index, (STTrueFalseBlank.Enum)o2);
                break;
            }
            case 3: {
                this.clientData.setColoredArray(index, (STTrueFalseBlank.Enum)o2);
                break;
            }
            case 4: {
                this.clientData.setScriptLanguageArray(index, (BigInteger)o2);
                break;
            }
            case 5: {
                this.clientData.setSizeWithCellsArray(index, (STTrueFalseBlank.Enum)o2);
                break;
            }
            case 6: {
                this.clientData.xsetRecalcAlwaysArray(index, (STTrueFalseBlank)o2);
                break;
            }
            case 7: {
                this.clientData.setFmlaMacroArray(index, (String)o2);
                break;
            }
            case 8: {
                this.clientData.xsetColoredArray(index, (STTrueFalseBlank)o2);
                break;
            }
            default: {
                this.clientData.xsetAutoFillArray(index, (STTrueFalseBlank)o2);
                break;
            }
        }
    }
}
