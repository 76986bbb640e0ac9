/*
 * Immutable error record holding a code, a message and a detail. toString joins them as
 * "errorCode: 5, errorMsg: m, errorDetail: d", and a null field prints as "null".
 */
package unnamed;

public final class ErrorInfo
{
    public final String errorMsg;
    public final int errorCode;
    public final String errorDetail;
    
    public ErrorInfo(final int errorCode, final String errorMsg, final String errorDetail) {
        this.errorMsg = errorMsg;
        this.errorCode = errorCode;
        this.errorDetail = errorDetail;
    }
    
    @Override
    public final String toString() {
        return "errorCode: " + this.errorCode + ", errorMsg: " + this.errorMsg + ", errorDetail: " + this.errorDetail;
    }
}
