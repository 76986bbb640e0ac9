package unnamed;

/**
 * One block of a parsed Word document (DocumentConverter): a table-of-contents entry, a heading,
 * a paragraph or a table. Stored as JSON in the document cache, so the fields are plain.
 */
public final class DocumentItem {

    public enum ItemType {
        TOC, HEADING, PARAGRAPH, TABLE
    }

    public ItemType type;
    /** The text of a TOC entry, heading or paragraph. */
    public String text;
    public TextStyle style;
    /** Position of a TOC entry or heading (they share it so a TOC tap finds the heading); -1 otherwise. */
    public int index = -1;
    /** The cells of a TABLE item. */
    public TableData data;
}
