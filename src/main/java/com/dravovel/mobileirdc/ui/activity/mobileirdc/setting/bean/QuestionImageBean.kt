package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean

/**
 * 问题反馈图片
 */
class QuestionImageBean
