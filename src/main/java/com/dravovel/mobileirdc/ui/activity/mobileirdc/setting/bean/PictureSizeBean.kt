package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean

/**
 * 画面尺寸选项
 */
class PictureSizeBean
