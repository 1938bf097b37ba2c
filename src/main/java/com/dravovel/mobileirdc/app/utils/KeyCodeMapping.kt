/*
 * Holds three fixed integer lookup tables, filled once by the init block when the object is first
 * accessed, and hands them out through getters so callers can translate one code into another with
 * SparseArray.get. keyCommand folds pairs of source codes onto one result.
 * keyCommand_spanCode_to_KeyCode holds a long run of single-key codes plus three entries marked as
 * controller input. rockerKeyCommand holds controller stick directions and buttons. Within this
 * code the tables are only written during init, so their contents change later only if a caller
 * edits an array it received.
 */
package com.dravovel.mobileirdc.app.utils

import android.util.SparseArray

object KeyCodeMapping {
    /**
     * Pairs of adjacent keys share one result (160 and 161 both yield 16), so a reverse lookup
     * through indexOfValue can find only one key of each pair.
     */
    private val keyCommand = SparseArray<Int>()
    /**
     * Several results are reached from more than one key (28 and 225 both yield 13, 42 and 320
     * both yield 16), and keys such as 54, 55 and 69 to 86 have no entry, so get returns null for
     * them.
     */
    private val keyCommand_spanCode_to_KeyCode = SparseArray<Int>()
    /**
     * Its keys overlap with the main table's keys (1, 4, 19 and 23 exist in both) but map to
     * different results, so callers must look in the right table.
     */
    private val rockerKeyCommand = SparseArray<Int>()

