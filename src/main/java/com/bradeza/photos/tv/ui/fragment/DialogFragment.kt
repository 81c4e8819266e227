/*
 * Shows a modal dialog whose title, message and button texts come from navigation arguments. It
 * reports the user's choice through the onClick callback, or through setResult when no callback is
 * set. Touching outside the dialog and pressing back are both disabled, so the dialog ends only
 * through its buttons. A cancel button whose text equals the finish label does something
 * different: it clears the stored user info and ends the process instead of reporting a result.
 */
package com.bradeza.photos.tv.ui.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.databinding.FragmentDialogBinding
import com.bradeza.photos.tv.ext.setResult
import com.bradeza.photos.tv.utils.SpUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.system.exitProcess

@AndroidEntryPoint
class DialogFragment : Hilt_DialogFragment<FragmentDialogBinding>() {
    /**
     * The host can set this callback to receive the choice directly; while it stays null, choices
     * go to setResult.
     */
    var onClick: ((Boolean) -> Unit)? = null
    private val args: DialogFragmentArgs by navArgs()
    @Inject
    lateinit var sp: SpUtils

    override fun initView() {
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        binding.apply {
            cancelGroup.isVisible = !args.single
            args.title?.let {
                dialogTitle.text = it
                dialogTitle.isVisible = true
            }
            args.message?.let { dialogMessage.text = it }
            confirmButton.text =
                args.confirm?:getString(R.string.response_503_tryAgainButton)
            cancelButton.text = args.cancel?:getString(R.string.response_503_finishButton)
            // onClick?.invoke returns null only when onClick is null, so setResult runs in just
            // that case.
            confirmButton.setOnClickListener { onClick?.invoke(true) ?: setResult(true) }
            cancelButton.setOnClickListener {
                // The "finish" button logs the user out and closes the app
                if (args.cancel == getString(R.string.response_503_finishButton)){
                    sp.clearUserInfo()
                    exitProcess(0)
                }else{
                    onClick?.invoke(false) ?: setResult(false)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dialog
    }

    companion object {
        /**
         * The bundle must contain all four string keys, as produced by
         * DialogFragmentArgs.toBundle; otherwise reading args throws.
         */
        fun newInstance(args: Bundle): DialogFragment {
            val fragment = DialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
