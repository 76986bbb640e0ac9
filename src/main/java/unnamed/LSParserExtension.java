package unnamed;

import org.w3c.dom.ls.LSParser;

/**
 * Adds no members to LSParser.
 */
public interface LSParserExtension extends LSParser {
}
