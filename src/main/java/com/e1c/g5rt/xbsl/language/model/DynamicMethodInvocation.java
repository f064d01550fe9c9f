/*
 * Method call whose prefix is a dynamic variable access, plus a static flag.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface DynamicMethodInvocation extends Expression, MethodInvocation<DynamicVariableAccess>, DynamicFeature
{
	boolean isStatic();

	void setStatic( boolean value );

}
