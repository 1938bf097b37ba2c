package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.app.utils.FloatViewUtils
import com.dravovel.mobileirdc.data.common.QueueEventConfig
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.PayDto
import com.dravovel.mobileirdc.data.model.bean.ProductData
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.databinding.DialogQueueBinding
import com.dravovel.mobileirdc.event.QueueViewModel
import com.dravovel.mobileirdc.http.ApiConstants
import com.dravovel.mobileirdc.pay.AliPayTask
import com.dravovel.mobileirdc.ui.activity.web.BannerWebViewActivity
import com.dravovel.mobileirdc.ui.adapter.QueueItemCardPayBottomRecyclerViewAdapter
import com.dravovel.mobileirdc.ui.adapter.QueueSVipProductPayBottomRecyclerViewAdapter
import com.dravovel.mobileirdc.ui.adapter.QueueVipProductPayBottomRecyclerViewAdapter
import com.dravovel.mobileirdc.ui.view.ItemCardPayBottomDialogLayout
import com.dravovel.mobileirdc.ui.view.QueueDialogLayout
import com.dravovel.mobileirdc.ui.view.QueueReminderDialog
import com.dravovel.mobileirdc.ui.view.UseFastQueueItemCardDialog
import com.dravovel.mobileirdc.wxapi.WxPayTask
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import org.json.JSONObject

/**
 * 排队弹窗 (dialog_queue with a [QueueDialogLayout]): the connect steps, then the user's place in its queue and the
 * queues' sizes as the control socket reports them. Quitting asks first (cancel, or use a fast-queue card when the user
 * has one); "立即秒进" uses or buys a fast-queue card, "成为会员" sells membership; the top right button shrinks the queue
 * to the floating ball; the room's name opens the switch-server list.
 */
@SuppressLint("ViewConstructor")
class QueueDialog(private val activity: AppCompatActivity, private val game: SpareadGame?) : BottomPopupView(activity) {

    companion object {
        /** From this place on (counted from 0) the queue counts as long. */
        const val LONG_QUEUE_INDEX = 10

        fun create(activity: AppCompatActivity, game: SpareadGame?): QueueDialog =
            XPopup.Builder(activity).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(QueueDialog(activity, game)).show() as QueueDialog
    }

    private val viewModel = ViewModelProvider(activity)[QueueViewModel::class.java]
    private val manage = viewModel.manage
    private lateinit var layout: QueueDialogLayout
    private var queueIndex = 0
    private var longQueueReminded = false
    private var ended = false
    /** What the fast-queue cards are loaded for: 1 quitting, 2 jumping the queue. */
    private var cardsFor = 0
    private var boughtCard = false

    override fun getImplLayoutId(): Int = R.layout.dialog_queue

    override fun onCreate() {
        super.onCreate()
        layout = DataBindingUtil.bind<DialogQueueBinding>(popupImplView)!!.queueDialogLayout
        val config = AppDatabase.getInstance().currentConnectConfigDao().getCurrentConnectConfig()
        layout.centerConnectConfigTextView.text = config?.dispatchData?.name ?: config?.serverName ?: config?.configName ?: ""
        game?.let { Glide.with(activity).load(it.logo).into(layout.gameIconImageView) }
        layout.titleLeftImageView.setOnClickListener { loadCards(1) }
        layout.titleRightImageView.setOnClickListener { shrink() }
        layout.fastQueueRightButtonView.setOnClickListener { loadCards(2) }
        layout.vipUserQueueRightButtonView.setOnClickListener {
            val member = (AppDatabase.getInstance().userInfoDao().findUserInfo()?.vipLevel ?: 0) > 0
            viewModel.loadProducts(if (member) 2 else 1)
        }
        layout.centerConnectConfigTextView.setOnClickListener {
            if (config != null && config.configId != 0 && config.dispatchData == null) SwitchServerDialog.create(activity, config.configId)
        }
        manage.queueEventLiveData.observe(activity) { if (!ended) onStep(it) }
        manage.queueLiveData.observe(activity) { if (!ended && it != null) onQueue(it) }
        viewModel.userCardsLiveData.observe(activity) { if (!ended) onUserCards(it) }
        viewModel.saleCardsLiveData.observe(activity) { cards -> if (!ended && cards.isNotEmpty()) showCardSheet(cards) }
        viewModel.productsLiveData.observe(activity) { products -> if (!ended && products.isNotEmpty()) showProductSheet(products) }
        viewModel.payOrderLiveData.observe(activity) { (channel, order) -> pay(channel, order) }
        viewModel.orderPaidLiveData.observe(activity) { paid ->
            when {
                !paid -> ToastUtils.showShort("订单未支付")
                boughtCard -> PropCardUseDialog.show(activity) { manage.useFastQueueProp() }
                else -> ToastUtils.showShort("开通成功")
            }
        }
    }

