/*
 * Orders modules by index descending, then moduleType ascending, then id ascending.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import java.util.Comparator

object SpareadModuleComparator :
    Comparator<SpareadRecordListData.SpareadRecord.SpareadModule> {
    override fun compare(
        moduleA: SpareadRecordListData.SpareadRecord.SpareadModule?,
        moduleB: SpareadRecordListData.SpareadRecord.SpareadModule?
    ): Int {
        // A null module or null field counts as 0.
        val indexA = moduleA?.index?:0
        val indexB = moduleB?.index?:0

        val typeA = moduleA?.moduleType?:0
        val typeB = moduleB?.moduleType?:0

        val idA = moduleA?.id?:0
        val idB = moduleB?.id?:0
        // Example: indexA 3, indexB 1 gives 1-3 = -2, so A sorts first; equal indexes fall through
        // to type.
        return when {
            indexA != indexB -> {
                indexB - indexA
            }
            typeA != typeB -> {
                typeA - typeB
            }
            else -> idA - idB
        }
    }
}
