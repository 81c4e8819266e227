package com.bradeza.photos.tv.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * 注入用户名
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class UserName
