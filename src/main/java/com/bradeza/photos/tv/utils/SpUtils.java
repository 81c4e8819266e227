/*
 * Keeps each setting under its own key in one private preferences file and returns a fixed default
 * when a key was never written: an empty string for texts, false for the sign-in and logout flags,
 * true for repeat and 3000 for the slideshow interval. Setters write with apply, so the new value
 * is readable at once from any instance while the disk write happens later; the two removal
 * methods use commit and wait for the disk. Removing a key, rather than storing an empty value,
 * makes the getters fall back to these defaults.
 */
package com.bradeza.photos.tv.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and sign-in state, kept in one SharedPreferences file. Written in Java
 * so that Kotlin callers get both the property form (sp.userName, sp.isLogin = true) and
 * the explicit getter form (sp.getUserName()). Every instance reads the same file, so values set
 * through one are seen by all.
 */
public class SpUtils {
    private static final String NAME = "dynalink_photos_tv";

    /**
     * These strings are the names on disk; changing one leaves the value stored under the old name
     * unread, so its getter returns the default.
     */
    private static final String KEY_HOST = "host";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_USER_PWD = "user_pwd";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_GUEST_ID = "guest_id";
    private static final String KEY_LOGIN = "login";
    private static final String KEY_AUTO_LOGOUT = "auto_logout";
    private static final String KEY_SLIDES_TIME = "slides_time";
    private static final String KEY_REPEAT_ON = "repeat_on";
    private static final String KEY_SYSTEM_VERSION = "system_version";

    /**
     * Slideshow interval in milliseconds; SlidesFragment offers 3000, 6000 and 9000.
     */
    private static final long DEFAULT_SLIDES_TIME = 3000L;

    private final SharedPreferences sp;

    public SpUtils(Context context) {
        // Going through the application context means the instance holds no activity, so it may be
        // kept longer than the activity that built it.
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The box's address, the host that BasicAuthInterceptor puts into every request.
     */
    public String getHost() {
        return sp.getString(KEY_HOST, "");
    }

    public void setHost(String host) {
        // A null host is stored as a removal, so getHost returns the empty default again.
        sp.edit().putString(KEY_HOST, host).apply();
    }

    /**
     * Empty when no one (not even a guest) is signed in; never null.
     */
    public String getUserName() {
        return sp.getString(KEY_USER_NAME, "");
    }

    public void setUserName(String userName) {
        sp.edit().putString(KEY_USER_NAME, userName).apply();
    }

    public String getUserPwd() {
        return sp.getString(KEY_USER_PWD, "");
    }

    public void setUserPwd(String userPwd) {
        sp.edit().putString(KEY_USER_PWD, userPwd).apply();
    }

    /**
     * The id of this TV among the box's trusted devices.
     */
    public String getDeviceId() {
        return sp.getString(KEY_DEVICE_ID, "");
    }

    public void setDeviceId(String deviceId) {
        sp.edit().putString(KEY_DEVICE_ID, deviceId).apply();
    }

    /**
     * The guest check-in id, polled through local/checkInStatus.
     */
    public String getGuestId() {
        return sp.getString(KEY_GUEST_ID, "");
    }

    public void setGuestId(String guestId) {
        sp.edit().putString(KEY_GUEST_ID, guestId).apply();
    }

    /**
     * True while a user (not a guest) is signed in. Read and written as sp.isLogin.
     */
    public boolean isLogin() {
        // A fresh install, or one after clearUserInfo, reads false.
        return sp.getBoolean(KEY_LOGIN, false);
    }

    public void setLogin(boolean login) {
        sp.edit().putBoolean(KEY_LOGIN, login).apply();
    }

    public boolean isAutoLogout() {
        return sp.getBoolean(KEY_AUTO_LOGOUT, false);
    }

    public void setAutoLogout(boolean autoLogout) {
        sp.edit().putBoolean(KEY_AUTO_LOGOUT, autoLogout).apply();
    }

    /**
     * Milliseconds each photo stays on screen in a slideshow.
     */
    public long getSlidesTime() {
        return sp.getLong(KEY_SLIDES_TIME, DEFAULT_SLIDES_TIME);
    }

    public void setSlidesTime(long slidesTime) {
        sp.edit().putLong(KEY_SLIDES_TIME, slidesTime).apply();
    }

    /**
     * Whether a slideshow starts again from the first item after the last one.
     */
    public boolean getRepeatOn() {
        // Unlike the other flags this one defaults to true, so a slideshow repeats until the user
        // turns it off.
        return sp.getBoolean(KEY_REPEAT_ON, true);
    }

    public void setRepeatOn(boolean repeatOn) {
        sp.edit().putBoolean(KEY_REPEAT_ON, repeatOn).apply();
    }

    /**
     * The firmware version of the box last connected to.
     */
    public String getSystemVersion() {
        return sp.getString(KEY_SYSTEM_VERSION, "");
    }

    public void setSystemVersion(String systemVersion) {
        sp.edit().putString(KEY_SYSTEM_VERSION, systemVersion).apply();
    }

    /**
     * Forgets the signed-in user or guest. The box's host and the slideshow and logout settings
     * stay. Written synchronously, because callers may end the process right after.
     */
    public void clearUserInfo() {
        // The system version is left in place too; only the five sign-in keys are removed, in one
        // edit.
        sp.edit()
                .remove(KEY_USER_NAME)
                .remove(KEY_USER_PWD)
                .remove(KEY_DEVICE_ID)
                .remove(KEY_GUEST_ID)
                .remove(KEY_LOGIN)
                .commit();
    }

    /**
     * Forgets this TV's trusted-device id once the box has deleted it.
     */
    public void removeDevice() {
        // Only the device id goes, so isLogin and the stored name keep their values.
        sp.edit().remove(KEY_DEVICE_ID).commit();
    }
}
