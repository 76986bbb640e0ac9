/*
 * Memberless annotation; with no retention declared it defaults to class retention, so runtime
 * reflection does not see it.
 */
package unnamed;

public @interface BindingMarker {
}
