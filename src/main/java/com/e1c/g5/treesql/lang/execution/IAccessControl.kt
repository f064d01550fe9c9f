/*
 * Contract the query engine consults to check privileges on named views and to obtain read
 * predicates, their arguments and a cache partition.
 */
package com.e1c.g5.treesql.lang.execution

import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.ITransientTable
import com.e1c.g5rt.types.utils.NamespaceUtils

interface IAccessControl {
    /**
     * By default this is false for transient tables and for views NamespaceUtils.isNestedInSys
     * reports, and true otherwise.
     */
    fun arePrivilegesApplicable(view: INamedView): Boolean =
        view !is ITransientTable && !NamespaceUtils.isNestedInSys(view)

    fun isPrivilegeGranted(view: INamedView, operation: ViewOperation): Boolean
    fun getReadPredicate(view: INamedView): ProtectionPredicate
    fun hasReadPredicate(view: INamedView): Boolean
    fun getReadPredicateArguments(): Map<String, Any?>
    fun getCachePartition(): AccessControlCachePartition
}