    /** The steps before the queue show in the circle; a machine (or a refusal) ends the dialog. */
    private fun onStep(step: QueueEventConfig) {
        val text = when (step) {
            QueueEventConfig.GET_CONNECT_CONFIG -> "正在获取连接配置"
            QueueEventConfig.START_CONNECT_SERVER -> "正在连接服务器"
            QueueEventConfig.GET_SERVER_LIST -> "正在验证身份"
            QueueEventConfig.GET_IDLE_SERVER_LIST -> "正在分配空闲机器"
            else -> null
        }
        if (text != null) layout.userCurrentQueueView.text = text
        if (step == QueueEventConfig.GET_IDLE_SERVER_SUCCESS || step == QueueEventConfig.CONNECT_GAME ||
            step == QueueEventConfig.START_PLAY_GAME || step == QueueEventConfig.GET_SERVER_LIST_FAILED) {
            end()
        }
    }

    /** An on_queue report: the queue, the place, the queues' sizes; a jump past others is told, a long queue once. */
    private fun onQueue(body: JSONObject) {
        queueIndex = body.optInt("index")
        val queueType = body.optInt("queue_type", QueueDialogLayout.QUEUE_NORMAL)
        layout.setQueueStatus(queueType)
        layout.userCurrentQueueView.text = "第${queueIndex + 1}位"
        layout.currentQueueTotalView.text = "共${body.optInt("total")}人排队"
        layout.fastQueueCountTitleView.text = "${body.optInt("fast_count")}人排队中"
        layout.vipUserQueueCountTitleView.text = "${body.optInt("vip_count")}人排队中"
        val surpass = body.optInt("surpass")
        if (surpass > 0) {
            QueueReminderDialog.create(activity, surpass,
                if (queueType == QueueDialogLayout.QUEUE_VIP) QueueReminderDialog.STATE_VIP_QUEUE else QueueReminderDialog.STATE_FAST_QUEUE)
        }
        if (!isShow() && !longQueueReminded && queueIndex >= LONG_QUEUE_INDEX) {
            longQueueReminded = true
            LongQueueRemindDialog.create(activity) { restore() }
        }
    }

    private fun isShow(): Boolean = isAttachedToWindow

    private fun loadCards(purpose: Int) {
        cardsFor = purpose
        viewModel.loadUserCards()
    }

    private fun onUserCards(cards: List<UseCardData>) {
        val purpose = cardsFor
        cardsFor = 0
        when {
            purpose == 1 && cards.isNotEmpty() -> QueueQuitStayDialog.create(activity, { quit() }) { manage.useFastQueueProp() }
            purpose == 1 -> QueueCancelDialog.create(activity, object : QueueCancelDialog.QueueCancelDialogListener {
                override fun onKeepQueue() {}
                override fun onCancelQueue() = quit()
                override fun onDismiss() {}
            }).show()
            purpose == 2 && cards.isNotEmpty() -> UseFastQueueItemCardDialog.create(activity, cards) { manage.useFastQueueProp() }
            purpose == 2 -> viewModel.loadSaleCards()
        }
    }

    /** Leaves the queue on the server and closes the dialog and its floating ball. */
    fun quit() {
        manage.quitQueue()
        end()
    }

    private fun end() {
        ended = true
        // a SingleLiveEvent goes to its first observer only, so an ended dialog's must go, not just ignore it
        viewModel.payOrderLiveData.removeObservers(activity)
        viewModel.orderPaidLiveData.removeObservers(activity)
        FloatViewUtils.dismiss()
        dismiss()
    }

    /** The queue goes on behind the floating ball; tapping the ball brings it back, closing it leaves the queue. */
    private fun shrink() {
        dismiss()
        FloatViewUtils.show(activity, game?.logo ?: "", "排队中，第${queueIndex + 1}位", { restore() }) { quit() }
    }

    fun restore() {
        if (ended) return
        FloatViewUtils.dismiss()
        show()
        manage.tellMe()
    }

    private fun showCardSheet(cards: List<UseCardData>) {
        val adapter = QueueItemCardPayBottomRecyclerViewAdapter().apply { setList(cards) }
        adapter.setOnItemClickListener { _, _, position -> adapter.setCurrentSelectIndex(position) }
        showSheet("秒进卡", adapter) { channel ->
            boughtCard = true
            viewModel.buyCard(adapter.getCurrentSelectItem(), channel)
        }
    }

