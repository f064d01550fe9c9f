/*
 * Represents a whole source module as an AST node, keeping its declarations and imports in EMF
 * lists next to a settable name, owner type and binded flag.
 */
package com.e1c.g5rt.xbsl.language.model;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.ModuleName;

import java.util.List;

import org.eclipse.emf.common.util.EList;

public interface Module extends AstNode
{
	EList<PreprocessorDirective> getDirectives();

	EList<NamespaceName> getImports();

	EList<Method> getMethods();

	EList<BslObject> getObjects();

	EList<BslEnum> getEnums();

	EList<ModuleConst> getConsts();

	EList<Method> getAbstractMethods();

	boolean isBinded();

	void setBinded( boolean value );

	ModuleName getName();

	void setName( ModuleName value );

	IG5Type getOwner();

	void setOwner( IG5Type value );

	/**
	 * Syntax errors and types come back as plain java.util lists rather than EList.
	 */
	List<ISyntaxError> getSyntaxErrors();
	List<BslType> getTypes();
}
