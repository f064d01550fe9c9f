/*
 * Gives system code unrestricted namespace access: every namespace counts as used, imported and
 * visible, every priority is equal, and names resolve directly from their parsed form.
 */
package com.e1c.g5.datalayer.types.misc.ns

import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.INamespaceRegistry
import com.e1c.g5rt.types.utils.Namespace
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.PNamespace
import com.e1c.g5rt.types.utils.PQName
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.VisibilityScope

/**
 * Namespace context for system code.
 */
object SystemNamespaceContext : INamespaceContext {
    override fun getCurrentNamespace(): NamespaceTerm? = null

    override fun getPriority(ns: Namespace): Int = 0

    override fun isNamespaceUsing(namespace: Namespace): Boolean = true

    override fun isNamespaceImported(namespace: Namespace): Boolean = true

    override fun isVisible(ns: NamespaceTerm, scope: VisibilityScope) = true

    /**
     * The registry argument is unused; the result comes from QName.create on the parsed name
     * alone.
     */
    override fun resolve(registry: INamespaceRegistry, name: PQName): QName =
        QName.create(name)

    override fun resolve(registry: INamespaceRegistry, ns: PNamespace): Namespace =
        Namespace.create(ns.asStrings())
}
