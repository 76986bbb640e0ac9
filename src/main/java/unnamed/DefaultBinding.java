/*
 * A final subclass of FloatingPointParser that adds no members of its own.
 */
package unnamed;

public final class DefaultBinding extends FloatingPointParser {
}