    private fun showProductSheet(products: List<ProductData>) {
        val member = (AppDatabase.getInstance().userInfoDao().findUserInfo()?.vipLevel ?: 0) > 0
        if (member) {
            val adapter = QueueSVipProductPayBottomRecyclerViewAdapter().apply { setList(products) }
            adapter.setOnItemClickListener { _, _, position -> adapter.setCurrentSelectIndex(position) }
            showSheet("超级会员", adapter) { channel -> boughtCard = false; viewModel.buyProduct(adapter.getCurrentSelectItem(), channel) }
        } else {
            val adapter = QueueVipProductPayBottomRecyclerViewAdapter().apply { setList(products) }
            adapter.setOnItemClickListener { _, _, position -> adapter.setCurrentSelectIndex(position) }
            showSheet("会员", adapter) { channel -> boughtCard = false; viewModel.buyProduct(adapter.getCurrentSelectItem(), channel) }
        }
    }

    /** The queue's purchase sheet: [adapter]'s list, a pay type (Alipay first) and the pay button, which calls [pay]. */
    private fun showSheet(title: String, adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>, pay: (String) -> Unit) {
        val sheet = ItemCardPayBottomDialogLayout(activity)
        sheet.setTitle(title)
        sheet.itemCardInfoRecyclerView.layoutManager =
            LinearLayoutManager(activity, if (adapter is QueueItemCardPayBottomRecyclerViewAdapter) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL, false)
        sheet.itemCardInfoRecyclerView.adapter = adapter
        val payTypes = listOf(sheet.alipayTypeLayout to "alipay", sheet.weiXinPayTypeLayout to "wxpay", sheet.goldPayTypeLayout to "gold")
        var channel = "alipay"
        payTypes.forEach { (view, name) ->
            view.setPayTypeState(name == channel)
            view.setOnClickListener {
                channel = name
                payTypes.forEach { (other, otherName) -> other.setPayTypeState(otherName == name) }
            }
        }
        val popup = XPopup.Builder(activity).asCustom(object : BottomPopupView(activity) {
            override fun initPopupContent() {
                bottomPopupContainer.addView(sheet)
            }
        })
        sheet.closeImageView.setOnClickListener { popup.dismiss() }
        sheet.goldPayView.setOnClickListener { BannerWebViewActivity.start(activity, ApiConstants.RECHARGE_URL) }
        sheet.payButton.setOnClickListener {
            popup.dismiss()
            pay(channel)
        }
        popup.show()
    }

    /**
     * Pays the server's [order] through [channel] as the pay dialogs do: Alipay's and WeChat's SDKs with its pay
     * parameters, gold by the server itself (which refuses when the user's gold is short); whatever the SDK answers
     * (but WeChat missing or too old, which is told), the order is then checked.
     */
    private fun pay(channel: String, order: BaseResult<PayDto>) {
        if (order.code != 0) return ToastUtils.showShort(order.message)
        val check = { viewModel.checkPaid(order.data.orderNumber) }
        when (channel) {
            "alipay" -> AliPayTask(activity, order.data.resignData, object : AliPayTask.AliPayCallback {
                override fun onSuccess() = check()
                override fun onCancel() = check()
                override fun onProcessing() = check()
                override fun onResult(result: Int) = check()
            }).start()
            "wxpay" -> WxPayTask.create(activity, "YOUR_WECHAT_APP_ID").pay(order.data.resignData, object : WxPayTask.WxPayCallback {
                override fun onSuccess() = check()
                override fun onCancel() = check()
                override fun onResult(result: Int) = if (result == 1) ToastUtils.showShort("未安装微信或微信版本过低") else check()
            })
            else -> check()
        }
    }

    /** Away from the app the place is held (frozen); back, the user chooses to go on queueing or to leave. */
    fun onAppHidden() {
        if (!ended) manage.frozenQueue(true)
    }

    fun onAppShown() {
        if (ended) return
        var back = false
        QueueFrozenQueueDialog.create(activity, {
            // the dialog closes before its "回到队列" runs: wait for it
            Handler(Looper.getMainLooper()).post { if (!back) quit() }
        }) {
            back = true
            manage.frozenQueue(false)
        }
    }

    /** True once the queue ended (a machine, a refusal or quitting). */
    fun isEnded(): Boolean = ended
}
