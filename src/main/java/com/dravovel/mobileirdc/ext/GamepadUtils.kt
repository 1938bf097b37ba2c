/*
 * Small gamepad helpers: a lookup from the app's button codes to labels, and a random draw of
 * distinct integers from a range.
 */
package com.dravovel.mobileirdc.ext

import java.util.Random

object GamepadUtils {

    // Maps the app's gamepad button codes to their labels.
    fun keyCodeToName(code: Int): String{
        // Codes that are not listed leave this empty, so the caller gets an empty string.
        var endStr=""
        when (code) {
            26 -> {
                endStr = "START"
            }
            27 -> {
                endStr = "SELECT"
            }
            25 -> {
                endStr = "A"
            }
            24 -> {
                endStr = "B"
            }
            23 -> {
                endStr = "Y"
            }
            22 -> {
                endStr = "X"
            }
            21 -> {
                endStr = "LS"
            }
            20 -> {
                endStr = "RS"
            }
            30 -> {
                endStr = "LB"
            }
            32 -> {
                endStr = "RB"
            }
            31 -> {
                endStr = "LT"
            }
            33 -> {
                endStr = "RT"
            }

        }
        return endStr


    }

    // Picks n distinct random values from [min, max], or null if that range is too small.
    @JvmStatic
    fun pickRandomIndices(min: Int, max: Int, n: Int): IntArray? {
        if (max < min || n > max - min + 1) {
            return null
        }

        val source = IntArray(max - min + 1)
        for (i in min..max) {
            source[i - min] = i
        }

        val result = IntArray(n)
        var index = 0
        var len = source.size
        val rd = Random()

        for (i in result.indices) {

            // The remainder lies between -(len-1) and len-1, so abs gives a valid slot from 0 to
            // len-1.
            index = Math.abs(rd.nextInt() % len)
            result[i] = source[index]
            // Overwriting the picked slot with the last live value and then shrinking len keeps
            // each remaining value exactly once, so no value is drawn twice: for 3..6, picking
            // slot 1 gives 4, and the pool becomes 3, 6, 5.
            source[index] = source[len - 1]
            len--
        }
        return result
    }
}
