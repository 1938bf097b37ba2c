/*
 * Exposes the current key configuration of one VirtualHandleKeyHelper as a mutable property
 * reference, so get and set through it read and write the helper's property directly.
 */
package com.dravovel.mobileirdc.ui.view.virtualHandle

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Bound property reference to [VirtualHandleKeyHelper.currentUseKeyConfig].
 */
internal class VirtualHandleKeyHelperExitVKey1(helper: VirtualHandleKeyHelper) : MutablePropertyReference0Impl(helper, VirtualHandleKeyHelper::class.java, "currentUseKeyConfig", "getCurrentUseKeyConfig()Ljava/util/List;", 0) {
    override fun get(): Any? {
        return (receiver as VirtualHandleKeyHelper).currentUseKeyConfig
    }

    /**
     * The cast does not check element types; a value that is not a list throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as VirtualHandleKeyHelper).currentUseKeyConfig = value as List<DKeyConfig>?
    }
}
