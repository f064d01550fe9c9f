/*
 * Describes one register resource. It holds an unsettable resource type, a read-only flag, a
 * nullable full-text search flag and resource-specific facets, and re-declares the inherited
 * type-name, default-value and item-restriction getters.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeUiInfoDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IFillOnCopyItem;
import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.TypeFacets;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

import org.eclipse.emf.ecore.EObject;

public interface AccumulationRegisterResourceDescriptor extends 
	IRegularStorableAttributeDescriptor, IIdentifiedElement, ISingleNamedElement, IAttributeUiInfoDescriptor, IFillOnCopyItem
{
	IG5Type getResourceType();
	void setResourceType(IG5Type value);
	void unsetResourceType();
	boolean isSetResourceType();
	/**
	 * Unlike the inherited contract, a setter is added for this flag.
	 */
	@Override
	boolean isReadOnly();
	void setReadOnly(boolean value);
	@Override
	Boolean getUseInFullTextSearch();
	void setUseInFullTextSearch(Boolean value);
	/**
	 * Covariantly narrowed, so callers get the resource facets type without a cast, and the setter
	 * accepts only that type.
	 */
	@Override
	AccumulationRegisterResourceFacets getTypeFacets();
	void setTypeFacets(AccumulationRegisterResourceFacets value);
	@Override
	G5TypeSet getTypeNames();
	@Override
	EObject getDefaultValue();
	@Override
	TypeFacets getItemRestrictions();

}
