/*
 * Provides the shared Activity base that applies a fixed locale before any resources load and
 * carries out the BaseView UI requests: loading, toasts, confirmation dialogs and the unauthorized
 * flow. Each UI request hops onto the main thread via launchMain. Dialogs go first through the
 * navigation graph and, if that throws, fall back to a DialogFragment; isShowDialog is shared
 * between them so only one dialog is open at a time. EventBus registration in onCreate is paired
 * with unregistration in onDestroy, so Throwables posted meanwhile reach onException.
 */
package com.bradeza.photos.tv.base

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.LocaleList
import androidx.activity.viewModels
import androidx.core.os.ConfigurationCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.ext.MainEvent
import com.bradeza.photos.tv.ext.dealException
import com.bradeza.photos.tv.ext.launchMain
import com.bradeza.photos.tv.ext.postEvent
import com.bradeza.photos.tv.ext.registerEvent
import com.bradeza.photos.tv.ext.startFragmentForResult
import com.bradeza.photos.tv.ext.toast
import com.bradeza.photos.tv.ext.unregisterEvent
import com.bradeza.photos.tv.ui.fragment.DialogFragment
import com.bradeza.photos.tv.ui.fragment.LoadingFragment
import com.bradeza.photos.tv.ui.fragment.viewmodel.UserViewModel
import com.bradeza.photos.tv.utils.SpUtils
import com.bradeza.photos.tv.utils.tj
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlin.system.exitProcess
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 基础的Activity 实现 [BaseView]
 */
@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity(), BaseView {

  /**
   * Created lazily and reused, so repeated showLoading calls show the same fragment instance.
   */
  private val loading: LoadingFragment by lazy { LoadingFragment() }
  private val userViewModel: UserViewModel by viewModels()
  var dialog: DialogFragment? = null
  /**
   * Set when a dialog is opened and cleared by dismissDialog or back press; while true, new
   * showDialog calls are ignored.
   */
  internal var isShowDialog = false

  @Inject
  lateinit var sp: SpUtils

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    registerEvent() // 注册EventBus
    (application as DynalinkApplication).baseView = this
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // The returned context is discarded here, so only the in-place change to the current resources
    // configuration takes effect.
    updateLanguage(this)
  }

  override fun attachBaseContext(newBase: Context?) {
    // Runs before onCreate, so resources are read in the chosen language from the start.
    super.attachBaseContext(updateLanguage(newBase))
  }

  /**
   * Returns null when ctx is null; otherwise sets the locale on the existing configuration object
   * and returns a context built from it.
   */
  private fun updateLanguage(ctx: Context?) = getLocale().let { locale ->
    tj("updateLanguage : $locale")
    ctx?.resources?.configuration?.run {
      setLocale(locale)
      setLocales(LocaleList(locale))
      ctx.createConfigurationContext(this)
    }
  }

  /**
   * The country comes from the default locale, then the system configuration, then the full
   * default locale string, lowercased. E.g. a default of "ja" with no country anywhere gives "ja",
   * so Japanese; "TW" gives "tw", so Traditional Chinese. A null system locale makes the chain
   * null, which falls to English.
   */
  private fun getLocale(): Locale = run {
    Locale.getDefault().country.run {
      ifEmpty { ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]?.country }
    }?.run { ifEmpty { Locale.getDefault().toString() } }.also { tj("country : $it") }?.lowercase()
      .run {
        when (this) {
          "jp" -> Locale.JAPANESE
          "ja" -> Locale.JAPANESE
          "ja_jp" -> Locale.JAPANESE
          "tw" -> Locale.TRADITIONAL_CHINESE
          "hk" -> Locale.TRADITIONAL_CHINESE
          "mo" -> Locale.TRADITIONAL_CHINESE
          else -> Locale.ENGLISH
        }
      }
  }

  override fun showLoading() {
    launchMain {
      // The tag is empty, so the fragment cannot be looked up by tag later.
      loading.show(supportFragmentManager, "")
      postEvent(MainEvent.LOADING_START)
    }
  }

  override fun dismissLoading() {
    launchMain {
      loading.dismiss()
    }
  }

  override fun showToast(msg: String) {
    launchMain {
      toast(msg)
    }
  }

  override fun showToast(resId: Int) {
    launchMain {
      toast(resId)
    }
  }

  override fun onUnAuthorized() {
    showDialog(
      R.string.delete_device_dialog_401_title,
      R.string.delete_device_dialog_401_msg,
      R.string.common_confirm
    ) {
      // Confirm starts a re-login; any other answer clears stored user info and ends the process.
      if (it) {
        userViewModel.reLogin()
        dismissDialog()
      } else {
        sp.clearUserInfo()
        exitProcess(0)
      }
    }
  }

  override fun showDialog(
    title: Int,
    message: Int,
    confirm: Int,
    cancel: Int,
    cancelable: Boolean,
    single: Boolean,
    onClick: (confirm: Boolean) -> Unit
  ) {
    launchMain {
      // A resource id of 0 means no text for that field and is passed as null.
      bundleOf(
        "title" to if (title != 0) getString(title) else null,
        "message" to if (message != 0) getString(message) else null,
        "confirm" to if (confirm != 0) getString(confirm) else null,
        "cancel" to if (cancel != 0) getString(cancel) else null,
        "cancelable" to cancelable,
        "single" to single
      ).run {
        if (!isShowDialog) {
          try {
            findNavController(R.id.nav_host_fragment)
              .startFragmentForResult<Boolean>(R.id.show_dialog, this)
              .observe(this@BaseActivity) {
                if (cancelable) dismissDialog()
                onClick(it)
              }
            isShowDialog = true
          } catch (e: Exception) {
            // Fallback when navigation to the dialog destination throws for any reason.
            dialog = DialogFragment.newInstance(this).apply {
              this.onClick = {
                if (cancelable) dismissDialog()
                onClick(it)
              }
            }
            dialog?.show(supportFragmentManager, "dialog")
            isShowDialog = true
          }
        }
      }
    }
  }

  override fun dismissDialog() {
    try {
      // Only IllegalArgumentException switches to the fragment dialog; other exceptions propagate
      // and leave isShowDialog unchanged.
      findNavController(R.id.nav_host_fragment).navigateUp()
    } catch (e: IllegalArgumentException) {
      dialog?.dismiss()
    }
    isShowDialog = false
  }

  override fun onBackPressed() {
    // Only the fallback fragment dialog is checked here; in every other case back finishes the
    // Activity.
    if (dialog?.isVisible == true) {
      dialog?.dismiss()
      isShowDialog = false
    } else
      finish()
  }

  /**
   * 接收异常
   * @param throwable [Throwable]
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  @Throws(IOException::class)
  fun onException(throwable: Throwable) {
    dealException(throwable)
  }

  override fun onDestroy() {
    // Unregisters before super.onDestroy so no further events reach this instance.
    unregisterEvent() // 反注册
    super.onDestroy()
  }
}
