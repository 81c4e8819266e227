/*
 * String and Long helpers for URL-encoding text, showing a duration as a clock string, and
 * checking version strings. The version checks either compare a dotted string number by number
 * with the app's own version, or read the last number after the first underscore.
 */
package com.bradeza.photos.tv.ext

import com.bradeza.photos.tv.BuildConfig
import com.bradeza.photos.tv.base.Constants
import com.bradeza.photos.tv.utils.tj
import java.net.URLEncoder
import kotlin.math.roundToInt

fun String.encode(): String {
    val url = URLEncoder.encode(this, "utf-8")
    // URLEncoder writes spaces as "+", so turning "+" into "%20" gives percent-encoded spaces.
    // Literal plus signs were already encoded as %2B, so they are not affected.
    return url.replace(" ", "%20").replace("+", "%20").replace("\n", "")
}

/**
 * All durations of 1000 ms or less show "0:01". Longer ones are rounded to whole seconds and split
 * up, for example 3_725_400 ms gives 3725 s, then 62 min 5 s, then 1 h 2 min, shown as "01:02:05".
 */
fun Long.millisToTime(): String {
    return if (this > 1000) {
        //秒
        var sec = (this / 1000.0).roundToInt()
        //分
        var minutes = 0
        //时
        var hour = 0
        // The rounding can carry into minutes: 59_600 ms becomes 60 s and shows "01:00".
        if (sec >= 60) {
            //分钟
            minutes = sec / 60           //取整
            sec %= 60                 //取余
            if (minutes >= 60) {
                hour = minutes / 60
                minutes %= 60
            }
        }
        var timeStr = ""
        if (hour >= 0 && minutes >= 0 && sec >= 0) {
            if (hour > 0) {
                timeStr = ("" + (if (hour > 9) "$hour" else "0$hour")
                        + ":" + (if (minutes > 9) "$minutes" else "0$minutes")
                        + ":" + (if (sec > 9) "$sec" else "0$sec"))
            } else {
                // Under an hour, minutes are padded (125_000 ms gives "02:05"). Under a minute,
                // the text is "0:" plus padded seconds (5_000 ms gives "0:05").
                if (hour == 0 && minutes > 0) {
                    timeStr = ("" + (if (minutes > 9) "$minutes" else "0$minutes")
                            + ":" + (if (sec > 9) "$sec" else "0$sec"))

                } else if (hour == 0 && minutes == 0) {
                    timeStr =
                        ("0:" + if (sec > 9) "$sec" else "0$sec")
                }
            }
        }
        timeStr

    } else {
        "0:01"
    }
}

/**
 * True when this dotted version is newer than the app's, compared number by number: "2.0.100" is
 * newer than "2.0.24", "2.0.3" is not.
 */
fun String.requiredUpdateApp(): Boolean {
    // Parts that are not numbers count as 0, and the shorter list is padded with zeros, so "2.0"
    // equals "2.0.0". Equal versions return false.
    val remote = split(".").map { it.toIntOrNull() ?: 0 }
    val local = BuildConfig.VERSION_NAME.split(".").map { it.toIntOrNull() ?: 0 }
    return (0 until maxOf(remote.size, local.size))
        .map { remote.getOrElse(it) { 0 } - local.getOrElse(it) { 0 } }
        .firstOrNull { it != 0 }?.let { it > 0 } ?: false
}

/**
 * Takes the segment between the first and second underscores, then its last dot-separated number.
 * For example "ab_1.2.37_x" gives 37. Any shape that does not parse gives 0.
 */
fun String.getRemoteVersion(): Int {
    return this.split("_").getOrNull(1)?.split(".")?.lastOrNull()?.toIntOrNull() ?: 0
}


fun String.requiredUpdateSystem(): Boolean {
    // An unparseable version (a box that did not tell it) is not counted as old firmware.
    val version = this.split("_").getOrNull(1)?.split(".")?.lastOrNull()?.toIntOrNull() ?: return false
    tj("version : $version,${Constants.SUPPORTED_VERSION}")
    // A version equal to SUPPORTED_VERSION counts as supported; only a smaller one needs an
    // update.
    return version < Constants.SUPPORTED_VERSION
}
