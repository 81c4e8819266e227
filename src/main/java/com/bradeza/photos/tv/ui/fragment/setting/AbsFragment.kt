package com.bradeza.photos.tv.ui.fragment.setting

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.bradeza.photos.tv.base.BaseFragment

/**
 * The base of the pages shown in the settings content pane (slideshow, logout, about, login).
 */
abstract class AbsFragment<T : ViewDataBinding>(@LayoutRes layoutId: Int) : BaseFragment<T>(layoutId)
