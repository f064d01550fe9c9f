/*
 * Anonymous function: an expression that is also a block, with its own parameters.
 */
package com.e1c.g5rt.xbsl.language.model;

import org.eclipse.emf.common.util.EList;

public interface Lambda extends Expression, Block
{
	EList<Parameter> getParameters();

}
