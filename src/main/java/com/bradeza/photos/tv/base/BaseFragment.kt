/*
 * Base for navigation fragments with data binding. The layout id given to the constructor is
 * inflated in onCreateView, initView runs once the fragment is resumed, and event registration
 * lasts from onCreateView to onDestroyView. isFirstInit stops initView from repeating for one view
 * and is reset when the view is destroyed, so a view rebuilt from the back stack is set up again.
 * When the fragment's NavController fails to navigate, the helpers fall back to MainActivity's
 * controller.
 */
package com.bradeza.photos.tv.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.bradeza.photos.tv.ext.MainEvent
import com.bradeza.photos.tv.ext.registerEvent
import com.bradeza.photos.tv.ext.unregisterEvent
import com.bradeza.photos.tv.ui.activity.MainActivity
import com.bradeza.photos.tv.utils.tj

import org.greenrobot.eventbus.Subscribe

abstract class BaseFragment<T : ViewDataBinding>(
  @LayoutRes private val layoutId: Int
) : Fragment(layoutId) {
    lateinit var binding: T
        protected set

    /**
     * Resolved lazily, so requireActivity is first called only after the fragment is attached; the
     * host must be a MainActivity.
     */
    private val parentController: NavController by lazy {
        (requireActivity() as MainActivity).controller
    }

   /**
    * Raised again when the view goes, so a view recreated from the back stack is set up too.
    */
   private var isFirstInit = true

    override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
    ): View? {
        // Inflates the same layoutId that was passed to Fragment's constructor. Because this
        // override returns the binding root without calling super, Fragment's own inflation of
        // that id is not used.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        registerEvent()
        tj("onCreateView : ${this::class.java.simpleName}")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launchWhenResumed {
            // initView runs once per view, even if several of these wait for the same resume.
            if (isFirstInit) {
                isFirstInit = false
                initView()
            }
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
        try {
            // Only IllegalArgumentException falls back here; unlike the dialog's version, other
            // failures propagate to the caller.
            findNavController().navigate(directions)
        } catch (e: IllegalArgumentException) {
            parentController.navigate(directions)
        }
    }

    override fun onDestroyView() {
        unregisterEvent()
        isFirstInit = true
        tj("onDestroyView : ${this::class.java.simpleName}")
        super.onDestroyView()
    }
}
