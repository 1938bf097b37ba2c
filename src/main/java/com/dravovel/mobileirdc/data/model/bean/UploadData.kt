package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 上传结果
 */
@Keep
class UploadData(val url: String = "")
