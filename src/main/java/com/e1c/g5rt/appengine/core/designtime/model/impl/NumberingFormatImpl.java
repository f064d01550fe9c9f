/*
 * Keeps a numbering format as five reflective features of NUMBERING_FORMAT: prefix and postfix
 * delimiter strings, prefix and postfix lengths, and a symbols-restriction flag. Each getter casts
 * the eGet result and each setter passes its argument to eSet, with no checks or conversions of
 * its own.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.model.NumberingFormat;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;

import org.eclipse.emf.ecore.EClass;

public class NumberingFormatImpl extends BmObject implements NumberingFormat
{
	protected NumberingFormatImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return ProjectPackage.Literals.NUMBERING_FORMAT;
	}

	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	@Override
	public String getPrefixDelimiter()
	{
		// Returns whatever string was stored, with no trimming or length check against
		// getPrefixLength.
		return (String)eGet(ProjectPackage.Literals.NUMBERING_FORMAT__PREFIX_DELIMITER, true);
	}

	@Override
	public void setPrefixDelimiter(String newPrefixDelimiter)
	{
		eSet(ProjectPackage.Literals.NUMBERING_FORMAT__PREFIX_DELIMITER, newPrefixDelimiter);
	}

	@Override
	public String getPostfixDelimiter()
	{
		return (String)eGet(ProjectPackage.Literals.NUMBERING_FORMAT__POSTFIX_DELIMITER, true);
	}

	@Override
	public void setPostfixDelimiter(String newPostfixDelimiter)
	{
		eSet(ProjectPackage.Literals.NUMBERING_FORMAT__POSTFIX_DELIMITER, newPostfixDelimiter);
	}

	@Override
	public int getPrefixLength()
	{
		// Returns the stored prefix length as an int, so a null stored value would throw
		// NullPointerException on unboxing.
		return (Integer)eGet(ProjectPackage.Literals.NUMBERING_FORMAT__PREFIX_LENGTH, true);
	}

	@Override
	public void setPrefixLength(int newPrefixLength)
	{
		eSet(ProjectPackage.Literals.NUMBERING_FORMAT__PREFIX_LENGTH, newPrefixLength);
	}

	@Override
	public int getPostfixLength()
	{
		return (Integer)eGet(ProjectPackage.Literals.NUMBERING_FORMAT__POSTFIX_LENGTH, true);
	}

	@Override
	public void setPostfixLength(int newPostfixLength)
	{
		eSet(ProjectPackage.Literals.NUMBERING_FORMAT__POSTFIX_LENGTH, newPostfixLength);
	}

	@Override
	public boolean isSymbolsRestriction()
	{
		// The Boolean result is unboxed, so a null value from eGet would throw
		// NullPointerException.
		return (Boolean)eGet(ProjectPackage.Literals.NUMBERING_FORMAT__SYMBOLS_RESTRICTION, true);
	}

	@Override
	public void setSymbolsRestriction(boolean newSymbolsRestriction)
	{
		eSet(ProjectPackage.Literals.NUMBERING_FORMAT__SYMBOLS_RESTRICTION, newSymbolsRestriction);
	}

} //NumberingFormatImpl
