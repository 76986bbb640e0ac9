/*
 * A marker annotation kept only in source, tagged with two other marker annotations.
 */
package unnamed

@DocumentedMarker
@Retention(AnnotationRetention.SOURCE)
@Target()
@MetaMarker
annotation class ExperimentalMarker
