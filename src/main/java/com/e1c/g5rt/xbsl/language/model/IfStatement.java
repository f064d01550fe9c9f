/*
 * If statement built from one if part, an ordered list of elsif parts, and an else part, each
 * wrapping a block.
 */
package com.e1c.g5rt.xbsl.language.model;

import org.eclipse.emf.common.util.EList;

public interface IfStatement extends Statement
{
	IfPartStatement getIfPart();

	void setIfPart(IfPartStatement value);

	EList<ElsIfPartStatement> getElsIfParts();

	ElsePartStatement getElsePart();

	void setElsePart(ElsePartStatement value);

}
