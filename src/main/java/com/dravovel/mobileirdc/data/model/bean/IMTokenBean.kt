package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * IM token
 */
@Keep
class IMTokenBean
