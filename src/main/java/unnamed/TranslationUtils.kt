/*
 * Gathers unrelated helpers on one object: flow operators (sharing, buffering, first match,
 * separating upstream from downstream errors), arithmetic on 2-D float vectors packed into a Long,
 * enum naming strategy resolution, image metadata stamping for translated output, lookup of the
 * configured translation engine's name, and a cursor-to-list mapper behind EventClient.Function.
 * All the vector helpers read components through vectorX and vectorY and write them through
 * FloatPair.pack. The flow helpers use CursorUtil.NULL as a "no value" sentinel so that a real
 * null can still be stored or matched. The only mutable state is the initialized flag and
 * publicKeyBase64, both writable from Java through @JvmField.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.util.Base64
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

object TranslationUtils : EventClient.Function {
    @JvmField
    var initialized = false

    @JvmField
    val NONE_VALUE = SymbolToken("NONE", 2)

    @JvmField
    val PENDING_VALUE = SymbolToken("PENDING", 2)

    @JvmField
    var publicKeyBase64: String = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB"

    /**
     * A flow that is already a SharedFlowLike or ReadonlySharedFlow is returned unchanged, so
     * wrappers are never stacked. Any other flow gets one ReadonlySharedFlow wrapper.
     */
    @JvmStatic
    fun <T> ensureShared(receiver: DataFlow<T>): DataFlow<T> = when (receiver) {
        is SharedFlowLike<*> -> receiver
        is ReadonlySharedFlow<*> -> receiver
        else -> ReadonlySharedFlow(receiver)
    }

    /**
     * Null is stored as CursorUtil.NULL, the same sentinel that first relies on.
     */
    @JvmStatic
    fun wrapNullable(v: Any?) = MutableValueFlow(v ?: CursorUtil.NULL)

    /** Tags an image as machine-translated, naming the engine that produced it. */
    @JvmStatic
    fun stampTranslationMetadata(exif: ExifWriter, engine: String?) {
        // A null or empty engine falls back to the generic pipeline name.
        val engineName = if (engine == null || engine.isEmpty()) "AI Translation Pipeline" else engine
        // This is the EXIF date-time layout, with colons in the date. Locale.US keeps the digits
        // ASCII on any device locale, and one timestamp is reused for all three date tags.
        val timestamp = SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).format(Date())
        val description = "AI-generated translation produced by ".concat(engineName)
        exif.setAttribute("Software", "ExampleApp v4.9.7")
        exif.setAttribute("DateTime", timestamp)
        exif.setAttribute("DateTimeOriginal", timestamp)
        exif.setAttribute("DateTimeDigitized", timestamp)
        exif.setAttribute("ImageDescription", description)
        exif.setAttribute("UserComment", description)
        exif.setAttribute("Artist", "AI Translation Pipeline")
    }

    @JvmStatic
    fun normalize(v: Long): Long {
        // Squared length: (3,4) gives 25, so norm is 5 and normalize returns (0.6, 0.8) through
        // scaleVector's division.
        val sq = vectorX(v) * vectorX(v) + vectorY(v) * vectorY(v)
        val norm = Math.sqrt(sq.toDouble()).toFloat()

        // A zero length, and NaN from NaN components, both reach the throw, since neither compares
        // greater than 0.
        if (norm > 0f) {
            return scaleVector(v, norm)
        } else {
            Assertions.throwIllegalArgumentMessage("Can't get the direction of a 0-length vector")
        }
    }

    @JvmStatic
    fun multiplyVector(v: Long, magnitude: Float): Long =
        FloatPair.pack(vectorX(v) * magnitude, vectorY(v) * magnitude)

    @JvmStatic
    fun scaleVector(v: Long, magnitude: Float): Long =
        FloatPair.pack(vectorX(v) / magnitude, vectorY(v) / magnitude)

    /** Maps the stored translation engine id to the engine's display name. */
    @JvmStatic
    fun getTranslateServiceName(context: Context): String? {
        // Any failure while reading preferences yields null instead of propagating.
        return try {
            val initEngine = PreferenceStore.getInstance(context.applicationContext)
            // A missing preference reads as 2, which maps to a name like its group. Several ids
            // share one name, and unlisted ids give null.
            val type = initEngine.getInt("translate_type", 2)
            when (type) {
                14, 42 -> "DeepL"
                2, 8, 9, 38 -> "Google Translate"
                15, 31, 39 -> "Microsoft Translator"
                1 -> "Baidu Translate"
                22, 23 -> "Youdao Translate"
                35 -> "ChatGPT"
                40 -> "Naver Papago"
                45, 47 -> "Qwen"
                43 -> "DeepSeek"
                44 -> "Zhipu GLM"
                41 -> "Yandex Translate"
                else -> null
            }
        } catch (e: Throwable) {
            e.message
            null
        }
    }

    @JvmStatic
    fun transformVector(v: Long, matrix: Transform.Mapper): Long {
        // map returns another packed Long, whose components are read back and repacked.
        val transformed = matrix.map(vectorX(v), vectorY(v))
        return FloatPair.pack(vectorX(transformed), vectorY(transformed))
    }

    @JvmStatic
    fun dotProduct(aPacked: Long, bPacked: Long): Float =
        vectorX(aPacked) * vectorX(bPacked) + vectorY(aPacked) * vectorY(bPacked)

    @JvmStatic
    fun addVectors(aPacked: Long, bPacked: Long): Long =
        FloatPair.pack(vectorX(aPacked) + vectorX(bPacked), vectorY(aPacked) + vectorY(bPacked))

    @JvmStatic
    fun subtractVectors(aPacked: Long, bPacked: Long): Long =
        FloatPair.pack(vectorX(aPacked) - vectorX(bPacked), vectorY(aPacked) - vectorY(bPacked))

    // A vector is two floats packed into a Long: x in the high 32 bits, y in the low 32 bits.
    @JvmStatic
    fun vectorX(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

    /**
     * Masking before toInt keeps only y's bits, e.g. 0x3F800000_40000000 decodes to x=1.0 and
     * y=2.0.
     */
    @JvmStatic
    fun vectorY(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())

    @JvmStatic
    suspend fun <T> first(receiver: SharedFlowLike<T>, predicate: suspend (T) -> Boolean): T {
        // The sentinel means "nothing matched yet", so a matching element that is itself null is
        // still returned.
        val result = Ref.ObjectRef<Any?>()
        result.element = CursorUtil.NULL
        val collector = FirstCollector(predicate, result)
        // An abort owned by this collector ends collection normally; aborts from any other
        // collector are rethrown.
        try {
            receiver.collect(collector)
        } catch (e: FlowAbortedException) {
            if (e.owner !== collector) throw e
        }
        val finallyResult = result.element
        // An empty flow or one with no match leaves the sentinel in place and raises
        // NoSuchElementException.
        if (finallyResult === CursorUtil.NULL) throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
        @Suppress("UNCHECKED_CAST") return finallyResult as T
    }

    /**
     * Collects [source] into [collector]. Returns an upstream failure, rethrows failures that
     * came from downstream or from cancellation, and returns null on normal completion.
     */
    @JvmStatic
    suspend fun <T> catchImpl(source: UpstreamFlow<T>, collector: FlowSink<T>): Throwable? {
        // CatchingSink records here what collector threw, letting the catch tell downstream
        // failures from upstream ones.
        val fromDownstream = Ref.ObjectRef<Throwable?>()
        try {
            source.collect(CatchingSink(collector, fromDownstream))
        } catch (e: Throwable) {
            val downstream = fromDownstream.element
            // The exact exception that downstream threw is rethrown as is.
            if (downstream == null || downstream != e) {
                val job = coroutineContext[JobHandle.Key]
                // When the job is cancelled and e is its own cancellation exception, it is
                // rethrown rather than returned.
                if (job == null || !job.isCancelled || job.cancellationException() != e) {
                    if (downstream == null) {
                        return e
                    }
                    // If both sides failed, a cancellation is attached as suppressed to the
                    // downstream failure. Any other upstream error keeps the downstream one as
                    // suppressed.
                    if (e is CancellationException) {
                        downstream.addSuppressed(e)
                        throw downstream
                    }
                    e.addSuppressed(downstream)
                    throw e
                }
            }
            throw e
        }
        return null
    }

    @JvmStatic
    fun <T> buffer(receiver: DataFlow<T>, capacity: Int): DataFlow<T> {
        // Among negative values only -1 and -2 pass, so -3 fails.
        if (capacity < 0 && capacity != -2 && capacity != -1) {
            ArrayCopyUtils.fail(MessageBuilder.appendInt(capacity, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "))
        }
        // -1 becomes capacity 0 with DROP_OLDEST. Every other value keeps SUSPEND and its own
        // capacity: 64 stays 64, and -2 passes through unchanged.
        val behavior = if (capacity == -1) OverflowPolicy.DROP_OLDEST else OverflowPolicy.SUSPEND
        val c = if (capacity == -1) 0 else capacity
        // A FusingFlow absorbs the settings itself instead of gaining another operator layer.
        return if (receiver is FusingFlow<*>) {
            @Suppress("UNCHECKED_CAST")
            (receiver as FusingFlow<T>).fuse(capacity = c, onBufferOverflow = behavior)
        } else {
            BufferedFlowOperator(c, behavior, EmptyCoroutineContext, receiver)
        }
    }

    @JvmStatic
    fun toEnumNamingStrategy(argh: Any?, canOverride: Boolean): Labeled? {
        // Null, or the Labeled base class itself, means no strategy. An instance is used as is, a
        // Labeled subclass is instantiated, and anything else fails.
        if (argh == null) return null
        if (argh is Labeled) {
            return argh
        }
        if (argh !is Class<*>) {
            Assertions.throwIllegalArgumentMessage(StringConcat.concat3("AnnotationIntrospector returned EnumNamingStrategy definition of type ", AnnotationUtils.nameOf(argh), "; expected type `Class<EnumNamingStrategy>` instead"))
        }
        if (argh == Labeled::class.java) {
            return null
        }
        if (Labeled::class.java.isAssignableFrom(argh)) {
            // canOverride is passed on to the instantiation helper.
            return AnnotationUtils.createInstance(argh, canOverride) as Labeled
        }
        Assertions.throwIllegalArgumentMessage(StringConcat.concat3("Problem with AnnotationIntrospector returned Class ", AnnotationUtils.nameOf(argh), "; expected `Class<EnumNamingStrategy>`"))
    }

    @JvmStatic
    fun <T> produceFlow(c: (Any?, Any?) -> Any?): SharedFlowHolder<T> =
        SharedFlowHolder(c, EmptyCoroutineContext, -2, OverflowPolicy.SUSPEND)

    override fun apply(obj: Any?): Any? {
        // The cast requires a Cursor. Reading advances it to the end, so the same cursor maps to
        // an empty list on a second call unless it is rewound.
        val cursor = obj as Cursor
        val result = ArrayList<BackendContext>()
        while (cursor.moveToNext()) {
            // Columns 1 to 3 hold the name, the priority code and optional Base64 extras; column 0
            // is not read, and a null name fails.
            val backendName = cursor.getString(1)
                ?: NameBuilder.fail("Null backendName")
            val priority = PriorityCodes.fromValue(cursor.getInt(2))
            val encodedExtras = cursor.getString(3)
            // Null extras stay null. Flag 0 is Base64.DEFAULT decoding.
            val bytes = encodedExtras?.let { Base64.decode(it, 0) }
            result.add(BackendContext(backendName, bytes, priority))
        }
        return result
    }
}
