package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui

import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.App
import com.dravovel.mobileirdc.data.model.bean.PaySetMealBean
import com.dravovel.mobileirdc.databinding.DialogRechargeBinding
import com.dravovel.mobileirdc.databinding.ItemRechargeTypeListBinding
import com.dravovel.mobileirdc.ui.activity.mobileirdc.MobileDialogMenuViewModel
import com.dravovel.mobileirdc.ui.activity.mobileirdc.guide.conponent.BaseVmDialog
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.ProductListResponse
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean.RechargeType
import com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.viewmodel.RechargeTypeViewModel
import com.dravovel.mobileirdc.ui.dialog.PayDialog
import com.dravovel.mobileirdc.ui.dialog.common.PayResultCallback

/**
 * The in-game recharge, opened by the session menu's pay request: RechargeTypeViewModel's pay types (WeChat unless
 * closed, Alipay), the chosen type's products (their first_type), and 立即支付, which pays the chosen product through
 * PayDialog on this session's machine (connect_id); each pay status goes to the session menu's pay log.
 */
class RechargeDialog : BaseVmDialog<RechargeTypeViewModel, DialogRechargeBinding>() {
    private val menuViewModel: MobileDialogMenuViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.dialog_recharge

    override fun getDialogWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun initView() {
        mDatabind.tvRechargeClose.setOnClickListener { dismiss() }
        mDatabind.tvRechargePay.setOnClickListener { pay() }
    }

    override fun initData() {
        mViewModel.loadRechargeTypes()
    }

    override fun initObserver() {
        mViewModel.rechargeTypesEvent.observe(this) { showRechargeTypes() }
        mViewModel.productsLoadedEvent.observe(this) { showProducts() }
    }

    private fun showRechargeTypes() {
        mDatabind.llRechargeTypes.removeAllViews()
        mViewModel.rechargeTypes.forEach { type ->
            val row = ItemRechargeTypeListBinding.inflate(layoutInflater, mDatabind.llRechargeTypes, false)
            row.ivRechargeTypeIcon.setImageResource(type.iconRes)
            row.tvRechargeTypeTitle.text = type.title
            row.root.setOnClickListener { selectRechargeType(type) }
            mDatabind.llRechargeTypes.addView(row.root)
        }
        mViewModel.rechargeTypes.firstOrNull()?.let { selectRechargeType(it) }
    }

    /** The chosen pay type is lit and its products are loaded. */
    private fun selectRechargeType(type: RechargeType) {
        mViewModel.rechargeType.set(type.type)
        mViewModel.rechargeTypes.forEachIndexed { index, each -> highlight(mDatabind.llRechargeTypes.getChildAt(index), each == type) }
        mViewModel.selectedProduct.set(null)
        mViewModel.selectedSetMeal.set(null)
        mViewModel.loadProducts(type.type)
    }

    private fun showProducts() {
        mDatabind.llRechargeProducts.removeAllViews()
        mViewModel.products.forEach { product ->
            val row = TextView(requireContext()).apply {
                text = "${product.productName}  ¥${product.productPrice}"
                setTextColor(resources.getColor(R.color.color_223146, null))
                setPadding(24, 24, 24, 24)
                setOnClickListener { selectProduct(product) }
            }
            mDatabind.llRechargeProducts.addView(row)
        }
        mViewModel.products.firstOrNull()?.let { selectProduct(it) }
    }

    private fun selectProduct(product: ProductListResponse.ProductInfo) {
        mViewModel.selectedProduct.set(product)
        mViewModel.selectedSetMeal.set(
            PaySetMealBean(product.id ?: 0, product.productName.orEmpty(), product.productPrice.orEmpty(), product.coinCount ?: 0)
        )
        mViewModel.products.forEachIndexed { index, each -> highlight(mDatabind.llRechargeProducts.getChildAt(index), each == product) }
    }

    private fun highlight(view: View?, selected: Boolean) {
        view?.isSelected = selected
        view?.setBackgroundResource(if (selected) R.color.color_f5d9a4 else R.color.color_f3)
    }

    private fun pay() {
        val setMeal = mViewModel.selectedSetMeal.get() ?: return ToastUtils.showShort("请选择充值套餐")
        PayDialog.createWithConnectId(
            requireActivity(), setMeal, App.getInstance().appViewModel, this, payResultCallback,
            CacheDoubleStaticUtils.getString("connect_id", "")
        )
    }

    private val payResultCallback = object : PayResultCallback() {
        override fun notifyStatus(payType: Int, status: Int) {
            menuViewModel.sendMobileirdcPayLog(status, payType, pageCount = PAGE_COUNT)
        }

        override fun onPayResult(payType: Int, code: Int, errorCode: Int) {
            menuViewModel.sendMobileirdcPayLog(code, payType, errorCode = errorCode, pageCount = PAGE_COUNT)
        }

        override fun onPaySuccess() {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /** The pay log's page count: the recharge dialog, then the pay dialog. */
        private const val PAGE_COUNT = 2
    }
}
