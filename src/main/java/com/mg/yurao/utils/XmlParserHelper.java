package com.mg.yurao.utils;

/**
 * The XML parser set-up the PDF text tools run before parsing; it is the one CustomXmlParserFactory
 * does, so both names make sure of the same factory.
 */
public class XmlParserHelper {

    public static void configureParserFactory() {
        CustomXmlParserFactory.ensureInitialized();
    }
}
