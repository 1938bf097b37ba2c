/*
 * Holds integer appearance codes for a banner: small dot 0, rounded rectangle 2, dash 4.
 */
package com.qualaria.banner.annotation

interface BannerStyle {
    /**
     * 外观类型
     */
    companion object {
        //小圆点
        const val CIRCLE = 0

        //圆角矩形
        const val ROUND_RECT = 2

        //破折号
        const val DASH = 4
    }
}
