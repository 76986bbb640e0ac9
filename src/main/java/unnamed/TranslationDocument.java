/*
 * Plain mutable holder with public fields for a document's page metrics, rotation, text metadata,
 * page and annotation vectors, and dictionary and array objects. It has no methods, so every field
 * keeps its default of 0 or null until a caller assigns it.
 */
package unnamed;

import java.util.Vector;

public final class TranslationDocument {
    public int lineCount;
    public int fontSize;
    public int pageCount;
    public short rotation;
    public int pageWidth;
    public int pageHeight;
    public String title;
    public Vector pages;
    public Vector annotations;
    public String author;
    public String creator;
    public String subject;
    public String keywords;
    public DictionaryObject catalog;
    public DictionaryObject infoDict;
    public DictionaryObject pagesTree;
    public DictionaryObject resources;
    public DictionaryObject contents;
    public DictionaryObject colors;
    public ElementArray xrefTable;
    public ElementArray trailer;
    public DictionaryObject fonts;
    public DictionaryObject patterns;
    public DictionaryObject shadings;
    public DictionaryObject widgets;
}
