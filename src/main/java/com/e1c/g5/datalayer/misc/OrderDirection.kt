package com.e1c.g5.datalayer.misc

/**
 * Sort direction: ascending or descending.
 */
enum class OrderDirection {
    /**
     * Declaration order fixes the ordinals: ASC is 0 and DESC is 1.
     */
    ASC,
    DESC
}
