/*
 * Maps order source ids to the icon drawn for that source.
 */
package com.valdeto.businessclient.api

import com.valdeto.businessclient.R

/**
 *订单来源:0.默认
1.美团外卖
2.饿了么
3.京东外卖
4.微盟
5.有赞
6.其他
 */
enum class SourceOrder(val id: Int, val icon: Int) {
    DEFAULT(0, R.drawable.ic_sgdx_icon),
    MEITUAN(1, R.drawable.ic_meituan),
    ELEME(2, R.drawable.ic_eleme),
    JD(3, R.drawable.ic_jd),
    WEIMENG(4, R.drawable.ic_weimeng),
    YOUZAN(5, R.drawable.ic_youz),
    OTHER(6, R.drawable.ic_sgdx),
    ;

    companion object {
        /**
         * Finds the entry whose id equals the argument. An unknown id, such as 9, falls back to
         * DEFAULT.
         */
        fun ordinal(id: Int): SourceOrder {
            return values().find { it.id == id } ?: DEFAULT
        }

        /**
         * Reverse lookup by drawable id. An icon that no entry uses also gives DEFAULT.
         */
        fun ordinalIcon(icon: Int): SourceOrder {
            return values().find { it.icon == icon } ?: DEFAULT
        }
    }
}
