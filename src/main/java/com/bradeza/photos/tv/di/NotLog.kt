package com.bradeza.photos.tv.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * 无日志的限定符
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class NotLog
