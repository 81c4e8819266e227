/*
 * Shared ViewModel base that gives subclasses an injected sp field and an empty init function.
 */
package com.bradeza.photos.tv.base

import androidx.lifecycle.ViewModel
import com.bradeza.photos.tv.utils.SpUtils
import javax.inject.Inject

open class BaseViewModel @Inject constructor() : ViewModel() {
    @Inject
    lateinit var sp: SpUtils

    fun init() {}

}
