/*
 * Access control that grants every operation on every view and applies no read predicate, with
 * empty predicate arguments and the REGULAR cache partition.
 */
package com.e1c.g5.treesql.lang.execution

import com.e1c.g5.datalayer.views.INamedView

object AllAccess : IAccessControl {
    override fun isPrivilegeGranted(view: INamedView, operation: ViewOperation): Boolean {
        return true
    }

    override fun getReadPredicate(view: INamedView): ProtectionPredicate {
        // No view has a read predicate here, so this always throws.
        throw IllegalStateException()
    }

    override fun hasReadPredicate(view: INamedView): Boolean {
        return false
    }

    override fun getReadPredicateArguments(): Map<String, Any?> = mapOf()

    override fun getCachePartition(): AccessControlCachePartition {
        return AccessControlCachePartition.REGULAR
    }
}
