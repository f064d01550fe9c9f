/*
 * Call node whose type parameter T fixes the kind of variable access used as prefix, so dynamic
 * and static invocations share generic parameters, arguments and resolved method.
 */
package com.e1c.g5rt.xbsl.language.model;

import com.e1c.g5rt.types.IGeneric;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;

import org.eclipse.emf.common.util.EList;

public interface MethodInvocation<T extends VariableAccess> extends Invocation
{
	T getPrefix();

	void setPrefix(T value);

	EList<GenParam> getGenParams();

	ParamsContainer getParams();

	void setParams(ParamsContainer value);

	ICompileTimeMetaMethod getMethod();

	void setMethod( ICompileTimeMetaMethod value );

	/**
	 * The generic method is kept apart from getMethod's compile-time meta.
	 */
	IGeneric getGenMethod();

	void setGenMethod( IGeneric value );

}
