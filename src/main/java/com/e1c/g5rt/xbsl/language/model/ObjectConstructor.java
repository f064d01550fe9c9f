/*
 * Annotated constructor declaration that wraps a settable IMetaConstructor.
 */
package com.e1c.g5rt.xbsl.language.model;

import com.e1c.g5rt.xbsl.api.IMetaConstructor;

public interface ObjectConstructor extends IAnnotated, Declaration
{
	IMetaConstructor getCtor();

	void setCtor( IMetaConstructor value );

}