    init {

        keyCommand.put(160, 16)
        keyCommand.put(161, 16)
        keyCommand.put(162, 17)
        keyCommand.put(163, 17)
        keyCommand.put(164, 18)
        keyCommand.put(165, 18)

        //给可以映射的键码添加对应的状态码;
        keyCommand_spanCode_to_KeyCode.put(-2, 91)   //Windows 键;

        // Keys from 1 to 53 run without gaps, and every key in this table is put only once, so no
        // entry overwrites another.
        keyCommand_spanCode_to_KeyCode.put(1, 27)
        keyCommand_spanCode_to_KeyCode.put(2, 49)
        keyCommand_spanCode_to_KeyCode.put(3, 50)
        keyCommand_spanCode_to_KeyCode.put(4, 51)
        keyCommand_spanCode_to_KeyCode.put(5, 52)
        keyCommand_spanCode_to_KeyCode.put(6, 53)
        keyCommand_spanCode_to_KeyCode.put(7, 54)
        keyCommand_spanCode_to_KeyCode.put(8, 55)
        keyCommand_spanCode_to_KeyCode.put(9, 56)
        keyCommand_spanCode_to_KeyCode.put(10, 57)
        keyCommand_spanCode_to_KeyCode.put(11, 48)
        keyCommand_spanCode_to_KeyCode.put(12, 189)
        keyCommand_spanCode_to_KeyCode.put(13, 187)
        keyCommand_spanCode_to_KeyCode.put(14, 8)
        keyCommand_spanCode_to_KeyCode.put(15, 9)

        keyCommand_spanCode_to_KeyCode.put(16, 81)
        keyCommand_spanCode_to_KeyCode.put(17, 87)
        keyCommand_spanCode_to_KeyCode.put(18, 69)
        keyCommand_spanCode_to_KeyCode.put(19, 82)
        keyCommand_spanCode_to_KeyCode.put(20, 84)
        keyCommand_spanCode_to_KeyCode.put(21, 89)
        keyCommand_spanCode_to_KeyCode.put(22, 85)
        keyCommand_spanCode_to_KeyCode.put(23, 73)
        keyCommand_spanCode_to_KeyCode.put(24, 79)
        keyCommand_spanCode_to_KeyCode.put(25, 80)

        keyCommand_spanCode_to_KeyCode.put(26, 219)    //[
        keyCommand_spanCode_to_KeyCode.put(27, 221)   //]

        keyCommand_spanCode_to_KeyCode.put(28, 13)
        keyCommand_spanCode_to_KeyCode.put(29, 17)

        keyCommand_spanCode_to_KeyCode.put(30, 65)
        keyCommand_spanCode_to_KeyCode.put(31, 83)
        keyCommand_spanCode_to_KeyCode.put(32, 68)
        keyCommand_spanCode_to_KeyCode.put(33, 70)
        keyCommand_spanCode_to_KeyCode.put(34, 71)
        keyCommand_spanCode_to_KeyCode.put(35, 72)
        keyCommand_spanCode_to_KeyCode.put(36, 74)
        keyCommand_spanCode_to_KeyCode.put(37, 75)
        keyCommand_spanCode_to_KeyCode.put(38, 76)

        keyCommand_spanCode_to_KeyCode.put(39, 186)       //;
        keyCommand_spanCode_to_KeyCode.put(40, 222)      //'
        keyCommand_spanCode_to_KeyCode.put(41, 192)           //`
        keyCommand_spanCode_to_KeyCode.put(42, 16)

        keyCommand_spanCode_to_KeyCode.put(43, 220)       //\
        keyCommand_spanCode_to_KeyCode.put(44, 90)
        keyCommand_spanCode_to_KeyCode.put(45, 88)
        keyCommand_spanCode_to_KeyCode.put(46, 67)
        keyCommand_spanCode_to_KeyCode.put(47, 86)
        keyCommand_spanCode_to_KeyCode.put(48, 66)
        keyCommand_spanCode_to_KeyCode.put(49, 78)
        keyCommand_spanCode_to_KeyCode.put(50, 77)

        keyCommand_spanCode_to_KeyCode.put(51, 188)           //,
        keyCommand_spanCode_to_KeyCode.put(52, 190)          //.
        keyCommand_spanCode_to_KeyCode.put(53, 191)           //?
        // 56 and 93 both yield 18, the same result keyCommand gives for 164 and 165.
        keyCommand_spanCode_to_KeyCode.put(56, 18)
        keyCommand_spanCode_to_KeyCode.put(57, 32)
        keyCommand_spanCode_to_KeyCode.put(58, 20)
        keyCommand_spanCode_to_KeyCode.put(59, 112)
        keyCommand_spanCode_to_KeyCode.put(60, 113)
        keyCommand_spanCode_to_KeyCode.put(61, 114)
        keyCommand_spanCode_to_KeyCode.put(62, 115)
        keyCommand_spanCode_to_KeyCode.put(63, 116)
        keyCommand_spanCode_to_KeyCode.put(64, 117)
        keyCommand_spanCode_to_KeyCode.put(65, 118)
        keyCommand_spanCode_to_KeyCode.put(66, 119)
        keyCommand_spanCode_to_KeyCode.put(67, 120)
        keyCommand_spanCode_to_KeyCode.put(68, 121)
        // Keys jump from 68 to 87 here, so 69 to 86 have no entry.
        keyCommand_spanCode_to_KeyCode.put(87, 122)
        keyCommand_spanCode_to_KeyCode.put(88, 123)
        keyCommand_spanCode_to_KeyCode.put(93, 18)
        keyCommand_spanCode_to_KeyCode.put(102, 36)
        keyCommand_spanCode_to_KeyCode.put(103, 38)
        keyCommand_spanCode_to_KeyCode.put(104, 33)
        keyCommand_spanCode_to_KeyCode.put(105, 37)
        keyCommand_spanCode_to_KeyCode.put(106, 39)
        keyCommand_spanCode_to_KeyCode.put(107, 35)
        keyCommand_spanCode_to_KeyCode.put(108, 40)
        keyCommand_spanCode_to_KeyCode.put(109, 34)
        keyCommand_spanCode_to_KeyCode.put(110, 45)
        keyCommand_spanCode_to_KeyCode.put(111, 46)
        // A separate key range from 220 to 225; 225 yields 13, the same result as key 28.
        keyCommand_spanCode_to_KeyCode.put(220, 106)
        keyCommand_spanCode_to_KeyCode.put(221, 111)
        keyCommand_spanCode_to_KeyCode.put(222, 107)
        keyCommand_spanCode_to_KeyCode.put(223, 109)
        keyCommand_spanCode_to_KeyCode.put(224, 110)
        keyCommand_spanCode_to_KeyCode.put(225, 13)

        // Keys 300 to 309 map in order onto 96 to 105, so in this run the result is the key minus
        // 204; for example, 305 gives 101.
        keyCommand_spanCode_to_KeyCode.put(300, 96)
        keyCommand_spanCode_to_KeyCode.put(301, 97)

        keyCommand_spanCode_to_KeyCode.put(302, 98)
        keyCommand_spanCode_to_KeyCode.put(303, 99)
        keyCommand_spanCode_to_KeyCode.put(304, 100)
        keyCommand_spanCode_to_KeyCode.put(305, 101)
        keyCommand_spanCode_to_KeyCode.put(306, 102)
        keyCommand_spanCode_to_KeyCode.put(307, 103)
        keyCommand_spanCode_to_KeyCode.put(308, 104)
        keyCommand_spanCode_to_KeyCode.put(309, 105)

        // 310 and 311 repeat the results of 51 and 52 (188 and 190).
        keyCommand_spanCode_to_KeyCode.put(310, 188)       //,
        keyCommand_spanCode_to_KeyCode.put(311, 190)         //.

        //手柄输入;
        keyCommand_spanCode_to_KeyCode.put(320, 16)
        // The controller entries reuse existing results: 320 matches 42, 321 matches 56 and 93,
        // and 322 matches 29.
        keyCommand_spanCode_to_KeyCode.put(321, 18)
        keyCommand_spanCode_to_KeyCode.put(322, 17)


        //手柄遥感按钮
        // 上下左右
        rockerKeyCommand.put(76, 38)
        rockerKeyCommand.put(77, 40)
        rockerKeyCommand.put(74, 37)
        rockerKeyCommand.put(75, 39)

        // These buttons yield the same results as main-table keys 17, 32, 30 and 31 (87, 68, 65
        // and 83).
        rockerKeyCommand.put(23, 87)   //A
        rockerKeyCommand.put(4, 68)   //X
        rockerKeyCommand.put(1, 65)   //Y
        rockerKeyCommand.put(19, 83)   //B
    }

    /**
     * Returns the live array, not a copy, so a put or remove by any caller changes the table for
     * every other caller in the process.
     */
    fun getKeyCommand(): SparseArray<Int> {
        return keyCommand
    }

    /**
     * Shared in the same way as getKeyCommand; get(key) yields null for an unmapped key.
     */
    fun getKeyCommandSpanCodeToKeyCode(): SparseArray<Int> {
        return keyCommand_spanCode_to_KeyCode
    }


    /**
     * Also shared and live; rocker codes must be looked up here, since their keys overlap the main
     * table's keys.
     */
    fun getRockerKeyCommand(): SparseArray<Int> {
        return rockerKeyCommand
    }
}
