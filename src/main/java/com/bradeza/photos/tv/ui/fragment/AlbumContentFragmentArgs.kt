/*
 * Carries one required Album argument to a navigation destination. It can write the argument into
 * a Bundle or a SavedStateHandle under the key "album" and read it back from either one. Every
 * path checks at run time whether Album is Parcelable or Serializable and throws
 * UnsupportedOperationException if it is neither. The read paths also reject a missing or null
 * value with IllegalArgumentException.
 */
package com.bradeza.photos.tv.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bradeza.photos.tv.model.Album
import java.io.Serializable

data class AlbumContentFragmentArgs(
    val album: Album
) : NavArgs {
    fun toBundle() = Bundle().apply {
        // Parcelable is tested first, so a class that implements both interfaces is stored through
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Album::class.java)) {
            putParcelable("album", album as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Album::class.java)) {
            putSerializable("album", album as Serializable)
        } else {
            throw UnsupportedOperationException(Album::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

    }

    /**
     * This follows the same type checks as toBundle but stores the value in a new
     * SavedStateHandle.
     */
    fun toSavedStateHandle() = SavedStateHandle().apply {
        if (Parcelable::class.java.isAssignableFrom(Album::class.java)) {
            set("album", album as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Album::class.java)) {
            set("album", album as Serializable)
        } else {
            throw UnsupportedOperationException(Album::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlbumContentFragmentArgs {
            // The class loader is set before any read so that a parcelled Album can be rebuilt
            // with this app's classes.
            bundle.classLoader = AlbumContentFragmentArgs::class.java.classLoader
            val __album : Album?
            if (bundle.containsKey("album")) {
                if (Parcelable::class.java.isAssignableFrom(Album::class.java) ||
                        Serializable::class.java.isAssignableFrom(Album::class.java)) {
                    // bundle.get returns an untyped value, so the cast to Album? trusts that the
                    // key holds an Album.
                    __album = bundle.get("album") as Album?
                } else {
                    throw UnsupportedOperationException(Album::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present but map to null. That case fails here instead of building
                // args around a null album.
                if (__album == null) {
                    throw IllegalArgumentException("Argument \"album\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key always throws, because this argument has no default.
                throw IllegalArgumentException("Required argument \"album\" is missing and does not have an android:defaultValue")
            }
            return AlbumContentFragmentArgs(__album)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlbumContentFragmentArgs {
            // This works like fromBundle but reads through SavedStateHandle, with no class loader
            // step.
            val __album : Album?
            if (savedStateHandle.contains("album")) {
                if (Parcelable::class.java.isAssignableFrom(Album::class.java) ||
                        Serializable::class.java.isAssignableFrom(Album::class.java)) {
                    __album = savedStateHandle.get<Album?>("album")
                } else {
                    throw UnsupportedOperationException(Album::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__album == null) {
                    throw IllegalArgumentException("Argument \"album\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"album\" is missing and does not have an android:defaultValue")
            }
            return AlbumContentFragmentArgs(__album)
        }
    }
}
