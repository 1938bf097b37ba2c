/*
 * Renders the daily-task section of a multi-type task center list. The binder fills a data-binding
 * item, sets its heading and attaches a vertical nested RecyclerView whose rows come from the
 * section's dailyTaskModule list. Each row's text colour, status label and card colour are chosen
 * from the task's taskType and status. Row clicks are routed to the TaskCenterClickProxy given to
 * the binder, which the inner adapter shares, and each click is then reported to the Sensors Data
 * click tracker.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.task.DailyTaskBean
import com.dravovel.mobileirdc.data.model.entity.TaskCenterMultiple1Data
import com.dravovel.mobileirdc.databinding.ItemTaskCenterDaily2Binding
import com.dravovel.mobileirdc.ui.activity.TaskCenterActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class TaskCenterMultiple1ItemBinder(private val taskCenterClickProxy: TaskCenterActivity.TaskCenterClickProxy) :
    QuickDataBindingItemBinder<TaskCenterMultiple1Data, ItemTaskCenterDaily2Binding>() {
    /**
     * Runs on every bind of this section. It hands the data and proxy to the layout's binding
     * variables and then rebuilds the nested list, so a fresh DailyAdapter is created each time
     * the section is rebound.
     */
    override fun convert(holder: BinderDataBindingHolder<ItemTaskCenterDaily2Binding>, data: TaskCenterMultiple1Data) {
        holder.dataBinding.apply {
            this.data = data
            this.clickProxy = this@TaskCenterMultiple1ItemBinder.taskCenterClickProxy
            taskCenterDailyTv.text = "日常任务"
            initRecyclerView(itemTaskCenterDailyRv,data.dailyTaskModule,context)
        }
    }


    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = ItemTaskCenterDaily2Binding.inflate(layoutInflater, parent, false)


    /**
     * Turning nested scrolling off lets the outer list own the scroll gesture. Setting the adapter
     * here replaces any adapter the recycled RecyclerView held before, and the adapter is given
     * the list object itself.
     */
    private fun initRecyclerView(view: RecyclerView, list: MutableList<DailyTaskBean>, context: Context) {
        view.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
            adapter = DailyAdapter(list)
        }
    }

    /**
     * Declared inner so row clicks can reach the binder's taskCenterClickProxy.
     */
    inner class DailyAdapter(dailyTaskData: MutableList<DailyTaskBean>) :
        BaseQuickAdapter<DailyTaskBean, BaseViewHolder>(R.layout.item_task_center_common, dailyTaskData) {
        /**
         * The description view and the card are each looked up by id twice below, which is what
         * this lint suppression silences.
         */
        @SuppressLint("CutPasteId")
        override fun convert(holder: BaseViewHolder, item: DailyTaskBean) {
            holder.setText(R.id.task_center_sign_in_tv,item.taskTitle)
                .setText(R.id.task_center_sign_in_des_tv,item.taskDes)
            val taskDesTv = holder.itemView.findViewById<TextView>(R.id.task_center_sign_in_des_tv)
            // Only taskType 1 gets the color_87 description colour; every other type uses
            // color_0091ff.
            if (item.taskType == 1){
                taskDesTv.setTextColor(ResourcesCompat.getColor(context.resources,R.color.color_87,context.theme))
            }else{
                taskDesTv.setTextColor(ResourcesCompat.getColor(context.resources,R.color.color_0091ff,context.theme))
            }
            holder.itemView.findViewById<ImageView>(R.id.task_center_sign_in_iv).setImageDrawable(item.taskIcon)
            val taskDesIconTv = holder.itemView.findViewById<TextView>(R.id.task_center_sign_in_des_tv)
            // setCompoundDrawables draws nothing unless bounds are set, so the icon is sized to 44
            // by 44 pixels first. The else branch clears the icon so a recycled row does not keep
            // the previous task's drawable.
            if (item.taskDesIcon != null){
                val taskDesIcon: Drawable? = item.taskDesIcon
                taskDesIcon?.setBounds(0, 0, 44, 44)
                taskDesIconTv.setCompoundDrawables(taskDesIcon, null, null, null)
            }else{
                taskDesIconTv.setCompoundDrawables(null,null,null,null)
            }
            val taskItemCv = holder.itemView.findViewById<CardView>(R.id.task_center_sign_in_cv)
            val taskStatusTv = holder.itemView.findViewById<TextView>(R.id.task_center_leading_words_tv)
            // A status other than 0, 1 or 2 matches no branch, so the label and colours stay as
            // the previously bound row left them.
            when(item.status){
                0 ->{
                    taskStatusTv.text = item.taskLeadingWords
                    taskStatusTv.setTextColor(ResourcesCompat.getColor(context.resources,R.color.black,context.theme))
                    taskItemCv.setCardBackgroundColor(ResourcesCompat.getColor(context.resources,R.color.color_f9dd4a,context.theme))
                }
                1 ->{
                    taskStatusTv.text = "领取"
                    taskStatusTv.setTextColor(ResourcesCompat.getColor(context.resources,R.color.white,context.theme))
                    taskItemCv.setCardBackgroundColor(ResourcesCompat.getColor(context.resources,R.color.color_FA6800,context.theme))
                }
                2 ->{
                    taskStatusTv.text = "已完成"
                    taskStatusTv.setTextColor(ResourcesCompat.getColor(context.resources,R.color.color_87,context.theme))
                    taskItemCv.setCardBackgroundColor(ResourcesCompat.getColor(context.resources,R.color.color_f3,context.theme))
                }
            }
            // The listener is replaced on each bind and captures this row's item, so a click acts
            // on the task currently shown.
            holder.itemView.findViewById<CardView>(R.id.task_center_sign_in_cv).setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(clickedView: View) {
                    // dispatch by task type; status 1 means the reward can be claimed
                    when(item.taskType){
                        // Type 1 calls signIn whatever the status is. Types 2 and 3 only act on
                        // status 0 or 1, and any other type does nothing.
                        1 -> {
                            taskCenterClickProxy.signIn()
                        }
                        2 ->{
                            if (item.status == 0){
                                taskCenterClickProxy.startTask(false)
                            }else if (item.status == 1){
                                // Types 2 and 3 pass the same reward arguments and differ only in
                                // the taskType value.
                                taskCenterClickProxy.receiveReward(3,item.taskType,2,20)
                            }
                        }
                        3 ->{
                            if (item.status == 0){
                                taskCenterClickProxy.goToTask()
                            }else if (item.status == 1){
                                taskCenterClickProxy.receiveReward(3,item.taskType,2,20)
                            }
                        }
                    }
                    // This runs after the dispatch on every click, including clicks where no
                    // branch matched.
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
                }
            })
        }
    }

}
