/*
 * Builds the NavDirections objects that pair a navigation action id with the Bundle its
 * destination reads. Callers use only the companion factories. Each factory returns either a
 * private data class, whose getArguments writes its fields under fixed string keys, or an
 * ActionOnlyNavDirections when the action takes no arguments. The key strings written here must
 * match the keys the receiving screens read back, since Bundle lookups go by name.
 */
package com.bradeza.photos.tv

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bradeza.photos.tv.model.Album
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; it only holds the nested
 * direction types and the companion factories.
 */
class BaseNavigationDirections private constructor() {
  private data class ShowAlbum(
    val isPrivate: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.show_album

    /**
     * A new Bundle is built on each call, so a caller that edits the returned Bundle does not
     * change this object or later calls.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isPrivate", this.isPrivate)
      return result
    }
  }

  private data class ToAlbumContent(
    val album: Album
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_album_content

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs at call time against the Album class, so the same branch applies to every
      // Album value; Parcelable is tested first, so a class implementing both interfaces is stored
      // with putParcelable.
      if (Parcelable::class.java.isAssignableFrom(Album::class.java)) {
        result.putParcelable("album", this.album as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Album::class.java)) {
        result.putSerializable("album", this.album as Serializable)
      } else {
        // Reached only when Album implements neither interface, in which case every getArguments
        // call throws instead of returning a Bundle without the album key.
        throw UnsupportedOperationException(Album::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ToText(
    val type: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_text

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("type", this.type)
      return result
    }
  }

  /**
   * Every key is written even with defaults, so toInquiry(type = 1) yields a Bundle holding type
   * 1, the default name and albumId -1.
   */
  private data class ToInquiry(
    val type: Int = 0,
    val albumName: String = "",
    val albumId: Int = -1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.to_inquiry

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("type", this.type)
      result.putString("albumName", this.albumName)
      result.putInt("albumId", this.albumId)
      return result
    }
  }

  private data class ShowDialog(
    val title: String?,
    val message: String?,
    val confirm: String?,
    val cancel: String?,
    val single: Boolean = false,
    val cancelable: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.show_dialog

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The four text fields are nullable and are still written when null, so each key is present
      // with a null value rather than missing.
      result.putString("title", this.title)
      result.putString("message", this.message)
      result.putString("confirm", this.confirm)
      result.putString("cancel", this.cancel)
      result.putBoolean("single", this.single)
      result.putBoolean("cancelable", this.cancelable)
      return result
    }
  }

  private data class ToSelect(
    val albumName: String = "",
    val albumId: Int = -1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toSelect

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("albumName", this.albumName)
      result.putInt("albumId", this.albumId)
      return result
    }
  }

  /**
   * Each factory default matches the data class default, so leaving an argument out gives the same
   * Bundle either way.
   */
  public companion object {
    public fun showAlbum(isPrivate: Boolean = false): NavDirections = ShowAlbum(isPrivate)

    public fun toAlbumContent(album: Album): NavDirections = ToAlbumContent(album)

    public fun toText(type: Int = 0): NavDirections = ToText(type)

    /**
     * Actions without arguments use ActionOnlyNavDirections, whose Bundle holds no keys.
     */
    public fun toLoginPrivate(): NavDirections =
        ActionOnlyNavDirections(R.id.to_login_private)

    public fun toLoginUser(): NavDirections = ActionOnlyNavDirections(R.id.to_login_user)

    public fun toSetting(): NavDirections = ActionOnlyNavDirections(R.id.to_setting)

    public fun toInquiry(
      type: Int = 0,
      albumName: String = "",
      albumId: Int = -1
    ): NavDirections = ToInquiry(type, albumName, albumId)

    public fun showDialog(
      title: String?,
      message: String?,
      confirm: String?,
      cancel: String?,
      single: Boolean = false,
      cancelable: Boolean = true
    ): NavDirections = ShowDialog(title, message, confirm, cancel, single, cancelable)

    public fun toSelect(albumName: String = "", albumId: Int = -1): NavDirections =
        ToSelect(albumName, albumId)
  }
}
