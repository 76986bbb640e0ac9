/*
 * Stand-in for iText's com.itextpdf.kernel.pdf.PdfWriter (iText may not be used here, AGPL): it
 * opens the target file, and PdfDocument saves the PDFBox document into it on close.
 */
package com.itextpdf.kernel.pdf;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PdfWriter implements Closeable {
    final OutputStream out;

    public PdfWriter(File file) throws FileNotFoundException {
        this.out = new FileOutputStream(file);
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
