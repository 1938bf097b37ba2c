// Stand-in for RxLife-Coroutine's ViewModel.rxLifeScope (androidx.lifecycle): one RxLifeScope per ViewModel,
// closed when the ViewModel is cleared (kept as a ViewModel tag, hence this package).
package androidx.lifecycle

import com.rxlife.coroutine.RxLifeScope

private const val JOB_KEY = "com.rxlife.coroutine.ViewModel.JOB_KEY"

val ViewModel.rxLifeScope: RxLifeScope
    get() = getTag<RxLifeScope>(JOB_KEY) ?: setTagIfAbsent(JOB_KEY, RxLifeScope())
