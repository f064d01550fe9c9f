/*
 * Expression and Reference node that reads a variable: its IName, an ICompileTimeMetaProperty slot
 * set by a setter, and a singleton-access flag.
 */
package com.e1c.g5rt.xbsl.language.model;

import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;

public interface VariableAccess extends Expression, Reference
{
	IName getVarName();
	ICompileTimeMetaProperty getVariable();

	void setVariable( ICompileTimeMetaProperty value );

	boolean isSingletonAccess();

	void setSingletonAccess( boolean value );

}
