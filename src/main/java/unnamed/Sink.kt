/*
 * Contract for a byte destination: write sends byteCount bytes taken from a Buffer2, and flush,
 * close and a timeout accessor complete it.
 */
package unnamed

import java.io.Closeable
import java.io.Flushable
import java.io.IOException

interface Sink : Closeable, Flushable {
    @Throws(IOException::class)
    override fun close()

    @Throws(IOException::class)
    fun write(source: Buffer2, byteCount: Long)

    @Throws(IOException::class)
    override fun flush()

    fun timeout(): Timeout
}
