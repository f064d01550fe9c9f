@file:JvmName("INamespaceContextUtilKt")

package com.e1c.g5.datalayer.types.misc.ns

import com.e1c.g5.datalayer.misc.IQNamedWithOwner
import com.e1c.g5rt.types.utils.IHaveVisibilityScope
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.IQNamed
import com.e1c.g5rt.types.utils.NameLookup
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.INamedElement

/**
 * Checks whether the namespace context has access to the system namespace.
 */
fun INamespaceContext.hasSysAccess(): Boolean =
    getAvailability(NamespaceUtils.SYS_NAMESPACE) != INamespaceContext.NsAvailability.None

/**
 * Checks whether this element is visible for the given namespace context.
 */
fun INamespaceContext.isElementVisible(element: INamedElement): Boolean =
    hasSysAccess() || !element.hasSystemName()

/**
 * Filters elements by namespace.
 */
fun <T> Collection<T>.filterByNs(
    context: INamespaceContext,
    availability: INamespaceContext.NsAvailability
): List<T> where T : IQNamed, T : IHaveVisibilityScope {
    // toList() copies the receiver before filtering, so the returned list is independent of the
    // receiver.
    return NameLookup.filter(this.toList(), availability, context)
}

/**
 * Filters elements by namespace.
 */
fun <T> Sequence<T>.filterByNs(
    context: INamespaceContext,
    availability: INamespaceContext.NsAvailability
): Sequence<T> where T : IQNamed, T : IHaveVisibilityScope {
    // The whole sequence is consumed here, so the result is not lazy and a single-use sequence
    // cannot be iterated again.
    return NameLookup.filter(this.toList(), availability, context).asSequence()
}


/**
 * Filters elements by namespace and owner name.
 */
fun <T> Collection<T>.filterByNsAndOwner(
    context: INamespaceContext,
    availability: INamespaceContext.NsAvailability,
    ownerName: QNames?,
    searchName: IName
): List<T> where T : IQNamedWithOwner, T : IHaveVisibilityScope {
    val nsOnlyResult = filterByNs(context, availability)
    // With no owner, or a fully qualified search name, owner filtering is skipped.
    if (ownerName == null || searchName is QName) {
        return nsOnlyResult
    }

    // Keep only owned elements, each of which must belong to the requested owner
    return if (nsOnlyResult.any { it.ownerName != null && !it.qNames.hasName(searchName) }) {
        // Owner filtering applies only if some owned element's names lack searchName; otherwise
        // owned and unowned results are all kept.
        nsOnlyResult.filter { it.ownerName != null }.onEach {
            // An owned element with a different owner throws IllegalStateException.
            check(it.ownerName == ownerName) {
                "Expected in $it ownerName to be $ownerName but got ${it.ownerName}"
            }
        }
    } else {
        nsOnlyResult
    }
}

/**
 * systemName is idempotent: a name that already has this prefix is returned unchanged.
 */
private const val SYS_PREFIX = "$&@"

/**
 * Transforms name to its system variant.
 */
fun systemName(name: String) = if (name.startsWith(SYS_PREFIX)) name else SYS_PREFIX + name
