/*
 * Stand-in for iText's com.itextpdf.kernel.pdf.PdfDocument (iText may not be used here, AGPL).
 * Built on a PdfReader it opens the file with Apache PDFBox; built on a PdfWriter it starts an
 * empty PDFBox document that layout.Document fills and close() saves into the writer.
 */
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;

public class PdfDocument implements Closeable {
    public final PDDocument document;
    public final PdfWriter writer;

    /** Like iText, a file that can't be read fails here, unchecked. */
    public PdfDocument(PdfReader reader) {
        try {
            this.document = Loader.loadPDF(reader.source);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        this.writer = null;
        reader.document = this.document;
    }

    public PdfDocument(PdfWriter writer) {
        this.document = new PDDocument();
        this.writer = writer;
    }

    public int getNumberOfPages() {
        return document.getNumberOfPages();
    }

    /** pageNum is 1-based; a number out of range throws IndexOutOfBoundsException. */
    public PdfPage getPage(int pageNum) {
        if (pageNum < 1 || pageNum > document.getNumberOfPages()) {
            throw new IndexOutOfBoundsException("page " + pageNum + " of " + document.getNumberOfPages());
        }
        return new PdfPage(this, pageNum);
    }

    /** The page whose page dictionary this is; null when it is no page of this document. */
    public PdfPage getPage(PdfDictionary pageDictionary) {
        int index = document.getPages().indexOf(new PDPage(pageDictionary.cos));
        return index < 0 ? null : new PdfPage(this, index + 1);
    }

    /** A written document is saved into its writer first; the writer's file is closed either way. */
    @Override
    public void close() {
        try {
            if (writer != null) {
                try {
                    document.save(writer.out);
                } finally {
                    writer.out.close();
                }
            }
            document.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
