package com.dravovel.mobileirdc.mvvm.util

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

object VmClassUtils {

    /** The view model class: the first type argument of the nearest generic superclass of [obj]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <VM : ViewModel> getVmClazz(obj: Any): Class<VM> {
        var type = obj.javaClass.genericSuperclass
        while (type !is ParameterizedType) {
            type = (type as Class<*>).genericSuperclass
        }
        return type.actualTypeArguments[0] as Class<VM>
    }
}
