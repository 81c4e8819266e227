/*
 * Wrappers over the default EventBus; a receiver gets posted events only between register and
 * unregister.
 */
package com.bradeza.photos.tv.ext

import org.greenrobot.eventbus.EventBus

fun postEvent(event: Any) {
    EventBus.getDefault().post(event)
}

fun Any.registerEvent() {
    EventBus.getDefault().register(this)
}

fun Any.unregisterEvent() {
    EventBus.getDefault().unregister(this)
}
