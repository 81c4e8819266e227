/*
 * Holds the inquiry dialog's three navigation arguments and converts them to and from a Bundle or
 * SavedStateHandle under the keys type, albumName and albumId. When a key is absent, the readers
 * fall back to the constructor defaults (0, "", -1). When a key is present with a null value, they
 * throw IllegalArgumentException instead. Writing with toBundle and reading with fromBundle, or
 * using the SavedStateHandle pair, yields an equal instance.
 */
package com.bradeza.photos.tv.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InquiryFragmentArgs(
  val type: Int = 0,
  val albumName: String = "",
  val albumId: Int = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("type", this.type)
    result.putString("albumName", this.albumName)
    result.putInt("albumId", this.albumId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("type", this.type)
    result.set("albumName", this.albumName)
    result.set("albumId", this.albumId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InquiryFragmentArgs {
      // The class loader is set before any read so that values are unparcelled with this app's
      // classes.
      bundle.classLoader = InquiryFragmentArgs::class.java.classLoader
      val __type : Int
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 0
      }
      val __albumName : String?
      if (bundle.containsKey("albumName")) {
        __albumName = bundle.getString("albumName")
        // A present but null string is rejected: a bundle built with putString("albumName", null)
        // throws here, while omitting the key gives "".
        if (__albumName == null) {
          throw IllegalArgumentException("Argument \"albumName\" is marked as non-null but was passed a null value.")
        }
      } else {
        __albumName = ""
      }
      val __albumId : Int
      if (bundle.containsKey("albumId")) {
        // Bundle ints cannot be null, so, unlike fromSavedStateHandle, no null check is needed.
        __albumId = bundle.getInt("albumId")
      } else {
        __albumId = -1
      }
      return InquiryFragmentArgs(__type, __albumName , __albumId )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InquiryFragmentArgs {
      val __type : Int?
      if (savedStateHandle.contains("type")) {
        // A SavedStateHandle can hold null under any key, so each present value is checked before
        // use.
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
        }
      } else {
        __type = 0
      }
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
        __albumId = savedStateHandle["albumId"]
        if (__albumId == null) {
          throw IllegalArgumentException("Argument \"albumId\" of type integer does not support null values")
        }
      } else {
        __albumId = -1
      }
      return InquiryFragmentArgs(__type, __albumName , __albumId )
    }
  }
}
