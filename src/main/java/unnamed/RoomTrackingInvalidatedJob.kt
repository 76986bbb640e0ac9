package unnamed

import androidx.room.RoomTrackingLiveData

/**
 * Builds the coroutine body that is launched once the tables observed by [liveData]
 * have been invalidated.
 */
fun RoomTrackingInvalidatedJob(liveData: RoomTrackingLiveData<Any?>): suspend TaskScope.() -> Unit = {
    RoomTrackingLiveData.b(liveData)
}
