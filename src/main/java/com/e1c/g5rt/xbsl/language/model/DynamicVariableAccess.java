/*
 * Member access on a source expression by feature name, with a flag marking safe access.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface DynamicVariableAccess extends Expression, VariableAccess, DynamicFeature
{
	Expression getSource();

	void setSource(Expression value);

	boolean isSafe();

	void setSafe(boolean value);

	FeatureName getName();

	void setName(FeatureName value);

}
