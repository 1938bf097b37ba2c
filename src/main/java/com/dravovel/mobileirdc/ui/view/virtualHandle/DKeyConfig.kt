package com.dravovel.mobileirdc.ui.view.virtualHandle

/**
 * One key of a virtual gamepad layout, an element of VirtualHandleKeyHelper.currentUseKeyConfig.
 */
class DKeyConfig
