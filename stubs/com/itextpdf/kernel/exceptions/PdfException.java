/*
 * Stand-in for iText's com.itextpdf.kernel.exceptions.PdfException (iText may not be used here,
 * AGPL): the unchecked exception of PDF processing, with the object it concerns or its cause.
 */
package com.itextpdf.kernel.exceptions;

public class PdfException extends RuntimeException {
    /** The object the failure concerns, when one was given. */
    public final Object object;

    public PdfException(String message) {
        super(message);
        this.object = null;
    }

    public PdfException(String message, Throwable cause) {
        super(message, cause);
        this.object = null;
    }

    public PdfException(String message, Object object) {
        super(message);
        this.object = object;
    }
}
