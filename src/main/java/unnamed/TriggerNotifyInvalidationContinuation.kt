/*
 * Keeps result, label and a collector slot for TriggerBasedInvalidationTracker.notifyInvalidation.
 * Resuming stores the result, sets the sign bit of label (label 1 becomes 0x80000001), and
 * re-enters notifyInvalidation with itself.
 */
package unnamed

// continuation of TriggerBasedInvalidationTracker.notifyInvalidation
@DebugMetadata(c = "androidx.room.TriggerBasedInvalidationTracker", f = "InvalidationTracker.kt", l = [417], m = "notifyInvalidation")
class TriggerNotifyInvalidationContinuation(val tracker: TriggerBasedInvalidationTracker,
				completion: ContinuationImpl?) : ContinuationImpl(completion) {
	var collector: ResultCollector? = null
	var result: Any? = null
	var label: Int = 0

	override fun invokeSuspend(internal: Any?): Any? {
		this.result = internal
		this.label = label or Int.MIN_VALUE
		return TriggerBasedInvalidationTracker.notifyInvalidation(tracker, this)
	}
}
