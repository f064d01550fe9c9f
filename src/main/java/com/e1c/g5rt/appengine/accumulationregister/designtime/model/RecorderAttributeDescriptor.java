/*
 * The register's recorder attribute. It joins the general recorder contract with the register
 * attribute contract, so it can sit in the base attributes list, and adds setters for type names
 * and the nullable full-text search flag.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.IRecorderAttributeDescriptor;
import com.e1c.g5rt.types.G5TypeSet;

public interface RecorderAttributeDescriptor extends IRecorderAttributeDescriptor, 
	IAccumulationRegisterAttributeDescriptor, IFillOnCopyItem
{
	@Override
	G5TypeSet getTypeNames();
	void setTypeNames(G5TypeSet value);
	@Override
	Boolean getUseInFullTextSearch();
	void setUseInFullTextSearch(Boolean value);
}
