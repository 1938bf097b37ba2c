package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.ui.fragment

import android.os.Bundle
import android.view.View
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.app.base.BaseFragment
import com.dravovel.mobileirdc.databinding.FragmentQuestionFeedbackBinding
import com.dravovel.mobileirdc.ui.activity.EmptyViewModel

class QuestionFeedbackFragment : BaseFragment<EmptyViewModel, FragmentQuestionFeedbackBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_question_feedback
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    interface QuestionFeedbackClickListener {
        fun onClick(view: View)
    }
}
