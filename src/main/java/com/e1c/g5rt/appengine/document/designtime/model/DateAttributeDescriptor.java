/*
 * Model contract for a document's date attribute, with a date type that can be set, unset and
 * checked, plus read-only id, type names, search flag and name term.
 */
package com.e1c.g5rt.appengine.document.designtime.model;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.UUID;

public interface DateAttributeDescriptor extends IDocumentAttributeDescriptor
{
	public IG5Type getDateType();
	public void setDateType(IG5Type value);
	public void unsetDateType();
	public boolean isSetDateType();
	public G5TypeSet getTypeNames();
	public UUID getId();
	public Boolean getUseInFullTextSearch();
	public Term getNameTerm();
}
