/*
 * Stand-in for iText's com.itextpdf.layout.element.Paragraph (iText may not be used here, AGPL):
 * a block of text that layout.Document sets on the page.
 */
package com.itextpdf.layout.element;

public class Paragraph {
    public final String text;

    public Paragraph(String text) {
        this.text = text;
    }
}
