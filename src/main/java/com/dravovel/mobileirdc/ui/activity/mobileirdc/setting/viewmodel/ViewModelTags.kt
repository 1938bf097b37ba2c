/*
 * Declares a log tag string that is private to this file.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel

private const val TAG = "OperationSettingViewModel"
