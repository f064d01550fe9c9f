/*
 * Statement block with a live list of expressions; CaseStatement holds these parts.
 */
package com.e1c.g5rt.xbsl.language.model;

import org.eclipse.emf.common.util.EList;

public interface WhenPartStatement extends Statement, Block
{
	EList<Expression> getExpressions();

}
