/*
 * Holds the dialog's four texts and two flags, and converts them to and from a Bundle or a
 * SavedStateHandle keyed by the property names. The four strings are required keys, but each may
 * hold null. The single and cancelable flags are optional and default to false and true. Reading
 * from a source that lacks any of the string keys throws IllegalArgumentException, so whatever
 * fills the source must write all four keys, as toBundle and toSavedStateHandle do.
 */
package com.bradeza.photos.tv.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * A null confirm or cancel still shows its button, because the dialog fills in a default label.
 */
data class DialogFragmentArgs(
  val title: String?,
  val message: String?,
  val confirm: String?,
  val cancel: String?,
  val single: Boolean = false,
  val cancelable: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // putString records the key even when the value is null, so fromBundle later finds the key
    // present and accepts the null.
    result.putString("title", this.title)
    result.putString("message", this.message)
    result.putString("confirm", this.confirm)
    result.putString("cancel", this.cancel)
    result.putBoolean("single", this.single)
    result.putBoolean("cancelable", this.cancelable)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("message", this.message)
    result.set("confirm", this.confirm)
    result.set("cancel", this.cancel)
    result.set("single", this.single)
    result.set("cancelable", this.cancelable)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DialogFragmentArgs {
      bundle.classLoader = DialogFragmentArgs::class.java.classLoader
      // Presence is tested with containsKey rather than by checking for a null result. Null is a
      // legal value here; only a missing key is an error.
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __message : String?
      if (bundle.containsKey("message")) {
        __message = bundle.getString("message")
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      val __confirm : String?
      if (bundle.containsKey("confirm")) {
        __confirm = bundle.getString("confirm")
      } else {
        throw IllegalArgumentException("Required argument \"confirm\" is missing and does not have an android:defaultValue")
      }
      val __cancel : String?
      if (bundle.containsKey("cancel")) {
        __cancel = bundle.getString("cancel")
      } else {
        throw IllegalArgumentException("Required argument \"cancel\" is missing and does not have an android:defaultValue")
      }
      // The flags are optional: a bundle holding only the four string keys yields single = false
      // and cancelable = true.
      val __single : Boolean
      if (bundle.containsKey("single")) {
        __single = bundle.getBoolean("single")
      } else {
        __single = false
      }
      val __cancelable : Boolean
      if (bundle.containsKey("cancelable")) {
        __cancelable = bundle.getBoolean("cancelable")
      } else {
        __cancelable = true
      }
      // Values are passed by position in constructor order, so reordering the properties would
      // mismatch them.
      return DialogFragmentArgs(__title, __message, __confirm, __cancel, __single,
          __cancelable)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DialogFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        // A stored null passes through unchanged here, unlike in the boolean checks below.
        __title = savedStateHandle["title"]
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __message : String?
      if (savedStateHandle.contains("message")) {
        __message = savedStateHandle["message"]
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      val __confirm : String?
      if (savedStateHandle.contains("confirm")) {
        __confirm = savedStateHandle["confirm"]
      } else {
        throw IllegalArgumentException("Required argument \"confirm\" is missing and does not have an android:defaultValue")
      }
      val __cancel : String?
      if (savedStateHandle.contains("cancel")) {
        __cancel = savedStateHandle["cancel"]
      } else {
        throw IllegalArgumentException("Required argument \"cancel\" is missing and does not have an android:defaultValue")
      }
      val __single : Boolean?
      if (savedStateHandle.contains("single")) {
        // A present key holding null is rejected because single cannot be null, while an absent
        // key falls back to false.
        __single = savedStateHandle["single"]
        if (__single == null) {
          throw IllegalArgumentException("Argument \"single\" of type boolean does not support null values")
        }
      } else {
        __single = false
      }
      val __cancelable : Boolean?
      if (savedStateHandle.contains("cancelable")) {
        __cancelable = savedStateHandle["cancelable"]
        if (__cancelable == null) {
          throw IllegalArgumentException("Argument \"cancelable\" of type boolean does not support null values")
        }
      } else {
        // A missing cancelable defaults to true, the same as the constructor default.
        __cancelable = true
      }
      return DialogFragmentArgs(__title, __message, __confirm, __cancel, __single, __cancelable)
    }
  }
}
