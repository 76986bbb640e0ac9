/*
 * Ties an AsyncTimeout to a socket. When the timeout fires, the socket is closed so blocked I/O on
 * it stops. Timeouts surface as a SocketTimeoutException that keeps any original cause.
 */
package unnamed

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

class SocketAsyncTimeout(
    @JvmField val socket: Socket,
) : AsyncTimeout() {
    override fun newTimeoutException(cause: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")
        if (cause != null) {
            ioe.initCause(cause)
        }
        return ioe
    }

    override fun timedOut() {
        val socket = socket
        try {
            socket.close()
        } catch (e: Exception) {
            IoLogging.logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            if (IoLogging.isIgnorableAssertionError(e)) {
                IoLogging.logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
            } else {
                throw e
            }
        }
    }
}
