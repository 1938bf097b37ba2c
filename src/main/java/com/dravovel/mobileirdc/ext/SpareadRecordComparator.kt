/*
 * Provides a Comparator that puts records with a larger index first; records with equal indexes
 * compare as 0 and keep their order under a stable sort.
 */
package com.dravovel.mobileirdc.ext

import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import java.util.Comparator

// Sorts records by index in descending order.
class SpareadRecordComparator : Comparator<SpareadRecordListData.SpareadRecord> {
    override fun compare(
        lhs: SpareadRecordListData.SpareadRecord,
        rhs: SpareadRecordListData.SpareadRecord
    ): Int {
        // Swapping the arguments reverses the natural ascending order.
        return rhs.index.compareTo(lhs.index)
    }
}
