package com.dravovel.mobileirdc.ui.activity.wallet.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravovel.mobileirdc.FreshInstall
import com.dravovel.mobileirdc.R
import com.dravovel.mobileirdc.ui.activity.wallet.model.WithdrawalRecords.Data.Record
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The wallet's withdrawal records: amount, date and the status of each withdrawal. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalRecordAdapterTest {

    @get:Rule
    val fresh = FreshInstall()

    private fun status(record: Record): TextView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = WithdrawalRecordAdapter()
        adapter.setList(listOf(record))
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        ShadowLooper.idleMainLooper()
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("-¥" + record.amount, row.findViewById<TextView>(R.id.withdrawal_amount).text.toString())
        assertEquals(record.date, row.findViewById<TextView>(R.id.withdrawal_date).text.toString())
        return row.findViewById(R.id.withdrawal_status)
    }

    @Test
    fun recordUnderReview() {
        val status = status(Record("2024-05-01", "10", "1"))
        assertEquals("审核中", status.text)
        assertEquals(Color.parseColor("#0091FF"), status.currentTextColor)
    }

    @Test
    fun recordPaidIn() {
        val status = status(Record("2024-05-02", "5", "2"))
        assertEquals("已入账", status.text)
        assertEquals(Color.parseColor("#878787"), status.currentTextColor)
    }

    @Test
    fun recordPaidInOfTheThirdKind() {
        val status = status(Record("2024-05-03", "5", "3"))
        assertEquals("已入账", status.text)
        assertEquals(Color.parseColor("#FA6400"), status.currentTextColor)
    }

    @Test
    fun recordOfAnyOtherStatusFailed() {
        assertEquals("提现失败", status(Record("2024-05-04", "5", null)).text)
    }
}
