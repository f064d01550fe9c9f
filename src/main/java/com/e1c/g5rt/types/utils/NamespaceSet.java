/*
 * An immutable implementation of INamespaceSet, built by copying a collection into an
 * ImmutableSet.
 */
package com.e1c.g5rt.types.utils;

import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Set;

public final class NamespaceSet implements INamespaceSet {
	public static final NamespaceSet EMPTY = new NamespaceSet(ImmutableSet.<NamespaceTerm>of());

	private final Set<NamespaceTerm> namespaces;

	private NamespaceSet(Set<NamespaceTerm> namespaces) {
		this.namespaces = namespaces;
	}

	public static NamespaceSet of(Collection<NamespaceTerm> namespaces) {
		// An empty collection gives the shared EMPTY, so all empty sets are one instance.
		return namespaces.isEmpty() ? EMPTY : new NamespaceSet(ImmutableSet.copyOf(namespaces));
	}

	@Override
	public Set<NamespaceTerm> getNamespaces() {
		return namespaces;
	}

	@Override
	public boolean equals(Object obj) {
		// Equal only to another NamespaceSet with the same terms, never to other INamespaceSet
		// implementations.
		return this == obj || obj instanceof NamespaceSet && namespaces.equals(((NamespaceSet) obj).namespaces);
	}

	@Override
	public int hashCode() {
		return namespaces.hashCode();
	}

	@Override
	public String toString() {
		return namespaces.toString();
	}
}
