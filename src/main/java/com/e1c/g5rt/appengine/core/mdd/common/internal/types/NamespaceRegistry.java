/*
 * Holds a fixed set of namespace terms together with flattened lookup sets derived from them in
 * the constructor. Each term contributes its English and Russian namespaces and the project
 * namespace of the English form. contains(Namespace) checks this flattened set, and
 * contains(NamespaceTerm) checks the original term set.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.types;

import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import java8.util.Optional;
import java8.util.stream.StreamSupport;

public final class NamespaceRegistry implements INamespaceRegistry {

	private final Set<NamespaceTerm> allNamespaceTerms;
	private final Set<Namespace> allNamespaces;
	private final Set<Namespace> projectsNamespaces;

	public NamespaceRegistry(Set<NamespaceTerm> allNamespaces) {
		this.allNamespaceTerms = allNamespaces;
		ImmutableSet.Builder<Namespace> builder = new ImmutableSet.Builder<Namespace>();
		ImmutableSet.Builder<Namespace> projectNsBuilder = new ImmutableSet.Builder<Namespace>();
		for (NamespaceTerm t : allNamespaces) {
			// A namespace matches if it equals either language form of any term, or the English
			// project namespace.
			builder.add(t.en()).add(t.ru());
			builder.add(t.en().getProjectNamespace());
			projectNsBuilder.add(t.en().getProjectNamespace());
		}
		this.allNamespaces = builder.build();
		this.projectsNamespaces = projectNsBuilder.build();
	}

	@Override
	public boolean contains(Namespace ns) {
		return allNamespaces.contains(ns);
	}

	@Override
	public boolean contains(NamespaceTerm ns) {
		return allNamespaceTerms.contains(ns);
	}

	@Override
	public Set<NamespaceTerm> getNamespaces() {
		// Returns the set given to the constructor as is.
		return allNamespaceTerms;
	}

	@Override
	public Set<Namespace> getProjectNamespaces() {
		return projectsNamespaces;
	}

	@Override
	public NamespaceTerm getTerm(Namespace ns) {
		Optional<NamespaceTerm> t = StreamSupport.stream(allNamespaceTerms).filter(ns::hasValue).findFirst();
		// Scans the terms in order; when none has ns as a value, it returns a new term built from
		// ns alone instead of null.
		return t.orElse(NamespaceTerm.create(ns));
	}
}
