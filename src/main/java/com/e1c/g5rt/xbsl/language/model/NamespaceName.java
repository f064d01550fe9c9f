/*
 * Namespace path kept as written, as name segments, beside a separately set resolved Namespace and
 * an asNamespace conversion.
 */
package com.e1c.g5rt.xbsl.language.model;

import com.e1c.g5rt.types.utils.Namespace;

import org.eclipse.emf.common.util.EList;

public interface NamespaceName extends AstNode
{
	EList<String> getNamespace();

	Namespace getResolvedNamespace();

	void setResolvedNamespace( Namespace value );

	Namespace asNamespace();
}
