package com.e1c.g5rt.appengine.contracts.core.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ISingleNamedElement;
import com.e1c.g5rt.types.G5TypeSet;

/*
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Type Contract Property Descriptor</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public interface TypeContractPropertyDescriptor extends IAttributeDescriptor, ISingleNamedElement {
	@Override
	G5TypeSet getTypeNames();

	void setTypeNames(G5TypeSet value);

	@Override
	boolean isReadOnly();

	void setReadOnly(boolean value);

	void unsetReadOnly();

	boolean isSetReadOnly();

	@Override
	boolean isStandard();
}
