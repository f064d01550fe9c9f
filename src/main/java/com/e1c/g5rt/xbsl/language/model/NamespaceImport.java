package com.e1c.g5rt.xbsl.language.model;

import org.eclipse.emf.common.util.EList;
import com.e1c.g5rt.types.utils.Namespace;

public interface NamespaceImport extends AstNode
{
	EList<String> getNamespace();

	Namespace getResolvedNamespace();

	void setResolvedNamespace( Namespace value );

	Namespace asNamespace();
}
