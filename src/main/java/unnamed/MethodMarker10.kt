/*
 * Marker annotation for functions and constructors, retained in compiled binaries.
 */
package unnamed

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
@LifecycleMarker
@TerminalMarker
annotation class MethodMarker10
