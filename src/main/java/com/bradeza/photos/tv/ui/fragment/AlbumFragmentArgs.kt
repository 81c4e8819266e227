/*
 * Holds the album screen's single isPrivate flag and converts it to and from a Bundle or a
 * SavedStateHandle under the key "isPrivate". Whenever the key is absent the flag falls back to
 * false.
 */
package com.bradeza.photos.tv.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AlbumFragmentArgs(
  val isPrivate: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isPrivate", this.isPrivate)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isPrivate", this.isPrivate)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AlbumFragmentArgs {
      // Sets the class loader before reading, so the bundle can unparcel its contents with this
      // app's classes.
      bundle.classLoader = AlbumFragmentArgs::class.java.classLoader
      val __isPrivate : Boolean
      if (bundle.containsKey("isPrivate")) {
        __isPrivate = bundle.getBoolean("isPrivate")
      } else {
        __isPrivate = false
      }
      return AlbumFragmentArgs(__isPrivate)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlbumFragmentArgs {
      val __isPrivate : Boolean?
      if (savedStateHandle.contains("isPrivate")) {
        __isPrivate = savedStateHandle["isPrivate"]
        // A key that is present but holds null is rejected, while a missing key falls back to
        // false.
        if (__isPrivate == null) {
          throw IllegalArgumentException("Argument \"isPrivate\" of type boolean does not support null values")
        }
      } else {
        __isPrivate = false
      }
      return AlbumFragmentArgs(__isPrivate)
    }
  }
}
