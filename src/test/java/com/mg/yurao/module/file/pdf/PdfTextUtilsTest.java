package com.mg.yurao.module.file.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfReader;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.canvas.parser.PdfTextExtractor;
import com.itextpdf.kernel.pdf.canvas.parser.listener.SimpleTextExtractionStrategy;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.Paragraph;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Local document translation: PDF text goes in and translated text comes out as a PDF through
 * the iText names PdfTextUtils uses, which the stand-ins in stubs/ hand on to Apache PDFBox. The
 * calls below are the ones PdfTextUtils makes (reader, document, page text with the simple
 * strategy and with the default one; writer, document, paragraph, close). PdfTextUtils itself
 * can't be called yet: it still misses com.mg.base.AppLog, AppContextProvider and
 * com.mg.yurao.utils.XmlParserHelper.
 */
public class PdfTextUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A PDF made with PDFBox: one line of Helvetica text on each page. */
    private File makePdf(String... pageTexts) throws Exception {
        File file = folder.newFile("made-with-pdfbox.pdf");
        try (PDDocument document = new PDDocument()) {
            for (String text : pageTexts) {
                PDPage page = new PDPage();
                document.addPage(page);
                try (PDPageContentStream stream = new PDPageContentStream(document, page)) {
                    stream.beginText();
                    stream.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 14);
                    stream.newLineAtOffset(72, 700);
                    stream.showText(text);
                    stream.endText();
                }
            }
            document.save(file);
        }
        return file;
    }

    @Test
    public void pageTextOfAPdfMadeWithPdfBoxReadsBack() throws Exception {
        File file = makePdf("Hello from page one.", "Second page text here.");
        PdfDocument pdfDoc;
        // PdfTextUtils closes its stream before it reads the pages, so the reader must keep the file.
        try (InputStream in = new FileInputStream(file)) {
            pdfDoc = new PdfDocument(new PdfReader(in));
        }
        try {
            assertEquals(2, pdfDoc.getNumberOfPages());
            String first = PdfTextExtractor.getTextFromPage(pdfDoc.getPage(1), new SimpleTextExtractionStrategy());
            String second = PdfTextExtractor.getTextFromPage(pdfDoc.getPage(2));
            assertEquals("Hello from page one.", first.trim());
            assertEquals("Second page text here.", second.trim());
        } finally {
            pdfDoc.close();
        }
    }

    @Test
    public void unencryptedFileHasNoUserPasswordAndPagesOutOfRangeThrow() throws Exception {
        File file = makePdf("Only page.");
        PdfReader reader = new PdfReader(new FileInputStream(file));
        PdfDocument pdfDoc = new PdfDocument(reader);
        try {
            assertNull(reader.computeUserPassword());
            try {
                pdfDoc.getPage(2);
                fail("page 2 of 1");
            } catch (IndexOutOfBoundsException expected) {
                // PdfTextUtils' per-page catch turns this into an empty page
            }
        } finally {
            pdfDoc.close();
        }
    }

    @Test
    public void fileThatIsNoPdfFailsWhenTheDocumentIsBuilt() throws Exception {
        PdfReader reader = new PdfReader(new ByteArrayInputStream("not a pdf".getBytes(StandardCharsets.US_ASCII)));
        try {
            new PdfDocument(reader);
            fail("no PDF");
        } catch (RuntimeException expected) {
            // PdfTextUtils catches Throwable here and tries its next way of opening
        }
    }

    @Test
    public void paragraphWrittenThroughTheDocumentReadsBackWithPdfBox() throws Exception {
        File out = new File(folder.getRoot(), "translated.pdf");
        StringBuilder text = new StringBuilder("Translated first line.\nSecond line of the translation.");
        // enough words to need more than one line and more than one page
        for (int i = 0; i < 400; i++) {
            text.append(i % 12 == 0 ? "\n" : " ").append("word").append(i);
        }
        PdfDocument pdfDoc = new PdfDocument(new PdfWriter(out.getAbsoluteFile()));
        Document document = new Document(pdfDoc);
        document.add(new Paragraph(text.toString()));
        document.close();

        try (PDDocument written = Loader.loadPDF(out)) {
            assertTrue(written.getNumberOfPages() > 1);
            String read = new PDFTextStripper().getText(written);
            assertTrue(read, read.startsWith("Translated first line.\nSecond line of the translation."));
            assertTrue(read.contains("word0"));
            assertTrue(read.contains("word399"));
        }
    }
}
