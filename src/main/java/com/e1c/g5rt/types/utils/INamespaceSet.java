/*
 * A read-only view over a set of two-language namespace terms, with membership by one language or
 * by whole term.
 */
package com.e1c.g5rt.types.utils;

import java.util.Set;

/**
 * A set of namespaces, such as the imports of a module.
 */
public interface INamespaceSet {
	Set<NamespaceTerm> getNamespaces();

	/**
	 * Whether a namespace of the set has this namespace in either language.
	 */
	default boolean contains(Namespace ns) {
		// Linear scan: a namespace matches if either language of a term equals it.
		for (NamespaceTerm term : getNamespaces()) {
			if (term.hasValue(ns))
				return true;
		}
		return false;
	}

	default boolean contains(NamespaceTerm ns) {
		// Both languages must match, through the terms' own equals.
		return getNamespaces().contains(ns);
	}

	default Set<NamespaceTerm> asSet() {
		return getNamespaces();
	}

	default boolean isEmpty() {
		return getNamespaces().isEmpty();
	}
}
