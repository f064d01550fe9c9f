/*
 * Cache partitions an access control reports; AllAccess reports REGULAR.
 */
package com.e1c.g5.treesql.lang.execution

enum class AccessControlCachePartition {
    REGULAR,

    ANONYMOUS,

    NO
}
