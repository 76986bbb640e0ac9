/*
 * A Consumer bound to one CTClientDataImpl. It casts each value it receives to Integer and calls
 * removeDisabled for operation 0, removeLockText for 1, removeDismiss for 2, and removeVScroll for
 * any other code.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

public final class ClientDataRemover4 implements Consumer {
	@Override
	public final void accept(Object p1) {
        switch(operation) {
            case  0:
                // A value that is not an Integer throws ClassCastException here, and the same
                // applies in every case.
                clientData.removeDisabled(((Integer) p1));
                break;
            case  1:
                clientData.removeLockText(((Integer) p1));
                break;
            case  2:
                clientData.removeDismiss(((Integer) p1));
                break;
            default:
                clientData.removeVScroll(((Integer) p1));
                break;
        }
    }

    public final int operation;
    public final CTClientDataImpl clientData;
    public ClientDataRemover4(
            final CTClientDataImpl clientData , int operation) {
        this.operation = operation;
        this.clientData = clientData;
    }
}
