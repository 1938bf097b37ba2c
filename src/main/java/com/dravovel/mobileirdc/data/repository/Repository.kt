package com.dravovel.mobileirdc.data.repository

/**
 * 网络和本地数据仓库
 */
interface Repository  {
}
