package com.dravovel.mobileirdc.app.utils

import com.blankj.utilcode.util.Utils
import com.dravovel.mobileirdc.ui.activity.mobileirdc.p.a.AssetReader

object SensitiveWordUtils {
    /**
     * The words of the comma-separated asset file, read on first use; none when it is absent.
     */
    private val sensitiveWords: List<String> by lazy {
        AssetReader.readAsset("sensitive_words.txt", Utils.getApp())
            .split(',').map { it.trim() }.filter { it.isNotEmpty() }
    }

    /**
     * Each sensitive word in the text is covered by one mask character per letter.
     */
    fun replaceSensitive(text: String, mask: Char): String {
        var result = text
        sensitiveWords.forEach { word ->
            result = result.replace(word, mask.toString().repeat(word.length), ignoreCase = true)
        }
        return result
    }
}
