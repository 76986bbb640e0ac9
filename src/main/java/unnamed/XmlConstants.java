/*
 * Holds interned names of XML attribute types and default-value keywords, such as those used in
 * attribute-list declarations, plus the empty, xml and xmlns strings. Because each is interned,
 * any other interned copy of the same text is the same object as the constant.
 */
package unnamed;

public final class XmlConstants {
    /**
     * String literals are already interned, so intern returns the same instance as the literal.
     */
    public static final String EMPTY = "".intern();
    public static final String XML_PREFIX = "xml".intern();
    public static final String XMLNS_PREFIX = "xmlns".intern();
    /**
     * These constants are assigned in the static initializer below, so each is set once, when the
     * class initializes.
     */
    public static final String CDATA_TYPE;
    public static final String ENTITIES_TYPE;
    public static final String ENTITY_TYPE;
    public static final String ENUMERATION_TYPE;
    public static final String FIXED_DEFAULT;
    public static final String IDREFS_TYPE;
    public static final String IDREF_TYPE;
    public static final String ID_TYPE;
    public static final String IMPLIED_DEFAULT;
    public static final String NMTOKENS_TYPE;
    public static final String NMTOKEN_TYPE;
    public static final String NOTATION_TYPE;
    public static final String REQUIRED_DEFAULT;

    static {
        "ANY".intern();
        CDATA_TYPE = "CDATA".intern();
        ID_TYPE = "ID".intern();
        IDREF_TYPE = "IDREF".intern();
        IDREFS_TYPE = "IDREFS".intern();
        ENTITY_TYPE = "ENTITY".intern();
        ENTITIES_TYPE = "ENTITIES".intern();
        NMTOKEN_TYPE = "NMTOKEN".intern();
        NMTOKENS_TYPE = "NMTOKENS".intern();
        NOTATION_TYPE = "NOTATION".intern();
        ENUMERATION_TYPE = "ENUMERATION".intern();
        // The default keywords keep their leading # exactly as they are written in declarations.
        IMPLIED_DEFAULT = "#IMPLIED".intern();
        REQUIRED_DEFAULT = "#REQUIRED".intern();
        FIXED_DEFAULT = "#FIXED".intern();
    }
}
