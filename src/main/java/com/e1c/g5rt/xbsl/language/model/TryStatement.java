/*
 * Statement node made of a TrySection, a live list of CatchSection nodes and a FinallySection.
 */
package com.e1c.g5rt.xbsl.language.model;

import org.eclipse.emf.common.util.EList;

public interface TryStatement extends Statement
{
	TrySection getTrySection();

	void setTrySection(TrySection value);

	EList<CatchSection> getCatchSections();

	FinallySection getFinallySection();

	void setFinallySection(FinallySection value);

}
