/*
 * Task center list. It is built from two sections, each item class drawn by its own binder. Both
 * binders share one TaskCenterClickProxy, so row buttons come back here to sign, leave, invite or
 * claim a reward. loadTasks fetches the user's task statuses and replaces the whole list. It runs
 * at start and after each sign result. It also runs on two event-bus posts and after a reward is
 * claimed, so every change re-reads the server rather than patching rows.
 */
package com.dravovel.mobileirdc.ui.activity

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseActivity
import com.dravovel.mobileirdc.data.model.bean.task.DailyTaskBean
import com.dravovel.mobileirdc.data.model.entity.TaskCenterMultiple1Data
import com.dravovel.mobileirdc.data.model.entity.TaskCenterMultiple2Data
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.databinding.ActivityTaskCenterBinding
import com.dravovel.mobileirdc.http.ApiConstants
import com.dravovel.mobileirdc.event.sendTaskCenterLog
import com.dravovel.mobileirdc.ext.eventbus.EventBus
import com.dravovel.mobileirdc.ui.activity.mobileirdc.sign.viewmodel.SignViewModel
import com.dravovel.mobileirdc.ui.adapter.TaskCenterMultiple1ItemBinder
import com.dravovel.mobileirdc.ui.adapter.TaskCenterMultiple2ItemBinder
import com.dravovel.mobileirdc.ui.dialog.PageShareListener
import com.dravovel.mobileirdc.ui.dialog.ShareDialog
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

/**
 * 任务中心: the daily tasks (sign-in, types 2 and 3) and the challenge (invite) tasks 4 to 6, each with the
 * status the server gives it.
 */
class TaskCenterActivity : BaseActivity<SignViewModel, ActivityTaskCenterBinding>() {

    /**
     * BaseBinderAdapter picks the binder by the item's class, so both binders are registered in
     * initView before the first setList.
     */
    private val taskCenterAdapter = BaseBinderAdapter()

    override fun getLayoutId(): Int {
        return R.layout.activity_task_center
    }

    override fun initView(savedInstanceState: Bundle?) {
        val clickProxy = TaskCenterClickProxy()
        taskCenterAdapter.addItemBinder(TaskCenterMultiple1Data::class.java, TaskCenterMultiple1ItemBinder(clickProxy))
            .addItemBinder(TaskCenterMultiple2Data::class.java, TaskCenterMultiple2ItemBinder(clickProxy))
        mDatabind.taskCenterRv.adapter = taskCenterAdapter
        // First load; the observers in createObserver take over the later refreshes.
        loadTasks()
    }

    override fun createObserver() {
        // Any sign result reloads the list, whatever its outcome, because the server decides each
        // task's status.
        mViewModel.getSignResultEvent().observe(this) { loadTasks() }
        // a sign made in the sign-in dialogs
        EventBus.observeBoolean(this, "sign_success_refresh_event", false, Observer { loadTasks() })
        // The Int carried by the event is not read; any post reloads.
        EventBus.observe(this, "sign_plus_event", false, Observer<Int> { loadTasks() })
    }

    /** Lists the server's tasks; the server answers one status per task type, in type order. */
    private fun loadTasks() {
        lifecycleScope.launch {
            // A failed request or a null data or info returns without touching the adapter, so the
            // list shown before stays.
            val info = runCatching { HttpRequestManger.instanceDelegate.getUserTask().data?.info }.getOrNull() ?: return@launch
            val taskIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_task_center_task, theme)!!
            // Each status is found by position, taskType - 1. Task 4 reads info[3]; if the server
            // sends only three entries, tasks 4 to 6 get status 0. Only type 1 has no reward icon.
            fun task(taskType: Int, taskTitle: String, taskDes: String, taskLeadingWords: String) = DailyTaskBean(
                taskType, taskTitle, taskDes, taskIcon,
                if (taskType == 1) null else ResourcesCompat.getDrawable(resources, R.drawable.ic_task_center_reward, theme),
                taskLeadingWords, info.getOrNull(taskType - 1)?.status ?: 0
            )
            // setList replaces both sections at once; the daily section holds types 1 to 3 and the
            // challenge section types 4 to 6.
            taskCenterAdapter.setList(
                listOf(
                    TaskCenterMultiple1Data(
                        mutableListOf(
                            task(1, "每日签到", "签到领奖励", "签到"),
                            task(2, "开始任务", "+20", "去完成"),
                            task(3, "前往任务", "+20", "去完成")
                        )
                    ),
                    TaskCenterMultiple2Data(
                        mutableListOf(
                            task(4, "邀请好友 1", "+480", "去邀请"),
                            task(5, "邀请好友 2", "+960", "去邀请"),
                            task(6, "邀请好友 3", "+270", "去邀请")
                        )
                    )
                )
            )
        }
    }

    inner class TaskCenterClickProxy {
        fun signIn() {
            mViewModel.sign()
        }

        /** Tasks 2 and 3 are done outside the task center, so it closes to let the user do them. */
        fun startTask(isStarted: Boolean) {
            finish()
        }

        fun goToTask() {
            finish()
        }

        /** Invites go out by sharing the app. */
        fun toInvite() {
            // Opens the share sheet with the download URL, tagged "task_center" for its log.
            XPopup.Builder(this@TaskCenterActivity).asCustom(ShareDialog(this@TaskCenterActivity,
                PageShareListener(this@TaskCenterActivity, "task_center", ApiConstants.DOWNLOAD_URL), ApiConstants.DOWNLOAD_URL)).show()
        }

        /** Receives the finished task's reward, shows the server's word and lists the tasks again. */
        fun receiveReward(type: Int, taskType: Int, rewardType: Int, rewardNum: Int) {
            lifecycleScope.launch {
                // A thrown request becomes null and returns silently: no toast and no reload.
                val result = runCatching {
                    HttpRequestManger.instanceDelegate.receiveTaskReward(type, taskType, rewardType, rewardNum)
                }.getOrNull() ?: return@launch
                ToastUtils.showShort(result.message)
                if (result.code == 0) {
                    // On success the list is reloaded first so the task shows its new status; the
                    // log follows, and a failed log is ignored.
                    loadTasks()
                    runCatching { getLogViewModel().sendTaskCenterLog(result.data, taskType) }
                }
            }
        }
    }
}
