/*
 * Maps integer order-type codes to constants with labels; lookups fall back to NORMAL or -1 for
 * unknown codes.
 */
package com.valdeto.businessclient.api

enum class TypesOrder(var desc: String = "", var type: Int) {
    NORMAL("帮我送", 0),
    BWQ("帮我取", 3),
    DEDICATED("专送", 1),
    MULTIPLE_ORDERS("多单", 2);


    companion object {
        fun ordinal(type: Int): TypesOrder = values().find {
            it.type == type
        } ?: NORMAL

        /**
         * Returns the declaration position rather than the type code, so type 1 gives 2.
         */
        fun index(type: Int): Int {
            for (index in values().indices) {
                if (type == values()[index].type) {
                    return index
                }
            }
            return -1
        }

    }



}
