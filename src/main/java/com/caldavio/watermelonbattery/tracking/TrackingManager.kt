package com.caldavio.watermelonbattery.tracking

import com.caldavio.watermelonbattery.InitManager
import com.caldavio.watermelonbattery.model.net.RequestFactory

object TrackingManager {
    /**
     * Sends the event to the backend without waiting for its answer.
     */
    fun upload(event: TrackingEnum, msg: String) {
        InitManager.postQuietly(RequestFactory.tracking(event.name, msg))
    }
}
