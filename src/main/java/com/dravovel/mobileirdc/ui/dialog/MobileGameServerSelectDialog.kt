/*
 * Shows a bottom popup in which the user picks one server for a game from a three-column grid, and
 * hands the chosen entry to a listener when they confirm. The four-argument constructor supplies
 * the game, the listener and an optional earlier choice, and onCreate needs all three. onCreate
 * reads the game's serverList JSON into a list, works out which row to highlight first, and fills
 * the adapter. The dialog and its inner adapter share selectIndex. A click on a cell moves it and
 * redraws only the old and the new cell, and the adapter reads it to choose each cell's
 * background.
 */
package com.dravovel.mobileirdc.ui.dialog

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame
import com.dravovel.mobileirdc.databinding.DialogMobileGameServerSelectBinding
import com.lxj.xpopup.core.BottomPopupView
import me.jessyan.autosize.utils.AutoSizeUtils

class MobileGameServerSelectDialog : BottomPopupView {
    constructor(context: Context) : super(context)
    /**
     * Use this constructor: spareadGame and the listener are lateinit and are only set here, but
     * onCreate and the confirm button read them.
     */
    constructor(
        context: Context,
        spareadGame: SpareadGame,
        mobileGameServerSelectDialogListener: ServerSelectListener,
        mobileGameServerData: MobileGameServerData?
    ) : this(context) {
        this.spareadGame = spareadGame
        this.selectMobileGameServerData = mobileGameServerData
        this.mobileGameServerSelectDialogListener = mobileGameServerSelectDialogListener
    }


    /**
     * Position in the adapter list of the highlighted server. Starting at 0 means the first entry
     * is highlighted unless an earlier choice is found.
     */
    private var selectIndex = 0
    private val mobileGameServerAdapter: MobileGameServerAdapter by lazy {
        MobileGameServerAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_mobile_game_server_select
    }

    private lateinit var spareadGame:SpareadGame
    private var selectMobileGameServerData:MobileGameServerData?=null
    override fun onCreate() {
        super.onCreate()
        val dialogMobileGameServerSelectBinding: DialogMobileGameServerSelectBinding? =
            DataBindingUtil.bind(popupImplView)
        val listData = GsonUtils.fromJson<List<MobileGameServerData>>(
            spareadGame.serverList,
            GsonUtils.getListType(MobileGameServerData::class.java)
        )
        listData.let {
            if (selectMobileGameServerData != null) {
                LogUtils.d("selectMobileGameServerData: $selectMobileGameServerData")
                LogUtils.d("mobileGameServerDataList: $it")
                val firstOrNull =
                    it.indexOf(selectMobileGameServerData)
                selectIndex = if (firstOrNull != -1) firstOrNull else 0
            } else {
                selectIndex = 0
            }
        }



        // 关闭
        dialogMobileGameServerSelectBinding?.ivClose?.setOnClickListener {
            dismiss()
        }
        // 服务器列表
        dialogMobileGameServerSelectBinding?.recyclerView?.apply {
            val spanCount = 3
            layoutManager = GridLayoutManager(this@MobileGameServerSelectDialog.context, spanCount)
            setHasFixedSize(true)

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val left = 20
                    val right = 20
                    val sp = 10
                    val position = parent.getChildAdapterPosition(view)
                    // With three columns, position 4 gives column 1, which gets a 10dp gap on both
                    // sides. Position 5 gives column 2, which gets a 20dp right margin. Position 3
                    // gives column 0, which gets a 20dp left margin.
                    val column = position % spanCount
                    when (column) {
                        0 -> {
                            // 最左侧
                            outRect.left = AutoSizeUtils.dp2px(this@MobileGameServerSelectDialog.context, left.toFloat())
                        }

                        1 -> {
                            outRect.left = AutoSizeUtils.dp2px(this@MobileGameServerSelectDialog.context, sp.toFloat())
                            outRect.right = AutoSizeUtils.dp2px(this@MobileGameServerSelectDialog.context, sp.toFloat())
                        }

                        2 -> {
                            // 最右侧
                            outRect.right = AutoSizeUtils.dp2px(this@MobileGameServerSelectDialog.context, right.toFloat())
                        }
                    }
                    // Only cells from the second row on, positions 3 and up, get a top gap, so the
                    // first row has no top offset.
                    if (position >= spanCount) {
                        // 非第一行
                        outRect.top = AutoSizeUtils.dp2px(this@MobileGameServerSelectDialog.context, sp.toFloat())
                    }
                }
            })

            mobileGameServerAdapter.animationEnable = false
            adapter = mobileGameServerAdapter
            mobileGameServerAdapter.setList(listData.toMutableList())
            mobileGameServerAdapter.setOnItemClickListener(object : com.chad.library.adapter.base.listener.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // A click on the cell that is already selected changes nothing. Otherwise the
                    // old cell is repainted while selectIndex still points to it, then the index
                    // moves and the new cell is repainted. The payload sends both repaints to the
                    // payload convert, which updates only the backgrounds.
                    if (position != selectIndex) {
                        adapter.notifyItemChanged(selectIndex, ADAPTER_PAYLOAD)
                        selectIndex = position
                        adapter.notifyItemChanged(selectIndex, ADAPTER_PAYLOAD)
                    }
                }
            })
        }

        // 确定
        dialogMobileGameServerSelectBinding?.flConfirm?.setOnClickListener {

            // The item reported is the one at selectIndex, that is the earlier match, the first
            // entry, or the last cell clicked.
            dismiss()
            mobileGameServerSelectDialogListener.onServerSelected(mobileGameServerAdapter.getItem(selectIndex))
        }
    }
    private lateinit var mobileGameServerSelectDialogListener:ServerSelectListener
    interface ServerSelectListener{
        fun onServerSelected(mobileGameServerData: MobileGameServerData)
    }

    /**
     * 移动游戏服务器列表适配器
     */
    inner class MobileGameServerAdapter : BaseQuickAdapter<MobileGameServerData, BaseViewHolder>(
        R.layout.item_mobile_game_server, mutableListOf()
    ) {

        /**
         * A full bind sets both the label and the background. The cell is shown as selected when
         * its adapter position equals the dialog's selectIndex.
         */
        override fun convert(holder: BaseViewHolder, item: MobileGameServerData) {
            val position = holder.adapterPosition
            val textView = holder.getView<TextView>(R.id.textView)
            if (position == selectIndex) {
                textView.setBackgroundResource(R.drawable.shape_mobile_game_server_item_select_bg)
            } else {
                textView.setBackgroundResource(R.drawable.shape_mobile_game_server_item_default_bg)
            }
            textView.text = item.alias

        }

        /**
         * Handles the partial refreshes sent by the click listener. Only ADAPTER_PAYLOAD triggers
         * the background update, and the label text is left as it is.
         */
        override fun convert(holder: BaseViewHolder, item: MobileGameServerData, payloads: List<Any>) {
            super.convert(holder, item, payloads)
            payloads.forEach {
                if (it == ADAPTER_PAYLOAD) {
                    val position = holder.adapterPosition
                    val textView = holder.getView<TextView>(R.id.textView)
                    if (position == selectIndex) {
                        textView.setBackgroundResource(R.drawable.shape_mobile_game_server_item_select_bg)
                    } else {
                        textView.setBackgroundResource(R.drawable.shape_mobile_game_server_item_default_bg)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Marker payload passed with notifyItemChanged, so that the payload convert can tell a
         * selection change from other updates.
         */
        const val ADAPTER_PAYLOAD = 1
    }
}
