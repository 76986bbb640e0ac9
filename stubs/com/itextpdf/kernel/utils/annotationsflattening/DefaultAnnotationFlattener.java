/*
 * Stand-in for iText's com.itextpdf.kernel.utils.annotationsflattening.DefaultAnnotationFlattener
 * (iText may not be used here, AGPL): it flattens one annotation with Apache PDFBox, drawing the
 * annotation's normal appearance into the page content where the annotation sits (the placement
 * rule of the PDF specification: the appearance box, through its matrix, fitted to the annotation
 * rectangle) and then taking the annotation off the page.
 */
package com.itextpdf.kernel.utils.annotationsflattening;

import com.itextpdf.kernel.pdf.PdfPage;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream;
import org.apache.pdfbox.util.Matrix;

import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public class DefaultAnnotationFlattener {

    /**
     * Flattens annotation on page. A hidden annotation is only removed; one without a normal
     * appearance (or with an empty rectangle) is left as it is and false is returned.
     */
    public boolean flatten(PDAnnotation annotation, PdfPage page) {
        PDPage pdPage = page.document.document.getPage(page.number - 1);
        try {
            if (!annotation.isHidden()) {
                PDAppearanceStream appearance = annotation.getNormalAppearanceStream();
                PDRectangle rect = annotation.getRectangle();
                PDRectangle box = appearance == null ? null : appearance.getBBox();
                if (box == null || rect == null || rect.getWidth() == 0 || rect.getHeight() == 0) {
                    return false;
                }
                Rectangle2D shown = box.transform(appearance.getMatrix()).getBounds2D();
                if (shown.getWidth() == 0 || shown.getHeight() == 0) {
                    return false;
                }
                float sx = (float) (rect.getWidth() / shown.getWidth());
                float sy = (float) (rect.getHeight() / shown.getHeight());
                Matrix place = new Matrix(sx, 0, 0, sy,
                        (float) (rect.getLowerLeftX() - shown.getX() * sx),
                        (float) (rect.getLowerLeftY() - shown.getY() * sy));
                try (PDPageContentStream content = new PDPageContentStream(page.document.document, pdPage,
                        PDPageContentStream.AppendMode.APPEND, true, true)) {
                    content.saveGraphicsState();
                    content.transform(place);
                    content.drawForm(appearance);
                    content.restoreGraphicsState();
                }
            }
            List<PDAnnotation> kept = new ArrayList<>(pdPage.getAnnotations());
            kept.removeIf(a -> a.getCOSObject() == annotation.getCOSObject());
            pdPage.setAnnotations(kept);
            return true;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
