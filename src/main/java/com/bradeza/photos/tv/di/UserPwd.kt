package com.bradeza.photos.tv.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/**
 * 注入密码
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class UserPwd
