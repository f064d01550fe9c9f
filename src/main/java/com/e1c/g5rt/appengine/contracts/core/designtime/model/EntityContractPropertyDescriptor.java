package com.e1c.g5rt.appengine.contracts.core.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IIdentifiedElement;
import com.e1c.g5rt.appengine.core.designtime.model.IReferenceIntegrityControl;
import com.e1c.g5rt.appengine.core.designtime.model.IRegularStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.appengine.core.designtime.model.TypeBaseFacets;
import com.e1c.g5rt.types.G5TypeSet;

import org.eclipse.emf.ecore.EObject;

/*
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Entity Contract Property Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public interface EntityContractPropertyDescriptor
		extends IRegularStorableAttributeDescriptor, IIdentifiedElement, ISingleNamedElement, IReferenceIntegrityControl {
	@Override
	G5TypeSet getTypeNames();

	void setTypeNames(G5TypeSet value);

	@Override
	TypeBaseFacets getTypeFacets();

	void setTypeFacets(TypeBaseFacets value);

	@Override
	TypeBaseFacets getItemRestrictions();

	void setItemRestrictions(TypeBaseFacets value);

	@Override
	boolean isReadOnly();

	void setReadOnly(boolean value);

	void unsetReadOnly();

	boolean isSetReadOnly();

	@Override
	boolean isStandard();

	@Override
	Boolean getUseInFullTextSearch();

	@Override
	EObject getDefaultValue();
}
