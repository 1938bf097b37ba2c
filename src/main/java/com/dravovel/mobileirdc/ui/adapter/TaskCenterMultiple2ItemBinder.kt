/*
 * Binds one task-center list row that shows a fixed challenge-task heading above a nested vertical
 * list of DailyTaskBean entries. convert styles the outer card, hands the row data and the click
 * proxy to data binding, and then rebuilds the inner list. The inner DailyAdapter picks each
 * entry's button label and colors from its status and taskType. The click listener uses the same
 * two fields to decide whether a button tap calls toInvite or receiveReward on the shared
 * TaskCenterActivity.TaskCenterClickProxy.
 */
package com.dravovel.mobileirdc.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.data.model.bean.task.DailyTaskBean
import com.dravovel.mobileirdc.data.model.entity.TaskCenterMultiple2Data
import com.dravovel.mobileirdc.databinding.ItemTaskCenterDaily2Binding
import com.dravovel.mobileirdc.ui.activity.TaskCenterActivity

/**
 * The click proxy is given once at construction and is shared by every bound row and every inner
 * list item.
 */
class TaskCenterMultiple2ItemBinder(private val taskCenterClickProxy: TaskCenterActivity.TaskCenterClickProxy) :
    QuickDataBindingItemBinder<TaskCenterMultiple2Data, ItemTaskCenterDaily2Binding>() {

    /**
     * Runs on each bind, including rebinds of a recycled holder, so all row state is reset here.
     */
    override fun convert(
        holder: BinderDataBindingHolder<ItemTaskCenterDaily2Binding>,
        data: TaskCenterMultiple2Data
    ) {
        val viewBinding = holder.dataBinding
        (viewBinding.itemTaskCenterCd.layoutParams as RecyclerView.LayoutParams).apply {
            topMargin = ConvertUtils.dp2px(10f)
            // Assigning the params back is what makes the new 10 dp top margin take effect,
            // because editing the fields alone does not request a new layout.
            viewBinding.itemTaskCenterCd.layoutParams = this
        }
        viewBinding.data = data
        viewBinding.clickProxy = taskCenterClickProxy
        // The heading text is fixed here for every row of this type and does not come from data.
        viewBinding.taskCenterDailyTv.text = "挑战任务"
        // The inner list is set up from challengeTaskModule, so its contents follow that field of
        // the bound data.
        setupDailyList(viewBinding.itemTaskCenterDailyRv, data.challengeTaskModule, context)
    }

    /**
     * Every call installs a new adapter and a new listener, so nothing from an earlier bind stays
     * on a recycled inner RecyclerView.
     */
    private fun setupDailyList(view: RecyclerView, list: MutableList<DailyTaskBean>, context: Context) {
        view.setHasFixedSize(true)
        // Turning off nested scrolling leaves scrolling to the outer list, and this inner list
        // only lays out its items.
        view.isNestedScrollingEnabled = false
        view.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val adapter = DailyAdapter(list)
        view.adapter = adapter
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The position comes from the inner adapter, so it indexes that adapter's own
                // list. Here it is the same list that was passed in as challengeTaskModule.
                val task = adapter.data.get(position) as DailyTaskBean
                // Status 0 or 2 leads to the invite screen and status 1 claims a reward. For
                // taskType 6, only status 0 leads to inviting, so status 2 does nothing. Any
                // taskType other than 4, 5 or 6 is ignored.
                when (task.taskType) {
                    4 -> {
                        if (task.status == 0 || task.status == 2) {
                            taskCenterClickProxy.toInvite()
                        } else if (task.status == 1) {
                            // Types 4 and 5 pass the same first three arguments and differ only in
                            // the last one, 480 versus 960.
                            taskCenterClickProxy.receiveReward(3, task.taskType, 1, 480)
                        }
                    }
                    5 -> {
                        if (task.status == 0 || task.status == 2) {
                            taskCenterClickProxy.toInvite()
                        } else if (task.status == 1) {
                            taskCenterClickProxy.receiveReward(3, task.taskType, 1, 960)
                        }
                    }
                    6 -> {
                        if (task.status == 0) {
                            taskCenterClickProxy.toInvite()
                        } else if (task.status == 1) {
                            // Type 6 passes 3 as the third argument where types 4 and 5 pass 1,
                            // and it uses 270 as the last argument.
                            taskCenterClickProxy.receiveReward(3, task.taskType, 3, 270)
                        }
                    }
                }
            }
        })
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemTaskCenterDaily2Binding {
        // The row is inflated without attaching it to the parent, so the RecyclerView can add it
        // and give it RecyclerView.LayoutParams, which the cast in convert relies on.
        return ItemTaskCenterDaily2Binding.inflate(layoutInflater, parent, false)
    }

    inner class DailyAdapter(dailyTaskData: MutableList<DailyTaskBean>) :
        BaseQuickAdapter<DailyTaskBean, BaseViewHolder>(R.layout.item_task_center_common, dailyTaskData) {

        init {
            // Registering the card as a child click view sends taps on it to the
            // OnItemChildClickListener set in setupDailyList.
            addChildClickViewIds(R.id.task_center_sign_in_cv)
        }

        @SuppressLint("CutPasteId")
        override fun convert(holder: BaseViewHolder, item: DailyTaskBean) {
            holder.setText(R.id.task_center_sign_in_tv, item.taskTitle)
                .setText(R.id.task_center_sign_in_des_tv, item.taskDes)
                .setText(R.id.task_center_leading_words_tv, item.taskLeadingWords)
            // The description text color is always set to the same orange, whatever the task's
            // status.
            holder.itemView.findViewById<TextView>(R.id.task_center_sign_in_des_tv).setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.color_FA9400, context.theme
                )
            )
            holder.itemView.findViewById<ImageView>(R.id.task_center_sign_in_iv).setImageDrawable(item.taskIcon)
            val des = holder.itemView.findViewById<TextView>(R.id.task_center_sign_in_des_tv)
            if (item.taskDesIcon != null) {
                // setCompoundDrawables draws a drawable using its bounds, so the bounds must be
                // set first or the icon has no size. Setting them changes the item's own drawable
                // object, not a separate one.
                val drawable = item.taskDesIcon.apply {
                    this?.setBounds(0, 0, 44, 44)
                }
                des.setCompoundDrawables(drawable, null, null, null)
            } else {
                // Clearing the drawables stops a recycled holder from still showing an icon from
                // an earlier item that had one.
                des.setCompoundDrawables(null, null, null, null)
            }

            val cardView = holder.itemView.findViewById<CardView>(R.id.task_center_sign_in_cv)
            val tvLeadingWords = holder.itemView.findViewById<TextView>(R.id.task_center_leading_words_tv)

            // Status 0 shows the item's own leading words in black on a yellow card. Status 1
            // shows the fixed claim label in white on an orange card. Status 2 shows the invite
            // label on yellow for types 4 and 5, and shows the completed label in grey on a light
            // card for any other type.
            when (item.status) {
                0 -> {
                    tvLeadingWords.text = item.taskLeadingWords
                    tvLeadingWords.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.black, context.theme
                        )
                    )
                    cardView.setCardBackgroundColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.color_f9dd4a, context.theme
                        )
                    )
                }
                1 -> {
                    // This fixed label replaces the item's leading words that were set a few lines
                    // above.
                    tvLeadingWords.text = "领取"
                    tvLeadingWords.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.white, context.theme
                        )
                    )
                    cardView.setCardBackgroundColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.color_FA6800, context.theme
                        )
                    )
                }
                2 -> {
                    when (item.taskType) {
                        4 -> {
                            tvLeadingWords.text = "去邀请"
                            tvLeadingWords.setTextColor(
                                ResourcesCompat.getColor(
                                    context.resources,
                                    R.color.black, context.theme
                                )
                            )
                            cardView.setCardBackgroundColor(
                                ResourcesCompat.getColor(
                                    context.resources,
                                    R.color.color_f9dd4a, context.theme
                                )
                            )
                        }
                        5 -> {
                            tvLeadingWords.text = "去邀请"
                            tvLeadingWords.setTextColor(
                                ResourcesCompat.getColor(
                                    context.resources,
                                    R.color.black, context.theme
                                )
                            )
                            cardView.setCardBackgroundColor(
                                ResourcesCompat.getColor(
                                    context.resources,
                                    R.color.color_f9dd4a, context.theme
                                )
                            )
                        }
                        else -> {
                            tvLeadingWords.text = "已完成"
                            tvLeadingWords.setTextColor(
                                ResourcesCompat.getColor(
                                    context.resources,
                                    R.color.color_87, context.theme
                                )
                            )
                            cardView.setCardBackgroundColor(
                                ResourcesCompat.getColor(
                                    context.resources,
                                    R.color.color_f3, context.theme
                                )
                            )
                        }
                    }
                }
            }
        }
    }

}
