/*
 * Adapts one indexed write on a client-data XML bean to a BiConsumer that takes an index and a
 * value, with kind choosing which write is made.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataSetter3 implements BiConsumer {
    public final CTClientDataImpl target;
    public final int kind;

    @Override
    public final void accept(Object u, Object v) {
        // The first argument must be an Integer and the second must match the chosen write's type,
        // or the cast throws ClassCastException; kinds 0 to 3 select a branch and any other kind,
        // such as 4 or -1, calls setRowArray.
        int i = this.kind;
        CTClientDataImpl target = this.target;
        int n = (Integer)u;
        switch (i) {
            case 0: {
                target.insertColored(n, (STTrueFalseBlank.Enum)v);
                return;
            }
            case 1: {
                target.insertScriptLanguage(n, (BigInteger)v);
                return;
            }
            case 2: {
                target.insertSizeWithCells(n, (STTrueFalseBlank.Enum)v);
                return;
            }
            case 3: {
                target.xsetWidthMinArray(n, (XmlInteger)v);
                return;
            }
        }
        target.setRowArray(n, (BigInteger)v);
    }

    /**
     * kind is fixed here, so each instance always makes the same write.
     */
    public ClientDataSetter3(CTClientDataImpl cTClientDataImpl, int n) {
        this.kind = n;
        this.target = cTClientDataImpl;
    }
}
