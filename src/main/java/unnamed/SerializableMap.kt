/*
 * Externalizable carrier for a map. The stream holds a zero flag byte, the entry count, then keys
 * and values in turn. readResolve hands back the map itself, so readers never see the wrapper.
 */
package unnamed

import java.io.Externalizable
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput

class SerializableMap : Externalizable {
    var map: Map<*, *>? = null

    /**
     * Externalization needs a public no-arg constructor. It starts with an empty map, which
     * readExternal replaces.
     */
    constructor() {
        map = emptyMap<Any, Any>()
    }

    constructor(ignored: Int)

    private fun readResolve(): Any? {
		return map
	}

    override fun readExternal(oi: ObjectInput) {
        val flags = oi.readByte().toInt()
        if (flags != 0) {
            throw InvalidObjectException("Unsupported flags value: $flags")
        }
        val size = oi.readInt()
		if (size < 0) {
			throw InvalidObjectException("Illegal size value: $size.")
        }
        // If the stream repeats a key, the last value read for it wins.
        map = buildMap<Any?, Any?>(size) {
        repeat(size) {
            val key = oi.readObject()
            val value = oi.readObject()
            put(key, value)
        }
        }
	}

    override fun writeExternal(output: ObjectOutput) {
		val flags = 0
		output.writeByte(flags)
		output.writeInt(map!!.size)
		map!!.forEach { (key: Any?, value: Any?) ->
			output.writeObject(key)
			output.writeObject(value)
		}
	}

	private companion object {
		private const val serialVersionUID: Long = 0L
	}
}
