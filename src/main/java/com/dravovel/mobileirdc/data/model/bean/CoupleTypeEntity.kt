/*
 * One selectable report reason; isSelect tracks whether the user picked it.
 */
package com.dravovel.mobileirdc.data.model.bean

/**
 * 举报类型
 */
class CoupleTypeEntity {
    var title: String? = null
    var isSelect: Boolean = false
}
