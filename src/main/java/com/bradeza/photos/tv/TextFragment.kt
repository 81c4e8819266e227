/*
 * Shows one of two text layouts in a dialog fragment, chosen from the type navigation argument.
 */
package com.bradeza.photos.tv

import androidx.navigation.fragment.navArgs
import com.bradeza.photos.tv.base.BaseDialogFragment
import com.bradeza.photos.tv.databinding.FragmentTextBinding

class TextFragment : BaseDialogFragment<FragmentTextBinding>() {
    private val args: TextFragmentArgs by navArgs()

    override fun getLayoutId(): Int {
        return R.layout.fragment_text
    }

    override fun initView() {
        // The safe call skips this block once the stub is inflated. Type 0 selects layout_trems,
        // and any other value, such as 1, selects the privacy policy layout.
        binding.textStub.viewStub?.run {
            layoutResource =
                if (args.type == 0) R.layout.layout_trems else R.layout.layout_privacy_policy
            inflate()
        }
    }
}
