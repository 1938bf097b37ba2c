/*
 * One report photo grid cell: an image, or the add button.
 */
package com.dravovel.mobileirdc.data.model.bean

/**
 * 举报图片, isAdd 为添加按钮项
 */
class CouplePhotoEntity {
    var isAdd: Boolean = false
    var imgUrl: String? = null
}
