/*
 * Common view of dynamic members: the source expression and the feature name.
 */
package com.e1c.g5rt.xbsl.language.model;

public interface DynamicFeature extends Expression
{
	Expression getSource();
	FeatureName getName();
}
