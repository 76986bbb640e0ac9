package unnamed;

/**
 * Character formatting of a document paragraph, taken from its runs and written back when the
 * translated document is saved as .docx.
 */
public final class TextStyle {
    public String fontFamily = "宋体";
    /** In points. */
    public int fontSize = 12;
    public boolean bold;
    public boolean italic;
    public boolean underline;
    /** ARGB. */
    public int color = 0xFF333333;

    /** The default look: 12 pt 宋体 in dark grey. */
    public TextStyle() {
    }

    public TextStyle(String fontFamily, int fontSize, boolean bold, boolean italic, boolean underline, int color) {
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.color = color;
    }
}
