/*
 * Stand-in for iText's com.itextpdf.io.exceptions.FontCompressionException (iText may not be used
 * here, AGPL): the error a font (de)compression step throws.
 */
package com.itextpdf.io.exceptions;

public class FontCompressionException extends RuntimeException {
    public FontCompressionException(String message) {
        super(message);
    }
}
