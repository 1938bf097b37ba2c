/*
 * Collects feedback text and picked images, then on submit uploads the images one at a time before
 * sending the text with their URLs. Each image picked through the system chooser is copied into
 * the cache and added to the photo list behind the add entry. Submit clears the URL list and calls
 * uploadNext; each uploaded image's URL is appended and uploadNext runs again, so the count of
 * URLs is the index of the next image to send. A failed image upload stops the chain with a toast,
 * and a later submit starts over from the first image.
 */
package com.dravovel.mobileirdc.ui.activity

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.model.bean.CouplePhotoEntity
import com.dravovel.mobileirdc.databinding.ActivityFeedbackBinding
import com.dravovel.mobileirdc.event.FeedbackViewModel
import com.dravovel.mobileirdc.ui.adapter.CoupleAddPhotoAdapter
import java.io.File

class FeedbackActivity : BaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {
    /** The add entry, then the chosen images (their file paths in imgUrl). */
    private val photos = mutableListOf(CouplePhotoEntity().apply { isAdd = true })
    /** The URLs of the images uploaded for the current submit. */
    private val imageUrls = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.clickHandler = ClickHandler()
        mDatabind.imageRecyclerView.adapter = CoupleAddPhotoAdapter(this, R.layout.item_couplephoto, photos).apply {
            setCouplePhotoListener(object : CoupleAddPhotoAdapter.CouplePhotoListener {
                override fun onAddClick() {
                    startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), IMAGE_REQUEST_CODE)
                }

                override fun onRemoveClick(item: CouplePhotoEntity) {
                    photos.remove(item)
                    notifyDataSetChanged()
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick, another request or a missing URI leaves the list unchanged.
        if (requestCode == IMAGE_REQUEST_CODE && resultCode == RESULT_OK && uri != null) {
            // The upload takes a file, so the picked image is copied into the cache.
            val file = File(cacheDir, "feedback_" + System.currentTimeMillis())
            contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            photos.add(CouplePhotoEntity().apply { imgUrl = file.path })
            mDatabind.imageRecyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun createObserver() {
        mViewModel.uploadFeedbackImageResultLiveData.observe(this) {
            // A null result means the image upload failed; the chain stops here and no feedback is
            // sent.
            if (it == null) {
                ToastUtils.showShort(R.string.upload_failed)
            } else {
                imageUrls.add(it.url)
                uploadNext()
            }
        }
        mViewModel.uploadFeedbackResultLiveData.observe(this) {
            if (it == 0) {
                ToastUtils.showShort("反馈提交成功")
                finish()
            } else {
                ToastUtils.showShort("反馈提交失败")
            }
        }
    }

    /** Uploads the next chosen image, or sends the feedback once all are uploaded. */
    private fun uploadNext() {
        // The add entry is skipped: with two images and one URL, index 1 picks the second image;
        // with two URLs it is null, so the feedback goes out.
        val photo = photos.filter { !it.isAdd }.getOrNull(imageUrls.size)
        if (photo != null) {
            mViewModel.uploadFeedbackImage(photo.imgUrl!!)
        } else {
            mViewModel.uploadFeedback(mDatabind.editFeedback.text.toString().trim(), imageUrls, KIND_APP)
        }
    }

    inner class ClickHandler {
        fun back() {
            finish()
        }

        fun submit() {
            // Blank text blocks the submit even when images are chosen.
            if (mDatabind.editFeedback.text.toString().isBlank()) {
                ToastUtils.showShort("请输入反馈内容")
                return
            }
            // Clearing restarts the uploads from the first image, since an earlier failed attempt
            // may have left URLs behind.
            imageUrls.clear()
            uploadNext()
        }
    }

    companion object {
        private const val IMAGE_REQUEST_CODE = 1
        /** The kind of feedback sent from this screen. */
        private const val KIND_APP = 1
    }
}
