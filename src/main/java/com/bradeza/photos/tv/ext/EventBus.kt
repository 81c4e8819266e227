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

@JvmName("registerSubscriber") fun registerEvent(subscriber: Any) = subscriber.registerEvent()

@JvmName("unregisterSubscriber") fun unregisterEvent(subscriber: Any) = subscriber.unregisterEvent()
