/*
 * Stand-in for iText's com.itextpdf.kernel.pdf.PdfReader. iText (com.itextpdf:kernel) is served
 * here but may not be used (AGPL), so this reader hands the work on to Apache PDFBox: it takes in
 * the whole PDF at once, and PdfDocument opens it with PDFBox's Loader.
 */
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.IOException;
import java.io.InputStream;

public class PdfReader {
    /** The whole file: callers close their stream as soon as the document is built. */
    final RandomAccessReadBuffer source;
    /** Set by PdfDocument once PDFBox has opened the file. */
    PDDocument document;

    public PdfReader(InputStream inputStream) throws IOException {
        this.source = new RandomAccessReadBuffer(inputStream);
    }

    /**
     * Null for a file that is not encrypted (or not opened yet). PDFBox opens an encrypted file
     * with the empty user password, so an encrypted file that opened has an empty one.
     */
    public byte[] computeUserPassword() {
        if (document == null || !document.isEncrypted()) {
            return null;
        }
        return new byte[0];
    }
}
