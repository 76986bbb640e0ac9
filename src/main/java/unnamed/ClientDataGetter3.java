/*
 * Wraps a CTClientDataImpl as a Function from an index to one of its element accessors, and the
 * constructor's mode picks which accessor is called.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataGetter3 implements Function {
    public final int mode;
    public final CTClientDataImpl clientData;

    public ClientDataGetter3(CTClientDataImpl clientData,int mode) {
        this.mode=mode;
        this.clientData = clientData;
    }

    @Override
    public final Object apply(Object index) {
        // The argument must be an Integer: another type fails the cast, and null fails unboxing.
        int i = (Integer) index;
        switch (mode){
            case 0:
                return clientData.insertNewFmlaMacro(i);
            case 1:
                return clientData.insertNewNoThreeD2(i);
            case 2:
                return clientData.getTextHAlignArray(i);
            case 3:
                return clientData.insertNewSizeWithCells(i);
            case 4:
                return clientData.xgetLockTextArray(i);
            case 5:
                return clientData.getDismissArray(i);
            case 6:
            // Mode 6 and any mode outside 0 to 5 fall through to insertNewDefault.
            default:
                return clientData.insertNewDefault(i);
        }
    }

}
