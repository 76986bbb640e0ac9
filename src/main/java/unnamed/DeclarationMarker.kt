/*
 * Declares a documented annotation kept only in source, with an empty target list.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Target()
@MustBeDocumented
annotation class DeclarationMarker
