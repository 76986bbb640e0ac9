/*
 * Combines a monotonic clock source, empty payment-listener callbacks, argument and index checks,
 * float builders, and password-based AES helpers. Encryption flows from encryptToHex through
 * createKeySpec, which makes a random 16-byte salt, and then encryptAes, which returns the salt
 * followed by the ciphertext; encryptToHex hex-encodes that output. Decryption runs the reverse
 * path: decryptFromHex parses the hex, and decryptAes takes the salt back from the first 16 bytes.
 * Both directions take their IV from getIv, so they must agree on it.
 */
package unnamed

import android.os.SystemClock
import android.util.Base64

import androidx.annotation.Keep

import com.google.android.material.shape.ShapePath

import com.mg.yurao.web.webjs.PayJavaScriptListen

import java.lang.reflect.Method
import java.nio.ByteBuffer

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

@Keep
open class SecureUtils : TimeSupplier, PayJavaScriptListen {

    /**
     * Uses the time since boot, sleep included, so the value only moves forward and is unaffected
     * by wall-clock changes.
     */
    override fun getValue(): Long {
        return SystemClock.elapsedRealtime()
    }

    override fun newuserinfo(userinfostr: String?) {}

    override fun finish() {}

    fun renderCurve(greenCurve: ShapePath?, value: Float, value2: Float) {
        throw NullPointerException()
    }

