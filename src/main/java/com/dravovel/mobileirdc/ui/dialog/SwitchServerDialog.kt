/*
 * The server list is a single observable list that is handed to the adapter once and then refilled
 * in place by the view model's server observer. onCreate wires the close button, the adapter and
 * that observer, then calls loadServers(configId), whose results arrive only through the observer.
 * A tap on a usable server dismisses the dialog and then runs switchTo, which rewrites the stored
 * connect config and has the activity's queue manager quit and reconnect. A tap on an unusable
 * server only shows a toast.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.model.bean.ServerListBean
import com.dravovel.mobileirdc.databinding.DialogSwitchServerBinding
import com.dravovel.mobileirdc.event.QueueViewModel
import com.dravovel.mobileirdc.ui.adapter.SwitchServerListAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * 切换服务器 (dialog_switch_server): the servers of the connected config with their pings as they are measured. Picking
 * one leaves the current queue and connects to that server instead.
 */
@SuppressLint("ViewConstructor")
class SwitchServerDialog(private val activity: AppCompatActivity, private val configId: Int) : BottomPopupView(activity) {

    companion object {
        /**
         * The cast assumes that show() returns the same popup that was passed to asCustom.
         */
        fun create(activity: AppCompatActivity, configId: Int): SwitchServerDialog =
            XPopup.Builder(activity).asCustom(SwitchServerDialog(activity, configId)).show() as SwitchServerDialog
    }

    /**
     * The view model is scoped to the activity, so the dialog shares its manage and
     * serversLiveData with every other user of QueueViewModel in that activity.
     */
    private val viewModel = ViewModelProvider(activity)[QueueViewModel::class.java]
    private val servers = ObservableArrayList<ServerListBean>()

    override fun getImplLayoutId(): Int = R.layout.dialog_switch_server

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the already inflated dialog_switch_server layout, so bind() attaches to
        // it instead of inflating a new view.
        val binding = DataBindingUtil.bind<DialogSwitchServerBinding>(popupImplView)!!
        binding.btnClose.setOnClickListener { dismiss() }
        binding.rvServerList.layoutManager = LinearLayoutManager(activity)
        binding.rvServerList.adapter = SwitchServerListAdapter(activity, servers, object : SwitchServerListAdapter.SelectLimitListener {
            override fun onItemSelected(data: ServerListBean, position: Int) {
                dismiss()
                switchTo(data)
            }

            override fun onServerUnavailable() {
                ToastUtils.showShort("该服务器连接超时，请选择其他服务器")
            }
        })
        // Each emission is treated as the full list, so the old entries are cleared first. An
        // empty emission leaves the dialog with no servers.
        viewModel.serversLiveData.observe(this) {
            servers.clear()
            servers.addAll(it)
        }
        viewModel.loadServers(configId)
    }

    /** The connect config now names [server]; the place in the old server's queue is given up. */
    private fun switchTo(server: ServerListBean) {
        val dao = AppDatabase.getInstance().currentConnectConfigDao()
        // With no stored current config, nothing is switched and the old queue is kept.
        val config = dao.getCurrentConnectConfig() ?: return
        // copy() keeps every other constructor field. business is assigned again afterwards
        // because copy() carries only primary-constructor properties.
        dao.insert(config.copy(serverId = server.id, serverName = server.name, serverLinkIP = server.app_link_ip).apply {
            business = config.business
        })
        // The queue is quit before connect is called, so the old place is released before the new
        // server is joined.
        viewModel.manage.quitQueue()
        viewModel.manage.connect(server.app_link_ip)
    }
}
