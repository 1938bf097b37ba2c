package com.dravovel.mobileirdc.app.utils.authentication

import com.blankj.utilcode.util.EncryptUtils

object AuthSigner {
    /**
     * Signature of a face-verification request: the values and the api ticket, sorted, joined and
     * hashed with SHA-1 (upper-case hex).
     */
    fun sign(values: List<String?>, apiTicket: String?): String {
        val joined = (values + apiTicket).filterNotNull().sorted().joinToString("")
        return EncryptUtils.encryptSHA1ToString(joined)
    }
}
