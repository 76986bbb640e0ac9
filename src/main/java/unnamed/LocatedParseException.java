package unnamed;

/**
 * Class for holding the location info of a parse exception.
 *
 * @see ChainedException
 */
public final class LocatedParseException extends ChainedException {
    /**
     * Serialization version of this class
     */
    static final long serialVersionUID = 1732959359448549967L;

    /**
     * Public identifier
     */
    public String publicId;

    /**
     * System identifier
     */
    public String systemId;

    /**
     * Expanded system Identifier
     */
    public String expandedSystemId;

    /**
     * Base system identifier.
     */
    public String baseSystemId;

    /**
     * Line number where exception occurred
     */
    public int lineNumber;

    /**
     * Column number where exception occurred
     */
    public int columnNumber;

    /**
     * Character offset in the document where exception occurred
     */
    public int characterOffset;

    /**
     * Creates a new <code>LocatedParseException</code> object.
     *
     * @param s a description of the exception
     */
    public LocatedParseException(String s) {
        super(s);
    }

    /**
     * Creates a new <code>LocatedParseException</code> object.
     *
     * @param locator the Locator object
     * @param msg a description
     * @param originalCause the Exception that caused this exception
     */
    public LocatedParseException(Locator3 locator, String msg, Exception originalCause) {

        super(msg, originalCause);
        // -1 marks an unknown location and stays when locator is null. The message-only
        // constructor leaves these fields at 0 and the ids null.
        lineNumber = -1;
        columnNumber = -1;
        characterOffset = -1;

        if (locator != null) {
            publicId = locator.getPublicId();
            systemId = locator.getLiteralSystemId();
            expandedSystemId = locator.getExpandedSystemId();
            baseSystemId = locator.getBaseSystemId();
            lineNumber = locator.getLineNumber();
            columnNumber = locator.getColumnNumber();
            characterOffset = locator.getCharacterOffset();
        }
    }

    /**
     * String representation
     */
    @Override
    public final String toString() {
        // Builds publicId:systemId:expandedSystemId:baseSystemId:line:column:offset:message. Null
        // ids print as empty, so all eight colons always appear. Example: "p:s:e:b:3:7:42:bad
        // tag".
        StringBuffer str = new StringBuffer();

        if (publicId != null)
            str.append(publicId);
        str.append(':');
        if (systemId != null)
            str.append(systemId);
        str.append(':');
        if (expandedSystemId != null)
            str.append(expandedSystemId);
        str.append(':');
        if (baseSystemId != null)
            str.append(baseSystemId);
        str.append(':');
        str.append(lineNumber);
        str.append(':');
        str.append(columnNumber);
        str.append(':');
        str.append(characterOffset);
        str.append(':');
        String msg = getMessage();
        // Without its own message, the cause's message is used. If both are null, the string ends
        // with a colon.
        if (msg == null) {
            Throwable t = originalCause();
            if (t != null) {
                msg = t.getMessage();
            }
        }
        if (msg != null)
            str.append(msg);

        return str.toString();
    }

}
