/*
 * Pairs a nullable LiveData of any type with a nullable callback that accepts any value.
 */
package com.timmy.customlayout

import androidx.lifecycle.LiveData

class LiveDataAction(
    var liveData: LiveData<*>? = null,
    var action: ((v: Any?)->Unit)? = null
)
