/*
 * Shows a yes/no prompt whose title, button labels and click actions all depend on the type
 * argument. Both buttons branch on that type and read albums or media synchronously from the
 * injected database. They then dismiss, exit the process, return a result or navigate onward.
 * Before it navigates to playback, the code puts the media list into the activity-scoped
 * AlbumViewModel, so the list is filled before jumpTo runs.
 */
package com.bradeza.photos.tv.ui.fragment

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.bradeza.photos.tv.BaseNavigationDirections
import com.bradeza.photos.tv.R
import com.bradeza.photos.tv.base.Constants
import com.bradeza.photos.tv.database.DBHelper
import com.bradeza.photos.tv.databinding.FragmentInquiryBinding
import com.bradeza.photos.tv.ext.setResult
import com.bradeza.photos.tv.ui.fragment.viewmodel.AlbumViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.system.exitProcess

@AndroidEntryPoint
class InquiryFragment : Hilt_InquiryFragment<FragmentInquiryBinding>() {
    @Inject
    lateinit var data: DBHelper
    /**
     * Activity scope shares this instance with the activity's other fragments, so a list posted
     * here outlives this dialog.
     */
    private val albumViewModel: AlbumViewModel by activityViewModels()
    private val args: InquiryFragmentArgs by navArgs()
    override fun getLayoutId(): Int {
        return R.layout.fragment_inquiry
    }

    override fun initView() {
        binding.type = args.type
        // 0: close app, 1: stop slideshow, 2: select album, otherwise: select media
        val title = when (args.type) {
            0 -> R.string.pdf_8_a_close_this_app
            1 -> R.string.pdf_2_b_stop_playing_the_slideshow
            // Types 2 and up relabel both buttons, while types 0 and 1 keep the labels from the
            // layout.
            2 -> {
                binding.inquiryConfirm.setText(R.string.select_album_yes)
                binding.inquiryCancel.setText(R.string.select_album_no)
                R.string.inquiry_select_album_title
            }
            else -> {
                binding.inquiryConfirm.setText(R.string.select_media_yes)
                binding.inquiryCancel.setText(R.string.select_media_no)
                R.string.inquiry_select_media
            }
        }
        binding.contendTitle.setText(title)
        binding.inquiryCancel.setOnClickListener {
            // Only types 2 and 3 have special handling. Any other type just dismisses, including
            // values above 3 that show the media prompt.
            when (args.type){
                3 -> {
                    // The all check returns true for an empty list. So an album with no media
                    // closes the dialog, just as one does when every item is moreThanLimitSize.
                    val allOverLimit = data.mediaDao().all(args.albumId).all {  it.moreThanLimitSize }
                    if(allOverLimit) {
                        dismiss()
                    } else {
                        // The full list, over-limit items included, goes to the view model before
                        // navigation.
                        albumViewModel.allMedias.postValue(data.mediaDao().all(args.albumId))
                        jumpTo(InquiryFragmentDirections.inquiryToPlayMedia(0, false))
                    }
                }
                2 -> {
                    if (data.albumDao().getAllAlbum(Constants.IS_PRIVATE).isEmpty()) {
                        dismiss()
                    } else {
                        // Cancel for type 2 plays media gathered from every album returned for
                        // Constants.IS_PRIVATE.
                        albumViewModel.getAllMedias(data.albumDao().getAllAlbum(Constants.IS_PRIVATE))
                        jumpTo(InquiryFragmentDirections.inquiryToPlayMedia(0, false))
                    }
                }
                else -> dismiss()
            }
        }
        binding.inquiryConfirm.setOnClickListener {
            when (args.type){
                0 -> exitProcess(0)
                // PlayMediaFragment asked with startFragmentForResult and leaves on true.
                1 -> setResult(true)
                3 -> {
                    val allOverLimit = data.mediaDao().all(args.albumId).all {  it.moreThanLimitSize }
                    if(!allOverLimit) {
                        // Selection here is scoped to this album's name and id, unlike type 2,
                        // which passes the defaults "" and -1.
                        jumpTo(BaseNavigationDirections.toSelect(args.albumName, args.albumId))
                    } else {
                        dismiss()
                    }
                }
                2 -> {
                    if (data.albumDao().getAllAlbum(Constants.IS_PRIVATE).isEmpty()) {
                        dismiss()
                    } else {
                        jumpTo(BaseNavigationDirections.toSelect())
                    }
                }
                else -> {}
            }
        }
        // With initial focus on confirm, a remote's select key confirms unless the user first
        // moves focus.
        binding.inquiryConfirm.requestFocus()
    }
}
