/*
 * Converts the single integer navigation argument "type" between a Bundle, a SavedStateHandle and
 * a typed value, and defaults it to 0 when the key is absent.
 */
package com.bradeza.photos.tv

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TextFragmentArgs(
    val type: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("type", this.type)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("type", this.type)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TextFragmentArgs {
            bundle.classLoader = TextFragmentArgs::class.java.classLoader
            val __type : Int
            // A missing key gives 0. So fromBundle(Bundle()) returns TextFragmentArgs(type = 0),
            // while a bundle holding 3 gives type 3.
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                __type = 0
            }
            return TextFragmentArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TextFragmentArgs {
            val __type : Int?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
                // Unlike fromBundle, a key that is present but holds null is rejected with
                // IllegalArgumentException instead of being defaulted to 0.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
                }
            } else {
                __type = 0
            }
            return TextFragmentArgs(__type)
        }
    }
}
