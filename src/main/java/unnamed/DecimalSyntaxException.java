/*
 * Declares a checked exception type that carries no fields and adds no constructors.
 */
package unnamed;

public final class DecimalSyntaxException extends Exception {}
