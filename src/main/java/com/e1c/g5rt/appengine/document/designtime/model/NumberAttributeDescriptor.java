/*
 * Model contract for a document's number attribute. It covers number type, length, autonumbering
 * periodicity, uniqueness, full-text search use and an autonumbering object, each settable with
 * separately tracked set state. It also has a live list of numbering series and read-only type
 * names, id and name term.
 */
package com.e1c.g5rt.appengine.document.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.AutoNumberingPeriodicity;
import com.e1c.g5rt.appengine.core.designtime.model.NumberNumberingSeries;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.UUID;

import org.eclipse.emf.common.util.EList;

public interface NumberAttributeDescriptor extends IDocumentAttributeDescriptor
{
	public IG5Type getNumberTypeName();
	public void setNumberTypeName(IG5Type value);
	public void unsetNumberTypeName();
	public boolean isSetNumberTypeName();
	/**
	 * Length is a primitive int, so isSetLength, not a zero value, shows whether a length was
	 * given.
	 */
	public int getLength();
	public void setLength(int value);
	public void unsetLength();
	public boolean isSetLength();
	public AutoNumberingPeriodicity getPeriodicity();
	public void setPeriodicity(AutoNumberingPeriodicity value);
	public void unsetPeriodicity();
	public boolean isSetPeriodicity();
	public boolean isUniqueness();
	public void setUniqueness(boolean value);
	public void unsetUniqueness();
	public boolean isSetUniqueness();
	public boolean isUseInFullTextSearch();
	public void setUseInFullTextSearch(boolean value);
	public void unsetUseInFullTextSearch();
	public boolean isSetUseInFullTextSearch();
	public NumberAutoNumbering getAutonumbering();
	public void setAutonumbering(NumberAutoNumbering value);
	public void unsetAutonumbering();
	public boolean isSetAutonumbering();
	public EList<NumberNumberingSeries> getNumberingSeries();
	public G5TypeSet getTypeNames();
	public UUID getId();
	/**
	 * Boxed counterpart of isUseInFullTextSearch; unlike the primitive getter, its Boolean return
	 * type allows null.
	 */
	public Boolean getUseInFullTextSearch();
	public Term getNameTerm();
}