    companion object {

        @JvmField
        var instance: SecureUtils? = null

        @JvmStatic
        fun <T> boxValue(t: T): kotlin.jvm.internal.Ref.ObjectRef<T> {
            // Wrapping the value in a mutable holder lets a lambda reassign the shared element.
            val objectRef = kotlin.jvm.internal.Ref.ObjectRef<T>()
            objectRef.element = t
            return objectRef
        }

        @JvmStatic
        fun decodeFloat(sign: Boolean, mantissa: Long, pow10: Int, fastPath: Boolean, fastPow10: Int): Float {
            // Zero keeps its sign, so a negative zero mantissa returns -0.0f.
            if (mantissa == 0L) return if (sign) -0.0f else 0.0f
            // The fast path converts both mantissa and mantissa + 1. It accepts the result only
            // when both round to the same float, so any truncated digits of the mantissa cannot
            // change it.
            if (fastPath) {
                if (-45 <= fastPow10 && fastPow10 <= 38) {
                    val posResult = makeFloat(fastPow10, mantissa, sign)
                    val negResult = makeFloat(fastPow10, mantissa + 1, sign)
                    if (negResult == posResult) {
                        return posResult
                    }
                }
                return Float.NaN
            }
            return if (-45 <= pow10 && pow10 <= 38) {
                makeFloat(pow10, mantissa, sign)
            } else Float.NaN
        }

        /**
         * 由十进制指数和尾数构造 float，无法确定结果时返回 NaN
         */
        @JvmStatic
        fun makeFloat(pow10: Int, mantissa: Long, sign: Boolean): Float {
            // Exact path. A mantissa of at most 2^24 - 1 and a power of ten up to 10^10 are both
            // exact floats, so one correctly rounded multiply or divide gives the answer. For
            // example, mantissa 125 with pow10 -2 gives 125f / 100f = 1.25f.
            if (-10 <= pow10 && pow10 <= 10 && java.lang.Long.compareUnsigned(mantissa, 16777215L) <= 0) {
                var result = mantissa.toFloat()
                if (pow10 < 0) result /= POW10_TABLE[-pow10] else result *= POW10_TABLE[pow10]
                return if (sign) -result else result
            }
            // The table index is pow10 + 325, so pow10 must be at least -325.
            val pow5 = AnalyticsHelper.POWER_TABLE[pow10 + 325]
            // 217706 / 2^16 is about log2(10), so q approximates the binary exponent of 10^pow10
            // plus the float bias.
            val q = ((pow10 * 217706L) shr 16) + 191L
            val leadingZeroBits = java.lang.Long.numberOfLeadingZeros(mantissa)
            // Shifting the mantissa left until its top bit is set keeps full precision in the high
            // 64 bits of the product.
            val x: Long = TenPowers.multiplyHigh(mantissa shl leadingZeroBits, pow5)
            val upperBit = x ushr 63
            // Keeps 25 or 26 leading bits, depending on whether the product's top bit is set;
            // upperBit also feeds the exponent adjustment.
            val mantU: Long = x ushr (38L + upperBit).toInt()
            var power = leadingZeroBits + (upperBit xor 1L).toInt()
            val lowBits = x and 0x3fffffffffL
            // When the 38 discarded bits are all ones, the true value may lie just across a
            // rounding boundary, so the code gives up with NaN.
            if (lowBits != 274877906943L) {
                // Zero discarded bits with mantU's low two bits equal to 01 is an exact halfway
                // case, so it also returns NaN instead of guessing the tie.
                if (lowBits != 0L || (3L and mantU) != 1L) {
                    var mantRound = (mantU + 1L) ushr 1
                    // Rounding up to 2^24 overflows into a new bit, so the exponent moves up one
                    // and the mantissa becomes 2^23.
                    if (mantRound >= 16777216L) {
                        power--
                        mantRound = 8388608L
                    }
                    // Clears the implicit leading bit, which IEEE 754 does not store.
                    mantRound = mantRound and 0x800000L.inv()
                    val retPow = q - power
                    // Only normal exponents 1..254 are encoded; subnormal, infinite or
                    // out-of-range results return NaN.
                    if (retPow >= 1L && retPow <= 254L) {
                        return java.lang.Float.intBitsToFloat(
                            (mantRound or (retPow shl 23) or (if (sign) 2147483648L else 0L)).toInt()
                        )
                    }
                }
            }
            return Float.NaN
        }

        /**
         * 由二进制指数和无符号尾数构造 float
         */
        @JvmStatic
        fun makeFloatFromLong(sign: Boolean, mantissa: Long, pow5: Int, fastPow10: Boolean, fastPow5: Int): Float {
            var pow5 = pow5
            if (fastPow10) pow5 = fastPow5
            // -126..127 is the unbiased exponent range of normal floats, so the bits (pow5 + 127)
            // << 23 form exactly 2^pow5. For example, pow5 = 3 gives 8.0f.
            if (-126 <= pow5 && pow5 <= 127) {
                // Adding 2^64 to a negative Long reads its bits as unsigned, so -1 becomes about
                // 1.8e19.
                val floatValue = mantissa + (if (mantissa < 0) TWO_TO_THE_64 else 0f)
                val retFloat = floatValue * java.lang.Float.intBitsToFloat((pow5 + 127) shl 23)
                return if (sign) -retFloat else retFloat
            }
            return Float.NaN
        }

        @JvmField
        val POW10_TABLE = floatArrayOf(1.0f, 10.0f, 100.0f, 1000.0f, 10000.0f, 100000.0f, 1000000.0f, 1e7f, 1e8f, 1e9f, 1e10f)

        private const val TWO_TO_THE_64 = 18446744073709551616.0f

        @JvmStatic
        fun requireTrue(b: Boolean) {
            if (!b) MultiFactory2.throwIllegalArgument()
        }

        @JvmStatic
        fun checkArgument(b: Boolean, errorMessage: String) {
            if (!b) RecordFactory8.throwIllegalArgumentMessage(errorMessage)
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid indices are 0 until size. For example, index -1 reports "index (-1) must not
            // be negative", and index 5 with size 5 reports that it must be less than size.
            if (!(index >= 0) || !(index < size)) {
                val desc: String
                desc = if (index < 0) {
                    LogUtils.formatTemplate("%s (%s) must not be negative", "index", index)
                } else if (size < 0) {
                    RecordFactory8.throwIllegalArgumentMessage(ResultHandlerFactory.appendInt(
                        size,
                        "negative size: "
                    ))
                    return
                } else {
                    LogUtils.formatTemplate("%s (%s) must be less than size (%s)", "index", index, size)
                }
                throw IndexOutOfBoundsException(desc)
            }
        }

        @JvmStatic
        fun requireNonNull(obj: Any?, message: String) {
            if (obj == null) SwitchableFactory.throwNullPointer(message)
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // A position index may equal size, unlike an element index.
            if (!(index in 0..size)) {
                TypedFactory2.throwIndexOutOfBounds(badIndexMessage(index, size, "index"))
            }
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // A range is valid when 0 <= start <= end <= size. For start 5 and end 3 with size 10,
            // both lie within size, so the message names end being less than start.
            if (!(start in 0..end) || !(end in start..size)) {
                throw IndexOutOfBoundsException(
                    if (!(start in 0..size)) badIndexMessage(start, size, "start index")
                    else if (!(end in 0..size)) badIndexMessage(end, size, "end index")
                    else LogUtils.formatTemplate("end index (%s) must not be less than start index (%s)", end, start)
                )
            }
        }

        @JvmStatic
        fun badIndexMessage(index: Int, size: Int, desc: String): String? {
            if (index < 0) {
                return LogUtils.formatTemplate("%s (%s) must not be negative", desc, index)
            } else if (size < 0) {
                RecordFactory8.throwIllegalArgumentMessage(ResultHandlerFactory.appendInt(
                    size,
                    "negative size: "
                ))
                // This null is reached only if the preceding call returns.
                return null
            } else {
                return LogUtils.formatTemplate("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        @JvmStatic
        fun ensure(z: Boolean) {
            if (!z) Unreachable.fail()
        }

        @JvmStatic
        fun checkFlag(z: Boolean, str: String) {
            if (!z) {
                ActionUtil.fail(str)
            }
        }

        @JvmStatic
        fun <T> castSegment(obj: Any?): Segment<T>? {
            // The sentinel marks the absence of a segment; every other value, null included, is
            // cast.
            if (obj !== Sentinels.NO_SEGMENT) {
                return obj as Segment<T>?
            }
            ActionUtil.fail("Does not contain segment")
            return null
        }

        @JvmStatic
        fun isSentinel(`object`: Any?): Boolean {
            return `object` === Sentinels.NO_SEGMENT
        }

        @JvmStatic
        fun buildKeyString(): String {
            var s = ""
            // Builds the key from every fourth character of the literal, starting at index 0.
            for (i in "idnjfhncnsfuobcnt847y929o449u474w7j3h22aoddc98euk#%&&)*&^%#".indices step 4) {
                s += "idnjfhncnsfuobcnt847y929o449u474w7j3h22aoddc98euk#%&&)*&^%#"[i]
            }
            return s
        }

        @JvmStatic
        fun getIv(): ByteArray? {
            try {
                var iv = ""
                // Every second character of the literal, starting at index 0, forms the Base64
                // text of the IV bytes.
                for (i in "AsAgAtA5A6AdAgABABACADAfAsAdAfAsAgAaAgA3A5A6=8=0".indices step 2) {
                    iv += "AsAgAtA5A6AdAgABABACADAfAsAdAfAsAgAaAgA3A5A6=8=0"[i]
                }
                return Base64.decode(iv, Base64.DEFAULT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun decryptAes(
            pbeKeySpec: PBEKeySpec,
            ciphertext: ByteArray,
            iv: ByteArray?,
        ): ByteArray? {
            // The first 16 bytes are the salt that encryptAes prepends, so an input of 16 bytes or
            // less holds no cipher block.
            if (ciphertext.size <= 16) {
                return null
            }

            // The password is reused, but the salt comes from the ciphertext. The iteration count
            // (10) and key length (128) must match createKeySpec, or the derived key differs.
            val newPbeKeySpec =
                PBEKeySpec(pbeKeySpec.password, ciphertext.copyOf(16), 10, 128)

            val keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            val tmp = keyFactory.generateSecret(newPbeKeySpec)

            val secret: SecretKey =
                SecretKeySpec(tmp.encoded, "AES")

            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secret, IvParameterSpec(iv))

            return cipher.doFinal(ciphertext, 16, ciphertext.size - 16)
        }

        @JvmStatic
        fun encryptToHex(passwd: String, str: String): String? {
            return try {
                val keySpec = createKeySpec(passwd)
                val textBytes = str.toByteArray()
                // Each call draws a fresh salt, so encrypting the same text twice gives different
                // hex.
                val encryptBytes = encryptAes(keySpec, textBytes, getIv())

                if (encryptBytes == null) {
                    ""
                } else {
                    val buffer = StringBuffer(2 * encryptBytes.size)
                    val HEX_CHAR_ARRAY = "0123456789ABCDEF".toCharArray()
                    for (b in encryptBytes) {
                        // The mask keeps signed bytes in range. For byte 0xAB (-85), -85 shr 4 is
                        // -6, and -6 and 0x0F is 10, which maps to 'A'; the low nibble gives 'B'.
                        buffer.append(HEX_CHAR_ARRAY[b.toInt() shr 4 and 0x0F])
                        buffer.append(HEX_CHAR_ARRAY[b.toInt() and 0x0F])
                    }
                    buffer.toString()
                }
            } catch (e: java.lang.Exception) {
                // Any failure in key derivation or encryption yields null.
                null
            }
        }

        @JvmStatic
        fun decryptFromHex(passwd: String, str: String): String? {
            return try {
                val keySpec = createKeySpec(passwd)
                // Parses two hex digits per byte; a trailing odd character is ignored, and a
                // non-hex pair throws, which yields null.
                val encryptBytes = ByteArray(str.length / 2)
                for (i in encryptBytes.indices) {
                    val index = i * 2
                    val v = str.substring(index, index + 2).toInt(16)
                    encryptBytes[i] = v.toByte()
                }
                var str2: String
                val decryptBytes = decryptAes(keySpec, encryptBytes, getIv())
                    ?: throw java.lang.Exception()
                val b = String(decryptBytes)
                val bytes: ByteArray = b.toByteArray()
                // Re-encodes the text with the default charset and returns null if any byte is in
                // 0..31 or equals 127.
                var containsUnsupportChars = false
                for (c in bytes) {
                    if (c in 0..31 || c >= 127) {
                        containsUnsupportChars = true
                        break
                    }
                }
                if (containsUnsupportChars) {
                    return null
                } else str2 = b

                str2
            } catch (ignored: java.lang.Exception) {
                null
            }
        }

        @JvmStatic
        fun createKeySpec(str: String): PBEKeySpec {
            // Loads a class whose name is Base64-decoded at runtime, then fills 16 salt bytes
            // through its nextBytes(byte[]) method, called by reflection.
            val cls = Class.forName(String(Base64.decode("amF2YS5zZWN1cml0eS5TZWN1cmVSYW5kb20=", Base64.DEFAULT)))
            val newInstance: Any = cls.newInstance()
            val bytes = ByteArray(16)
            val method: Method =
                cls.getMethod("nextBytes", *(arrayOf<Class<*>>(bytes.javaClass)))
            method.isAccessible = true
            method.invoke(newInstance, *(arrayOf<Any>(bytes)))
            return PBEKeySpec(str.toCharArray(), bytes, 10, 128)
        }

        @JvmStatic
        @Throws(Exception::class)
        fun encryptAes(
            pbeKeySpec: PBEKeySpec,
            data: ByteArray,
            iv: ByteArray?,
        ): ByteArray {
            val keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            val tmp: SecretKey = keyFactory.generateSecret(pbeKeySpec)
            val secret: SecretKey = SecretKeySpec(tmp.encoded, "AES")
            val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, secret, IvParameterSpec(iv))

            val pbeKeySpecSalt = pbeKeySpec.salt
            val saltLength = pbeKeySpecSalt.size

            // Output is the salt followed by the ciphertext. For example, a 16-byte salt plus 5
            // data bytes padded to one 16-byte block gives 32 bytes.
            val buffer: ByteBuffer =
                ByteBuffer.allocate(saltLength + cipher.getOutputSize(data.size))
            buffer.put(pbeKeySpecSalt)
            // Writes after the salt, because put advanced the buffer's position past it.
            cipher.doFinal(ByteBuffer.wrap(data), buffer)
            return buffer.array()
        }
    }
}
