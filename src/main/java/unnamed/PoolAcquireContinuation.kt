/*
 * Keeps result and label for Pool.acquire. Each resume stores the result, sets the sign bit of
 * label while keeping its low bits, and calls acquire with itself.
 */
package unnamed

@DebugMetadata(c = "androidx.room.coroutines.Pool", f = "ConnectionPoolImpl.kt", l = [253], m = "acquire")
class PoolAcquireContinuation(val pool: Pool, completion: ContinuationImpl?) : ContinuationImpl(completion) {
	var result: Any? = null
	var label: Int = 0

	override fun invokeSuspend(internal: Any?): Any? {
		this.result = internal
		this.label = label or Int.MIN_VALUE
		return pool.acquire(this)
	}
}
