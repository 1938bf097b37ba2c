package com.dravovel.mobileirdc.data.model.bean

import androidx.annotation.Keep

/**
 * 资讯
 */
@Keep
class InformationMultiBean
