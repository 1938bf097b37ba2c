/*
 * Base class for dialogs that inflate a data-binding layout, obtain a view model and run setup
 * hooks in a fixed order. onCreateView inflates getLayoutId() with the dialog as lifecycle owner.
 * onViewCreated then builds the view model from the class returned by VmClassUtils.getVmClazz and
 * calls initView, initData, initListener and initObserver. findCachedView keeps findViewById
 * results in a map that onDestroyView clears after unbinding.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.mvvm.util.VmClassUtils

@Suppress("UNREACHABLE_CODE")
abstract class BaseVmDialog<VM : BaseViewModel, DB : ViewDataBinding> : BaseDialog() {

    /**
     * lateinit: reading it before onViewCreated assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    /**
     * Created lazily by findCachedView and keyed by view id.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        mDatabind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Lets LiveData used in the layout's binding expressions follow this dialog's lifecycle.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mDatabind.unbind()
        clearViewCache()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before the hooks run, so subclasses can use mViewModel in any of them.
        mViewModel = createViewModel()
        initView()
        initData()
        initListener()
        initObserver()
    }


    @Suppress("UNCHECKED_CAST")
    private fun createViewModel():VM{
        // Scoped to this dialog's ViewModelStore, so repeated requests from this dialog return the
        // same instance.
        return ViewModelProvider(this)[VmClassUtils.getVmClazz(this)] as VM
    }

    open fun initView() {
    }

    open fun initData() {
    }

    open fun initListener() {
    }

    open fun initObserver() {
    }

    open fun findCachedView(@IdRes id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        // A null lookup result is stored but searched again on the next call.
        var cachedView = viewCache?.get(id)
        if (cachedView == null) {
            // Without a root view nothing is looked up or cached
            val rootView = view ?: return null
            cachedView = rootView.findViewById(id)
            this.viewCache!![id] = cachedView
        }
        return cachedView
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun clearViewCache(){
        viewCache?.clear()
    }

}
