/*
 * Package-private generic holder of two empty nested generic interfaces, InputMarker and
 * OutputMarker.
 */
package unnamed;

interface TypeMarkers<T> {

    interface InputMarker<T> {
    }

    interface OutputMarker<T> {
    }
}
