/*
 * Stand-in for iText's com.itextpdf.io.exceptions.IOException (iText may not be used here, AGPL): the
 * unchecked I/O error of iText's io layer.
 */
package com.itextpdf.io.exceptions;

public class IOException extends RuntimeException {
    public IOException(String message, Throwable cause) {
        super(message, cause);
    }
}
