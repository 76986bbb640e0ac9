/*
 * Exception for XML parse errors that passes a parser context, a message and an extra object to
 * BaseException.
 */
package unnamed;

public final class XmlParseException extends BaseException {
    private static final long serialVersionUID = 1;

    public XmlParseException(ParserContext parserContext, String str, Object obj) {
        super(parserContext, str, obj);
    }
}
