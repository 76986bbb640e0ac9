/*
 * Open base exception with message, message-and-cause and cause-only constructors, plus a fixed
 * serialVersionUID for Java serialization.
 */
package unnamed

open class SdkException : Exception {
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)

    companion object {
        const val serialVersionUID: Long = 1221900559703281428L
    }
}
