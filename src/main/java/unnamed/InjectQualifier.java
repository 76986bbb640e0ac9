/*
 * Qualifier annotation with no members; it separates injected values of the same type.
 */
package unnamed;

import javax.inject.Qualifier;

@Qualifier
public @interface InjectQualifier {
}
