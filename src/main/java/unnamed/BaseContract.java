package unnamed;

/**
 * Common supertype with no members of its own; the interfaces and classes that extend it add
 * what they need.
 */
public interface BaseContract {
}
