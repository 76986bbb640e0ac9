/*
 * Stand-in for iText's com.itextpdf.kernel.xmp.XMPException (iText may not be used here, AGPL): an XMP
 * metadata error with its error code.
 */
package com.itextpdf.kernel.xmp;

public class XMPException extends Exception {
    public final int errorCode;

    public XMPException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
