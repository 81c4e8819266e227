/*
 * Hilt module that builds app-wide objects from the application context. It keeps one SpUtils and
 * one DeviceBean, the latter built from system settings. It also supplies the stored user name and
 * password under their qualifiers, and the application's BaseView. The credential providers are
 * unscoped, so each injection calls SpUtils again.
 */
package com.bradeza.photos.tv.di

import android.content.Context
import android.provider.Settings

import com.bradeza.photos.tv.base.BaseView
import com.bradeza.photos.tv.base.DynalinkApplication
import com.bradeza.photos.tv.model.DeviceBean
import com.bradeza.photos.tv.utils.SpUtils

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.regex.Pattern

import javax.inject.Singleton

@Module
/**
 * 模块注入
 */
class AppModule {
    @Provides
    @Singleton
    /**
     * 注入SharedPreferences
     */
    fun provideSp(@ApplicationContext context: Context) = SpUtils(context)

    @Provides
    @Singleton
    /**
     * 注入DeviceBean，设备名去掉BMP以外的字符; a TV without a device name gives an empty one
     */
    fun provideDevice(@ApplicationContext context: Context): DeviceBean {
        // Matches any code point above U+FFFF, so replaceAll drops it; for example, a device name
        // of "TV😀" becomes "TV".
        val nonBmp: Pattern =
            Pattern.compile("[^\\u0000-\\uFFFF]")
        val name = nonBmp.matcher(
            Settings.Global.getString(
                context.contentResolver,
                "device_name"
            ) ?: ""
        ).replaceAll("")
        // The id joins the "android-tv:" prefix to the Secure ANDROID_ID.
        return DeviceBean(
            name,
            "android-tv:" + Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        )
    }

    /**
     * 用户名
     */
    @Provides
    @UserName
    fun provideUserName(sp: SpUtils): String {
        return sp.getUserName()
    }

    /**
     * 用户密码
     */
    @Provides
    @UserPwd
    fun provideUserPwd(sp: SpUtils): String {
        return sp.getUserPwd()
    }

    /**
     * 注入BaseView
     */
    @Provides
    fun provideView(@ApplicationContext context: Context): BaseView {
        // The application context must be a DynalinkApplication, or this cast throws
        // ClassCastException.
        return (context as DynalinkApplication).baseView
    }
}
