/*
 * Reference to a method or constructor, written as feature-name segments with an optional type
 * literal, generic parameters and parameter types. The boolean flags record which explicit pieces
 * appeared in the source.
 */
package com.e1c.g5rt.xbsl.language.model;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import org.eclipse.emf.common.util.EList;

public interface MethodRef extends Expression, Reference
{
	TypeLiteral getTypeLiteral();

	void setTypeLiteral(TypeLiteral value);

	boolean isCtor();

	void setCtor(boolean value);

	EList<FeatureName> getSegments();

	EList<GenParam> getMethGenParams();

	boolean isExplicitGlobalCtx();

	void setExplicitGlobalCtx(boolean value);

	boolean isExplicitObjectCtx();

	void setExplicitObjectCtx(boolean value);

	StaticVariableAccess getFirst();

	void setFirst(StaticVariableAccess value);

	boolean isExplicitGenParams();

	void setExplicitGenParams(boolean value);

	EList<GenParam> getGenParams();

	boolean isDotAfterGen();

	void setDotAfterGen(boolean value);

	boolean isExplicitMethodParams();

	void setExplicitMethodParams(boolean value);

	EList<CompoundTypeName> getMethodParams();

	/**
	 * Resolved parameters and type; like other bound data, they lie outside the twelve Ecore
	 * features.
	 */
	IParameterCollection getMeta();

	void setMeta( IParameterCollection value );

	IG5Type getType();

	void setType( IG5Type value );

}
