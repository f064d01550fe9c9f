package com.e1c.g5rt.types.utils;

import java.util.Set;

/**
 * The namespaces known to a project, each with its names in both languages.
 */
public interface INamespaceRegistry {
	Set<NamespaceTerm> getNamespaces();

	Set<Namespace> getProjectNamespaces();

	boolean contains(Namespace ns);

	boolean contains(NamespaceTerm ns);

	/**
	 * The term that has the namespace in either language.
	 */
	NamespaceTerm getTerm(Namespace ns);
}
