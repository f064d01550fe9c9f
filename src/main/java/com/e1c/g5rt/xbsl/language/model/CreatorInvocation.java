/*
 * Invocation creating an instance of a named type with a parameter container, and holding the
 * constructor meta chosen for the call.
 */
package com.e1c.g5rt.xbsl.language.model;

import com.e1c.g5rt.xbsl.api.IMetaConstructor;

public interface CreatorInvocation extends Expression, Invocation
{
	ITypeName getTypeName();

	void setTypeName(ITypeName value);

	ParamsContainer getParams();

	void setParams(ParamsContainer value);

	IMetaConstructor getCtor();

	void setCtor( IMetaConstructor value );

}
