/*
 * Base for full-screen data-binding dialogs. onCreateView inflates the layout from getLayoutId and
 * registers for events, onViewCreated defers initView until the dialog is resumed, and
 * onDestroyView unregisters. The navigation helpers try the dialog's own NavController first and
 * fall back to the host MainActivity's controller.
 */
package com.bradeza.photos.tv.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.ext.MainEvent
import com.bradeza.photos.tv.ext.registerEvent
import com.bradeza.photos.tv.ext.unregisterEvent
import com.bradeza.photos.tv.ui.activity.MainActivity
import com.bradeza.photos.tv.utils.tj

import org.greenrobot.eventbus.Subscribe

abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {
    lateinit var binding: T
        protected set
    private var baseView: BaseView? = null

    // Falls back to the activity's controller when this dialog is not part of a NavHost
    private val parentController: NavController by lazy {
        (requireActivity() as MainActivity).controller
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Ties binding observers to the view's lifecycle, so they stop when the view is destroyed
        // even if the dialog object remains.
        binding.lifecycleOwner = viewLifecycleOwner
        registerEvent()
        tj("onCreateView : ${this::class.java.simpleName}")
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a BaseActivity, because this cast throws ClassCastException for any
        // other context.
        baseView = context as BaseActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the style is set before the dialog is built: no title
        // bar and the DialogFullScreen theme.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
        super.onCreate(savedInstanceState)
    }

    abstract fun getLayoutId(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // There is no first-run guard here, so initView runs once for every created view, when
        // that view first reaches the resumed state.
        lifecycleScope.launchWhenResumed {
            initView()
        }
    }

    abstract fun initView()

    @Subscribe
    fun onViewEvent(event: MainEvent) {
    }

    fun jumpTo(id: Int) {
        try {
            findNavController().navigate(id)
        } catch (e: IllegalArgumentException) {
            parentController.navigate(id)
        }
    }

    fun jumpTo(directions: NavDirections) {
        // runCatching catches any Throwable, so a failure of any kind, including no NavController
        // being found, falls back to the activity controller.
        runCatching {
            findNavController().navigate(directions)
        }.onFailure {
            parentController.navigate(directions)
        }
    }

    fun back() {
        try {
            findNavController().navigateUp()
        } catch (e: IllegalArgumentException) {
            parentController.navigateUp()
        }
    }

    override fun onDestroyView() {
        unregisterEvent()
        tj("onDestroyView : ${this::class.java.simpleName}")
        super.onDestroyView()
    }
}
