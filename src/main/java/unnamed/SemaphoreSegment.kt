/*
 * One segment of a linked list of semaphore cells, holding SEGMENT_SIZE slots in an atomic array.
 * Marking a cell writes BROKEN into its slot and reports the change through onCellCleaned.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) : LinkedSegment<SemaphoreSegment>(id, prev, pointers) {
	
	override val segmentSize: Int get() = SemaphoreConstants.SEGMENT_SIZE

	val segments = AtomicReferenceArray<Any?>(SemaphoreConstants.SEGMENT_SIZE)

	override fun markCell(index: Int, continuation: ContinuationHandle<*>) {
		segments.set(index, SemaphoreConstants.BROKEN)
		onCellCleaned()
	}

	override fun toString(): String = "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"
}
