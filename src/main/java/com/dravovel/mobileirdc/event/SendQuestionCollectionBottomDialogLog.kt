/*
 * Sends a "question_collection_bottom_dialog" log event with the given status and no body map.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.data.request.HttpRequestManger

suspend fun sendQuestionCollectionBottomDialogLog(status: Int) {
    HttpRequestManger.instanceDelegate.sendLogEvent("question_collection_bottom_dialog", status)
}
