/*
 * Declares the lookup that NamespaceResolver uses to decide whether a candidate namespace exists.
 * It also gives the enumerations and the mapping from one language's namespace to its two-language
 * term.
 */
package com.e1c.g5rt.types.utils;

import java.util.Set;

/**
 * The namespaces known to a project, each with its names in both languages.
 */
public interface INamespaceRegistry {
	/**
	 * A registry in which every namespace exists, in one language.
	 */
	INamespaceRegistry ALL_EXISTS = new INamespaceRegistry() {
		@Override
		public Set<NamespaceTerm> getNamespaces() {
			return java.util.Collections.emptySet();
		}

		@Override
		public Set<Namespace> getProjectNamespaces() {
			return java.util.Collections.emptySet();
		}

		@Override
		public boolean contains(Namespace ns) {
			// Every lookup succeeds while the enumerations stay empty, so with this registry
			// NamespaceResolver always takes its first candidate, the one inside the current
			// subsystem.
			return true;
		}

		@Override
		public boolean contains(NamespaceTerm ns) {
			return true;
		}

		@Override
		public NamespaceTerm getTerm(Namespace ns) {
			// The term has the same namespace in both languages.
			return NamespaceTerm.create(ns);
		}
	};

	Set<NamespaceTerm> getNamespaces();

	Set<Namespace> getProjectNamespaces();

	boolean contains(Namespace ns);

	boolean contains(NamespaceTerm ns);

	/**
	 * The term that has the namespace in either language.
	 */
	NamespaceTerm getTerm(Namespace ns);
}
