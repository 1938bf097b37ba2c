/*
 * Collects a problem report inside the game and sends it. The picker copies each chosen picture
 * into the cache and appends it to photos. submit checks that a type is chosen and the description
 * is not blank, then hands off to uploadNext. uploadNext uploads the photos one at a time; each
 * upload result adds its URL to imageUrls and starts the next upload. The last step sends the
 * types, the description and the URLs together. The next photo's index is the number of URLs
 * collected so far, so imageUrls has to be emptied before each submit.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.data.model.bean.CouplePhotoEntity
import com.dravovel.mobileirdc.databinding.FragmentQuestionFeedbackBinding
import com.dravovel.mobileirdc.event.FeedbackViewModel
import com.dravovel.mobileirdc.ext.eventbus.EventBus
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.adapter.QuestionTypesAdapter
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.OperationSettingsViewModel
import com.dravovel.mobileirdc.ui.adapter.CoupleAddPhotoAdapter
import java.io.File

/**
 * The in-game problem report: the problem types (several, in the order picked), a description and up to three
 * pictures, uploaded and then sent as feedback of the in-game kind.
 */
class QuestionFeedbackFragment : BaseFragment<FeedbackViewModel, FragmentQuestionFeedbackBinding>() {
    /**
     * Fragment-scoped; it is set in initView, which has to run before createObserver and initData
     * read it, or the lateinit access throws.
     */
    private lateinit var typesViewModel: OperationSettingsViewModel
    private lateinit var typesAdapter: QuestionTypesAdapter
    /**
     * Pictures waiting to be sent, in the order picked; the photo adapter is built from this list
     * and is told of each change through notifyDataSetChanged.
     */
    private val photos = mutableListOf<CouplePhotoEntity>()
    /** The URLs of the pictures uploaded for the current submit. */
    private val imageUrls = ArrayList<String>()

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires; a
     * cancelled pick gives null and changes nothing.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri == null) return@registerForActivityResult
        // The upload takes a file, so the picked picture is copied into the cache.
        val file = File(requireContext().cacheDir, "question_" + System.currentTimeMillis())
        // The copy runs only when the resolver opens a stream; the millisecond timestamp keeps the
        // file names of separate picks apart.
        requireContext().contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        photos.add(CouplePhotoEntity().apply { imgUrl = file.path })
        mDatabind.picturesToBeSubmittedList.adapter?.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_question_feedback
    }

    override fun initView(savedInstanceState: Bundle?) {
        typesViewModel = ViewModelProvider(this)[OperationSettingsViewModel::class.java]
        typesAdapter = QuestionTypesAdapter(requireContext(), typesViewModel.questionTypesBean)
        mDatabind.questionTypeList.adapter = typesAdapter
        mDatabind.picturesToBeSubmittedList.adapter = CoupleAddPhotoAdapter(requireContext(), R.layout.item_couplephoto, photos).apply {
            setCouplePhotoListener(object : CoupleAddPhotoAdapter.CouplePhotoListener {
                override fun onAddClick() {
                }

                override fun onRemoveClick(item: CouplePhotoEntity) {
                    photos.remove(item)
                    notifyDataSetChanged()
                }
            })
        }
        mDatabind.setClickListener(object : QuestionFeedbackClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    // The add tile starts the picker only while fewer than MAX_PICTURES are
                    // attached; with 3 already, a tap does nothing.
                    R.id.empty_img_view -> if (photos.size < MAX_PICTURES) pickImage.launch("image/*")
                    R.id.question_submit -> submit()
                }
            }
        })
    }

    override fun createObserver() {
        typesViewModel.questionTypesBeanLiveData.observe(viewLifecycleOwner) { typesAdapter.notifyDataSetChanged() }
        mViewModel.uploadFeedbackImageResultLiveData.observe(viewLifecycleOwner) {
            // A failed upload stops the chain and the report is not sent; the next submit clears
            // imageUrls and starts again from the first picture.
            if (it == null) {
                ToastUtils.showShort(R.string.upload_failed)
            } else {
                imageUrls.add(it.url)
                uploadNext()
            }
        }
        mViewModel.uploadFeedbackResultLiveData.observe(viewLifecycleOwner) {
            // 0 means the server took the report, and the event asks the settings dialog to close.
            if (it == 0) {
                ToastUtils.showShort("反馈提交成功")
                EventBus.postBoolean("close_operation_setting_dialog", true)
            } else {
                ToastUtils.showShort("反馈提交失败")
            }
        }
    }

    override fun initData() {
        typesViewModel.getQuestionTypes()
    }

    private fun submit() {
        val types = typesAdapter.getSelectedQuestionTypes()
        if (types.isEmpty()) {
            ToastUtils.showShort("请选择问题类型")
            return
        }
        if (mDatabind.feedBackDes.text.toString().isBlank()) {
            ToastUtils.showShort("请描述您遇到的问题")
            return
        }
        // uploadNext reads its next index from imageUrls.size, so URLs left from an earlier,
        // failed submit would make it skip pictures.
        imageUrls.clear()
        uploadNext()
    }

    /** Uploads the next picture, or sends the report once all are uploaded: "types：description". */
    private fun uploadNext() {
        // With two photos, size 0 uploads photo 0 and size 1 uploads photo 1; size 2 gives null
        // and sends the report. With no photos the report is sent at once.
        val photo = photos.getOrNull(imageUrls.size)
        if (photo != null) {
            mViewModel.uploadFeedbackImage(photo.imgUrl!!)
        } else {
            // The titles are joined by commas, followed by a full-width colon and the trimmed
            // description, e.g. "Lag,Crash：screen froze".
            val types = typesAdapter.getSelectedQuestionTypes().joinToString(",") { it.title }
            mViewModel.uploadFeedback("$types：" + mDatabind.feedBackDes.text.toString().trim(), imageUrls, KIND_IN_GAME)
        }
    }

    interface QuestionFeedbackClickListener {
        fun onClick(view: View)
    }

    companion object {
        /**
         * The picker opens only while fewer than this many pictures are attached.
         */
        private const val MAX_PICTURES = 3
        /** Feedback sent from the in-game settings (FeedbackActivity's is 1). */
        private const val KIND_IN_GAME = 2
    }
}
