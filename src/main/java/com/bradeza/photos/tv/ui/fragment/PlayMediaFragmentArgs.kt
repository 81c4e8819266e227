/*
 * Carries the two values the media playback screen needs, a position and an isSingle flag, and
 * moves them to and from a Bundle or a SavedStateHandle under the keys "position" and "isSingle".
 * The to- methods write both keys. The from- factories read both keys back and throw
 * IllegalArgumentException when either one is absent, because neither has a default. Since this is
 * a data class, a round trip such as fromBundle(args.toBundle()) gives back an instance equal to
 * args.
 */
package com.bradeza.photos.tv.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PlayMediaFragmentArgs(
  val position: Int,
  val isSingle: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("position", this.position)
    result.putBoolean("isSingle", this.isSingle)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("position", this.position)
    result.set("isSingle", this.isSingle)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlayMediaFragmentArgs {
      // The class loader is set before any read so the Bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(PlayMediaFragmentArgs::class.java.classLoader)
      val __position : Int
      // getInt returns 0 for a missing key, so checking presence first is what separates an absent
      // argument from a real position of 0.
      if (bundle.containsKey("position")) {
        __position = bundle.getInt("position")
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      val __isSingle : Boolean
      if (bundle.containsKey("isSingle")) {
        __isSingle = bundle.getBoolean("isSingle")
      } else {
        throw IllegalArgumentException("Required argument \"isSingle\" is missing and does not have an android:defaultValue")
      }
      return PlayMediaFragmentArgs(__position, __isSingle)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlayMediaFragmentArgs {
      val __position : Int?
      if (savedStateHandle.contains("position")) {
        // A SavedStateHandle can hold an explicit null under a key, so contains() alone does not
        // prove there is a usable value, and a null is rejected here.
        __position = savedStateHandle["position"]
        if (__position == null) {
          throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      val __isSingle : Boolean?
      if (savedStateHandle.contains("isSingle")) {
        __isSingle = savedStateHandle["isSingle"]
        if (__isSingle == null) {
          throw IllegalArgumentException("Argument \"isSingle\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isSingle\" is missing and does not have an android:defaultValue")
      }
      return PlayMediaFragmentArgs(__position, __isSingle)
    }
  }
}
