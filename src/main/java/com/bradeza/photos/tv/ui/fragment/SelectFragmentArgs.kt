/*
 * Holds an optional album filter for the selection screen, made of an album name and an id. It
 * moves the filter in and out of a Bundle or a SavedStateHandle under the keys "albumName" and
 * "albumId". If a key is missing, the factories fall back to the defaults of an empty name and id
 * -1, so fromBundle(Bundle()) yields SelectFragmentArgs("", -1). A key that is present but holds
 * null still throws IllegalArgumentException, because both properties are non-null.
 */
package com.bradeza.photos.tv.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectFragmentArgs(
  val albumName: String = "",
  val albumId: Int = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("albumName", this.albumName)
    result.putInt("albumId", this.albumId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("albumName", this.albumName)
    result.set("albumId", this.albumId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectFragmentArgs {
      bundle.setClassLoader(SelectFragmentArgs::class.java.classLoader)
      val __albumName : String?
      if (bundle.containsKey("albumName")) {
        // getString returns null for a stored null and also for a value of another type. In either
        // case this code throws instead of using the default.
        __albumName = bundle.getString("albumName")
        if (__albumName == null) {
          throw IllegalArgumentException("Argument \"albumName\" is marked as non-null but was passed a null value.")
        }
      } else {
        __albumName = ""
      }
      val __albumId : Int
      if (bundle.containsKey("albumId")) {
        // The key check keeps the -1 default separate from the 0 that getInt would return for a
        // missing key.
        __albumId = bundle.getInt("albumId")
      } else {
        __albumId = -1
      }
      return SelectFragmentArgs(__albumName, __albumId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectFragmentArgs {
      val __albumName : String?
      if (savedStateHandle.contains("albumName")) {
        __albumName = savedStateHandle["albumName"]
        if (__albumName == null) {
          throw IllegalArgumentException("Argument \"albumName\" is marked as non-null but was passed a null value")
        }
      } else {
        __albumName = ""
      }
      val __albumId : Int?
      if (savedStateHandle.contains("albumId")) {
        // A null stored under this key is rejected rather than replaced by -1, so only an absent
        // key gets the default.
        __albumId = savedStateHandle["albumId"]
        if (__albumId == null) {
          throw IllegalArgumentException("Argument \"albumId\" of type integer does not support null values")
        }
      } else {
        __albumId = -1
      }
      return SelectFragmentArgs(__albumName, __albumId)
    }
  }
}
