package com.mg.yurao.module.file.doc;

/**
 * One block of a Word document as the preview shows it: a paragraph, a table of contents line, a
 * table or an image, with its text, its translation and the text style read from the file.
 * Serialized with Gson into the history record, so it holds plain fields only.
 */
public class DocElement {

    public enum Type {
        PARAGRAPH,
        TOC,
        TABLE,
        IMAGE
    }

    /** The character style of a paragraph. */
    public static class Style {
        // in sp
        public float fontSize;
        public boolean bold;
        public boolean italic;
        public boolean underline;
        public int textColor;
    }

    public Type type;
    // The text as the document shows it.
    public String text;
    // The text handed to translation.
    public String sourceText;
    public String translatedText;
    public TableModel table;
    public byte[] image;
    // What the adapter draws for a table (TableModel) or an image (byte[]).
    public Object data;
    public Style style;
}
