/*
 * Holds text output settings with two starting states. Both use UTF-8 or the given charset, "\n"
 * line separators, no indent, no pretty printing and no trailing trim. The default constructor
 * sets the line width to 72, the charset constructor sets it to 0, and neither sets prefix.
 */
package unnamed;

public final class TextOptions {

    public int indent;

    public String charset;

    public TemplateEngine listener;

    public boolean prettyPrint;

    public String prefix;

    public boolean trimTrailing;

    public String lineSeparator;

    public int lineWidth;

    public TextOptions() {
        indent = 0;
        charset = "UTF-8";
        listener = null;
        prettyPrint = false;
        trimTrailing = false;
        lineSeparator = "\n";
        lineWidth = 72;
    }

    public TextOptions(String charset) {
        prettyPrint = false;
        trimTrailing = false;
        lineSeparator = "\n";
        this.charset = charset;
        listener = null;
        indent = 0;
        this.lineWidth = 0;
    }

}
