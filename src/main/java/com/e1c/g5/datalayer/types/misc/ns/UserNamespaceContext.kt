/*
 * Keeps user code out of the system namespace tree: any namespace nested in it is neither used,
 * imported nor visible, whatever the scope, and names resolve from their parsed form without the
 * registry.
 */
package com.e1c.g5.datalayer.types.misc.ns

import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.INamespaceRegistry
import com.e1c.g5rt.types.utils.Namespace
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.e1c.g5rt.types.utils.PNamespace
import com.e1c.g5rt.types.utils.PQName
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.VisibilityScope

/**
 * Namespace context for user code.
 */
object UserNamespaceContext : INamespaceContext {
    override fun getCurrentNamespace(): NamespaceTerm? = null

    /**
     * The standard namespace and every namespace under it get priority 20; all others get 0.
     */
    override fun getPriority(ns: Namespace): Int =
        if (NamespaceUtils.STD_NAMESPACE.isParentOrEquals(ns)) 20 else 0

    override fun isNamespaceUsing(namespace: Namespace): Boolean =
        !NamespaceUtils.isNestedInSys(namespace)

    override fun isNamespaceImported(namespace: Namespace): Boolean =
        !NamespaceUtils.isNestedInSys(namespace)

    /**
     * The scope argument is not consulted.
     */
    override fun isVisible(ns: NamespaceTerm, scope: VisibilityScope) =
        !NamespaceUtils.isNestedInSys(ns)

    override fun resolve(registry: INamespaceRegistry, name: PQName): QName =
        QName.create(name)

    override fun resolve(registry: INamespaceRegistry, ns: PNamespace): Namespace =
        Namespace.create(ns.asStrings())
}
